/*
 * Stores a name, a Function1, a tag, a Y.q_2 value, a flag and a mode, and on invoke hands them
 * with the Composer to TimeInputField.
 */
package app.photos;

import androidx.compose.runtime.Composer;
import app.keys.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one TimeInputField call, so the call can be rerun with any
 * Composer.
 */
public final class SyncRequestAction implements Function2 {
    public final String name;
    public final Function1 config;
    public final String tag;
    public final Y.q_2 callback;
    public final boolean flag;
    public final int mode;

    /**
     * Arguments keep field order: name, config, tag, callback, flag, mode.
     */
    public SyncRequestAction(String str, Function1 function1, String str2, Y.q_2 modifier3, boolean z, int i) {
        this.name = str;
        this.config = function1;
        this.tag = str2;
        this.callback = modifier3;
        this.flag = z;
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // mode is forced odd before M.d.c0, so mode 4 is passed as M.d.c0(5) and mode 5 stays
        // M.d.c0(5).
        int $changed = M.d.c0(this.mode | 1);
        Composer composer = (Composer) obj;
        String str = this.tag;
        Y.q_2 modifier3 = this.callback;
        boolean z = this.flag;
        app.observation.ui.InventoryEntryPartsKt.TimeInputField(this.name, this.config, str, modifier3, z, composer, $changed);
        return Unit.INSTANCE;
    }
}
