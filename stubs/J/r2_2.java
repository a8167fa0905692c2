// Stand-in for R8's name of androidx.compose.material3.OutlinedTextFieldKt: a(28 args) = OutlinedTextField(String, ...).
// TextField has the same shape; the call sites (bordered form fields with floating labels beside outlined cards)
// read as OutlinedTextField, so that one is drawn.
package J;

import Y.q_2;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import uistub.Ui;

/**
 * Passes every argument straight to material3's String OutlinedTextField, first unwrapping the
 * modifier with q_2.real and the style, transformation, keyboard, shape and colour objects with
 * Ui.real.
 */
public final class r2_2 {
    private r2_2() {}

    public static void a(String value, Function1<?, ?> onValueChange, Modifier modifier, boolean enabled,
                         boolean readOnly, Object textStyle, Function2<?, ?, ?> label, Function2<?, ?, ?> placeholder,
                         Function2<?, ?, ?> leadingIcon, Function2<?, ?, ?> trailingIcon, Function2<?, ?, ?> prefix,
                         Function2<?, ?, ?> suffix, Function2<?, ?, ?> supportingText, boolean isError,
                         Object visualTransformation, Object keyboardOptions, Object keyboardActions,
                         boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
                         Object colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        Ui.call(OutlinedTextFieldKt.class, "OutlinedTextField", value, onValueChange, q_2.real(modifier), enabled,
                readOnly, Ui.real(textStyle), label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
                supportingText, isError, Ui.real(visualTransformation), Ui.real(keyboardOptions),
                Ui.real(keyboardActions), singleLine, maxLines, minLines, interactionSource, Ui.real(shape),
                Ui.real(colors), composer, changed, changed1, changed2, defaults);
    }
}
