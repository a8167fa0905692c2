/*
 * Stores a name, a label, two long times, level and mode, and on invoke passes them with the
 * Composer to SubtitleText.
 */
package app.photos;

import androidx.compose.runtime.Composer;
import app.ui.StatusBadgesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one StatusBadgesKt.SubtitleText call, so it can be rerun with a new
 * Composer.
 */
public final class StatutFilterAction implements Function2 {
    public final String name;
    public final String label;
    public final long startTime;
    public final long endTime;
    public final int level;
    public final int mode;

    /**
     * Arguments keep field order: name, label, startTime, endTime, level, mode.
     */
    public StatutFilterAction(String str, String str2, long j, long j2, int i, int i2) {
        this.name = str;
        this.label = str2;
        this.startTime = j;
        this.endTime = j2;
        this.level = i;
        this.mode = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Only level is forced odd before M.d.c0, so level 2 becomes M.d.c0(3). mode goes to
        // SubtitleText as given, after the derived value.
        int $changed = M.d.c0(this.level | 1);
        Composer composer = (Composer) obj;
        String str = this.name;
        String str2 = this.label;
        long j = this.startTime;
        long j2 = this.endTime;
        StatusBadgesKt.SubtitleText(str, str2, j, j2, composer, $changed, this.mode);
        return Unit.INSTANCE;
    }
}
