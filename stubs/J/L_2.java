// Stand-in for R8's name of androidx.compose.material3.BadgeKt: a(7 args) = Badge(modifier, containerColor,
// contentColor, content, ...).
package J;

import Y.q_2;
import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import uistub.Ui;

/**
 * Calls Badge with the modifier unwrapped by q_2.real and the content wrapped by Ui.scoped with
 * u.p0_2::of.
 */
public final class L_2 {
    private L_2() {}

    public static void a(Modifier modifier, long containerColor, long contentColor, Object content, Composer composer,
                         int changed, int defaults) {
        Ui.call(BadgeKt.class, "Badge-eopBjH0", q_2.real(modifier), containerColor, contentColor,
                Ui.scoped(content, u.p0_2::of), composer, changed, defaults);
    }
}
