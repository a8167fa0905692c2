/*
 * Draws one horizontal stacked bar of counts per stake level, left to right from faible to
 * tres_fort. Each segment's width is its share of total, and wide segments show their count in
 * white.
 */
package app.site

import android.graphics.Paint
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp

private class RichnessBarsDrawer(
    private val counts: Map<String, Int>,
    private val total: Int,
    private val density: Density
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        var left = 0f
        for (key in listOf("faible", "moyen", "fort", "tres_fort")) {
            // A level absent from counts adds neither a segment nor any width.
            val count = counts[key] ?: continue
            // For example, a 300 px bar with fort = 2 and total = 6 gives a 100 px segment.
            val width = drawScope.size.width * (count.toFloat() / total)
            drawScope.drawRoundRect(
                color = SiteScreens.levelColor(key),
                topLeft = Offset(left, 0f),
                size = Size(width, drawScope.size.height),
                cornerRadius = CornerRadius(4f, 4f)
            )
            // Only segments wider than 40 px get a label, with its baseline at 65% of the bar
            // height.
            if (width > 40f) {
                val paint = Paint().apply {
                    isAntiAlias = true
                    textSize = with(density) { 10.sp.toPx() }
                    color = android.graphics.Color.WHITE
                    textAlign = Paint.Align.CENTER
                }
                drawScope.drawContext.canvas.nativeCanvas.drawText(
                    count.toString(),
                    left + width / 2,
                    drawScope.size.height * 0.65f,
                    paint
                )
            }
            // The next segment starts where this one ends.
            left += width
        }
    }
}
