// Stand-in for R8's name of androidx.compose.material3.TextKt: b(21 args) = Text(String, ...) (TextKt."Text--4IGK_g"),
// called with the same arguments, so the real Text applies the changed flags and the defaults mask.
package J;

import Y.q_2;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import uistub.Ui;

public class C4_2 {
    protected C4_2() {}

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                         Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Function1<?, ?> onTextLayout,
                         Object style, Composer composer, int changed, int changed1, int defaults) {
        Ui.call(TextKt.class, "Text--4IGK_g", text, q_2.real(modifier), color, fontSize, Ui.real(fontStyle),
                Ui.real(fontWeight), Ui.real(fontFamily), letterSpacing, Ui.real(textDecoration), Ui.real(textAlign),
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, Ui.real(style), composer, changed,
                changed1, defaults);
    }
}
