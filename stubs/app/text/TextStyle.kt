// Stand-in for a descriptive alias of androidx.compose.ui.text.TextStyle under app.text: holds the real style.
// spanStyle.color is R8's second SpanStyle field, the font size as a packed TextUnit (unit type in bits 32-39, value
// as float bits below); copy(style, color, fontSize, ..., mask) is TextStyle.copy with R8's default mask (a set bit keeps
// the style's own value; the colour and font size are the slots its callers give).
package app.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

class TextStyle(@JvmField val real: androidx.compose.ui.text.TextStyle) {
    class SpanStyle(@JvmField val color: Long)

    @JvmField val spanStyle = SpanStyle(pack(real.fontSize))

    companion object {
        private const val SP = 1L shl 32
        private const val EM = 2L shl 32

        private fun pack(unit: TextUnit): Long {
            val type = if (unit.isSp) SP else if (unit.isEm) EM else 0L
            return type or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        private fun unpack(packed: Long): TextUnit {
            val value = Float.fromBits(packed.toInt())
            return when (packed and 0xFF00000000L) {
                SP -> TextUnit(value, TextUnitType.Sp)
                EM -> TextUnit(value, TextUnitType.Em)
                else -> TextUnit.Unspecified
            }
        }

        @JvmStatic
        fun copy(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
            textAlign: Int, lineHeight: Long, fontFamily: Any?, textDecoration: Any?, mask: Int,
        ): TextStyle {
            val s = style.real
            return TextStyle(
                s.copy(
                    color = if (mask and 1 == 0) Color(color.toULong()) else s.color,
                    fontSize = if (mask and 2 == 0) unpack(fontSize) else s.fontSize,
                )
            )
        }
    }
}
