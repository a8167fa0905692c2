// Stand-in for a descriptive alias of J.U1_2 (material3 Icon): icon/render/actionButton(7 args) = Icon.
package J;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Forwards icon, render and actionButton alike, arguments unchanged, to U1_2.a, so all three draw
 * the same Icon.
 */
public class ActionButton {
    protected ActionButton() {}

    public static void icon(Object imageVector, String contentDescription, Modifier modifier, long tint,
                            Composer composer, int changed, int defaults) {
        U1_2.a(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void render(Object imageVector, String contentDescription, Modifier modifier, long tint,
                              Composer composer, int changed, int defaults) {
        U1_2.a(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void actionButton(Object imageVector, String contentDescription, Modifier modifier, long tint,
                                    Composer composer, int changed, int defaults) {
        U1_2.a(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
