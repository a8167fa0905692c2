// Stand-in for R8's name of androidx.compose.material3.ButtonDefaults: a = ContentPadding, d(colorScheme) = the
// default button colours; colour factories that set one colour, chosen by the buttons they go to (see H2_2):
// b(container, content, composer, mask) = buttonColors, a(container, composer) = buttonColors(containerColor),
// h(container, content, composer, mask) = textButtonColors, g(content, composer) = outlinedButtonColors(contentColor).
package J;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import uistub.Ui;

public final class O_2 {
    private O_2() {}

    public static final PaddingValues a = ButtonDefaults.INSTANCE.getContentPadding();

    private static ButtonColors colors(String name, long container, long content, Composer composer, int defaults) {
        return (ButtonColors) Ui.callOn(ButtonDefaults.INSTANCE, name, container, content, 0L, 0L, composer, 0, defaults | 12);
    }

    public static ButtonColors b(long containerColor, long contentColor, Composer composer, int defaults) {
        return colors("buttonColors-ro_MJ88", containerColor, contentColor, composer, defaults);
    }

    public static ButtonColors a(long containerColor, Composer composer) {
        return colors("buttonColors-ro_MJ88", containerColor, 0L, composer, 14);
    }

    public static ButtonColors h(long containerColor, long contentColor, Composer composer, int defaults) {
        return colors("textButtonColors-ro_MJ88", containerColor, contentColor, composer, defaults);
    }

    public static ButtonColors g(long contentColor, Composer composer) {
        return colors("outlinedButtonColors-ro_MJ88", 0L, contentColor, composer, 13);
    }

    public static ButtonColors d(Object colorScheme) {
        return ButtonDefaults.INSTANCE.getDefaultButtonColors$material3_release((ColorScheme) Ui.real(colorScheme));
    }
}
