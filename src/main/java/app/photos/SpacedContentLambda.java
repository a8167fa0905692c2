/*
 * Serves two composables from one class: the constructor chosen fixes variant, and invoke reads
 * the shared fields according to it. Variant 0 calls ComposeHelpers.CountDisplay, while variant 1
 * and any other value call AppUtilsKt.timeSpinnerPanel. The int fields change roles between
 * variants, so which one carries the change mask depends on the constructor used.
 */
package app.photos;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.keys.AppUtilsKt;
import app.ui.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SpacedContentLambda implements Function2 {
    // 0: count label, 1: time spinner panel.
    public final int variant;
    public final int value;
    /**
     * In variant 0 this is the change mask that gains bit 0; in variant 1 it is the second int
     * argument of timeSpinnerPanel.
     */
    public final int secondValue;
    public final Object firstObject;
    public final Object secondObject;
    /**
     * In variant 0 this is passed to CountDisplay unchanged after the mask; in variant 1 it is the
     * mask itself, e.g. 6 reaches M.d.c0 as 7.
     */
    public final int thirdValue;

    public SpacedContentLambda(int value, int secondValue, Function2 function2, Function0 function0, int thirdValue) {
        this.variant = 1;
        this.value = value;
        this.secondValue = secondValue;
        this.firstObject = function2;
        this.secondObject = function0;
        this.thirdValue = thirdValue;
    }

    /**
     * The fourth argument goes into secondValue and the fifth into thirdValue, matching how branch
     * 0 reads them.
     */
    public SpacedContentLambda(int value, TextStyle textStyle, Modifier modifier, int secondValue, int thirdValue) {
        this.variant = 0;
        this.value = value;
        this.firstObject = textStyle;
        this.secondObject = modifier;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Number) obj2).intValue();
                ComposeHelpers.CountDisplay(this.value, (TextStyle) this.firstObject, (Modifier) this.secondObject, (Composer) obj, M.d.c0(this.secondValue | 1), this.thirdValue);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                AppUtilsKt.timeSpinnerPanel(this.value, this.secondValue, (Function2) this.firstObject, (Function0) this.secondObject, (Composer) obj, M.d.c0(this.thirdValue | 1));
                return Unit.INSTANCE;
        }
    }
}
