/*
 * Captures the arguments of one of two composables and calls it when invoked with a Composer and
 * an integer: variant 0 calls SpeciesListContent2.SpeciesItem and any other value calls
 * ScreensKt.CheckboxRow. The constructor fixes the variant, and the shared fields take their
 * meaning from it.
 */
package app.photos;

import androidx.compose.runtime.Composer;
import app.species.ui2.ScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConditionalButtonLambda implements Function2 {
    // 0: species item, 1: checkbox row.
    public final int variant;
    public final Object first;
    /**
     * Holds showLabel for variant 0 and checked for variant 1; both targets take it as their
     * second argument.
     */
    public final boolean flag;
    public final Function0 action;
    /**
     * Typed Object because variant 0 stores a Function0 here and variant 1 a String.
     */
    public final Object second;
    public final int changed;

    public ConditionalButtonLambda(SearchResult result, boolean showLabel, Function0 onClick, Function0 secondAction, int changed) {
        this.variant = 0;
        this.first = result;
        this.flag = showLabel;
        this.action = onClick;
        this.second = secondAction;
        this.changed = changed;
    }

    public ConditionalButtonLambda(String text, String secondText, boolean checked, Function0 onClick, int changed) {
        this.variant = 1;
        this.first = text;
        this.second = secondText;
        this.flag = checked;
        this.action = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The mask goes on with bit 0 set, e.g. 2 becomes 3.
                SpeciesListContent2.SpeciesItem((SearchResult) this.first, this.flag, this.action, (Function0) this.second, composer, M.d.c0(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ScreensKt.CheckboxRow((String) this.first, (String) this.second, this.flag, this.action, composer2, M.d.c0(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
