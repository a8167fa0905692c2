// Stand-in for a descriptive alias of androidx.compose.ui.graphics.drawscope.DrawScope: the draw scope a Canvas lambda gets, with drawLine$default / drawCircle$default under line / circle.
package drawing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

class DrawScope(val real: androidx.compose.ui.graphics.drawscope.DrawScope) {
    /** The size being drawn on (DrawScope.size). */
    fun canvasSize(): androidx.compose.ui.geometry.Size = real.size

    fun drawContext(): DrawContext = DrawContext(real.drawContext)

    /** DrawContext, its canvas read as a call. */
    class DrawContext(private val context: androidx.compose.ui.graphics.drawscope.DrawContext) {
        fun canvas(): androidx.compose.ui.graphics.Canvas = context.canvas
    }

    companion object {
        /** drawLine$default: the colour is Color's packed value; cap, path effect and the defaults mask keep their defaults. */
        @JvmStatic
        fun line(scope: DrawScope, color: Long, start: Offset, end: Offset, strokeWidth: Float, cap: Int, pathEffect: Int, mask: Int) =
            scope.real.drawLine(Color(color.toULong()), start, end, strokeWidth)

        /** drawCircle$default with the colour's packed value, a radius and a centre. */
        @JvmStatic
        fun circle(scope: DrawScope, color: Long, radius: Float, center: Offset, style: Any?, blendMode: Int, mask: Int) =
            scope.real.drawCircle(Color(color.toULong()), radius, center)

        /** drawRoundRect$default: size and corner radius packed (x in the high bits); style, alpha and blend keep their defaults. */
        @JvmStatic
        fun roundRect(scope: DrawScope, color: Long, topLeft: Offset, size: Long, cornerRadius: Long, style: Any?, mask: Int) =
            scope.real.drawRoundRect(Color(color.toULong()), topLeft, Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
                CornerRadius(Float.fromBits((cornerRadius shr 32).toInt()), Float.fromBits(cornerRadius.toInt())))
    }
}
