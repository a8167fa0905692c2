// Stand-in for R8's name of androidx.compose.material3.ProgressIndicatorKt, arguments reordered by R8:
// a = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap), c = the indeterminate
// LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize), b = LinearProgressIndicator(progress,
// modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator).
package J;

import Y.q_2;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import uistub.Ui;

/**
 * Takes the call site's argument order and calls the library functions in their own order. The
 * modifier is unwrapped with q_2.real, and each Number is passed as its floatValue.
 */
public final class C2_2 {
    private C2_2() {}

    /**
     * The stroke width is passed to CircularProgressIndicator as strokeWidth.floatValue().
     */
    public static void a(Number strokeWidth, int strokeCap, int changed, int defaults, long color, long trackColor,
                         Composer composer, Modifier modifier) {
        Ui.call(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w", q_2.real(modifier), color,
                strokeWidth.floatValue(), trackColor, strokeCap, composer, changed, defaults);
    }

    /**
     * The gap size is passed to the indeterminate LinearProgressIndicator as gapSize.floatValue().
     */
    public static void c(Number gapSize, int strokeCap, int changed, int defaults, long color, long trackColor,
                         Composer composer, Modifier modifier) {
        Ui.call(ProgressIndicatorKt.class, "LinearProgressIndicator-rIrjwxo", q_2.real(modifier), color, trackColor,
                strokeCap, gapSize.floatValue(), composer, changed, defaults);
    }

    public static void b(Function0<?> progress, Modifier modifier, long color, long trackColor, int strokeCap,
                         Number gapSize, Function1<?, ?> drawStopIndicator, Composer composer, int changed,
                         int defaults) {
        Ui.call(ProgressIndicatorKt.class, "LinearProgressIndicator-GJbTh5U", progress, q_2.real(modifier), color,
                trackColor, strokeCap, gapSize.floatValue(), drawStopIndicator, composer, changed, defaults);
    }
}
