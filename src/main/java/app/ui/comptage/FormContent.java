/*
 * Adapts a saved set of ActionCard arguments to the two-argument Function2 form. invoke ignores
 * its second argument and calls ComptageScreensKt.ActionCard with the stored label, value, flags
 * and callback.
 */
package app.ui.comptage;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FormContent implements Function2 {
    public final String $label;
    public final String $value;
    public final boolean $selected;
    public final boolean $enabled;
    public final Function0 $onValueChange;
    public final int $changed;

    public FormContent(String label, String value, boolean selected, boolean enabled, Function0 onValueChange, int changed) {
        this.$label = label;
        this.$value = value;
        this.$selected = selected;
        this.$enabled = enabled;
        this.$onValueChange = onValueChange;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Uses the change mask captured at construction with its lowest bit forced on, run through
        // M.d.c0. For example, a stored 4 becomes 5 before that call.
        int changed = M.d.c0(this.$changed | 1);
        ComptageScreensKt.ActionCard(this.$label, this.$value, this.$selected, this.$enabled, this.$onValueChange, composer, changed);
        return Unit.INSTANCE;
    }
}
