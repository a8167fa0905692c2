// Stand-in for a descriptive alias of androidx.compose.ui.geometry.OffsetKt: offset(x, y) = Offset(x, y).
package offsets

import androidx.compose.ui.geometry.Offset

object CursorUtil {
    fun offset(x: Float, y: Float): Offset = Offset(x, y)
}
