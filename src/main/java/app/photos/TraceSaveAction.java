/*
 * Defers one showTraceSaveButton call, storing a name, start and end times, a flag and level until
 * a Composer is supplied.
 */
package app.photos;

import androidx.compose.runtime.Composer;
import app.ui.icons.AppIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TraceSaveAction implements Function2 {
    public final String name;
    public final long startTime;
    public final long endTime;
    public final boolean flag;
    public final int level;

    public TraceSaveAction(String str, long j, long j2, boolean z, int i) {
        this.name = str;
        this.startTime = j;
        this.endTime = j2;
        this.flag = z;
        this.level = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        String str = this.name;
        long j = this.startTime;
        long j2 = this.endTime;
        boolean z = this.flag;
        // level is forced odd before M.d.c0, so level 0 and level 1 both pass M.d.c0(1).
        AppIcons.showTraceSaveButton(str, j, j2, z, (Composer) obj, M.d.c0(this.level | 1));
        return Unit.INSTANCE;
    }
}
