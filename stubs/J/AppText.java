// Stand-in for a descriptive alias of J.C4_2 (material3 Text): text/render/draw(21 args) = Text.
package J;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Offers three entry points, render, text and draw, that differ only in name. Each hands all 21
 * arguments unchanged to C4_2.b, the Text call, so every flag and mask reaches it as given.
 */
public class AppText {
    protected AppText() {}

    public static void render(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
                              Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration,
                              Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                              int minLines, Function1<?, ?> onTextLayout, Object style, Composer composer, int changed,
                              int changed1, int defaults) {
        C4_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
                              Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration,
                              Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                              int minLines, Function1<?, ?> onTextLayout, Object style, Composer composer, int changed,
                              int changed1, int defaults) {
        C4_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }
    public static void draw(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
                              Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration,
                              Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                              int minLines, Function1<?, ?> onTextLayout, Object style, Composer composer, int changed,
                              int changed1, int defaults) {
        C4_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }
}
