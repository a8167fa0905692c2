// Stand-in for a descriptive alias of J.C4_2.b (material3 Text) called as a function under material: AppText(21 args) = Text.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun AppText(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
            fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
            softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: Any?, composer: Composer,
            changed: Int, changed1: Int, defaults: Int) =
    J.C4_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

/** ActionButton(7 args) = Icon (J.U1_2.a). */
fun ActionButton(imageVector: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
                 changed: Int, defaults: Int) =
    J.U1_2.a(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
