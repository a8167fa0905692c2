/*
 * Plots per-session counts as a line chart: a baseline axis, segments joining consecutive points,
 * and a dot on every point. Two text labels, for maxSpecies and the session count, are then drawn
 * through the native canvas. The plot area is inset 36 px on the left, 8 px at the top and right,
 * and 18 px at the bottom. x positions come from SiteScreens.barOffset, and y is the count's share
 * of maxSpecies.
 */
package app.site

import android.graphics.Paint
import drawing.DrawScope
import geometry.SizeValues
import graphics.CanvasBridge
import offsets.CursorUtil
import textunit.ActionRunner
import unit.PixelDensity

class SessionChartDrawer(
    val sessionCounts: List<Int>,
    val axisColor: Long,
    val lineColor: Long,
    val maxSpecies: Int,
    val pointColor: Long,
    val density: PixelDensity,
    val textColor: Int
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val canvasWidth = SizeValues.width(drawScope.canvasSize()) - 36f - 8f
        val canvasHeight = SizeValues.height(drawScope.canvasSize()) - 18f - 8f
        val size = sessionCounts.size
        val maxVal = maxSpecies

        DrawScope.line(drawScope, axisColor, CursorUtil.offset(36f, 8f + canvasHeight), CursorUtil.offset(36f + canvasWidth, 8f + canvasHeight), 2f, 0, 0, 496)

        // A segment needs a pair of points, so a single session yields only its dot.
        if (size >= 2) {
            for (i in 0 until size - 1) {
                val xStart = SiteScreens.barOffset(canvasWidth, size, i)
                // The fraction is inverted so larger counts sit higher; with canvasHeight 100,
                // maxVal 20 and a count of 5, y = 8 + 100 × 0.75 = 83.
                val yStart = 8f + canvasHeight * (1 - sessionCounts.get(i).toFloat() / maxVal.toFloat())
                val xEnd = SiteScreens.barOffset(canvasWidth, size, i + 1)
                val yEnd = 8f + canvasHeight * (1 - sessionCounts.get(i + 1).toFloat() / maxVal.toFloat())
                DrawScope.line(drawScope, lineColor, CursorUtil.offset(xStart, yStart), CursorUtil.offset(xEnd, yEnd), 4f, 0, 0, 496)
            }
        }

        for ((index, value) in sessionCounts.withIndex()) {
            val xPos = SiteScreens.barOffset(canvasWidth, size, index)
            val yPos = 8f + canvasHeight * (1 - value.toFloat() / maxVal.toFloat())
            DrawScope.circle(drawScope, pointColor, 5f, CursorUtil.offset(xPos, yPos), null, 0, 120)
        }

        val canvas = CanvasBridge.nativeCanvas(drawScope.drawContext().canvas())
        val paint = Paint().apply {
            this.textSize = density.toPx(ActionRunner.sp(10))
            this.isAntiAlias = true
            this.color = textColor
        }
        
        canvas.drawText("$maxVal sp.", 2f, 18f, paint)
        // Placed under the axis, starting 56 px before its right end.
        canvas.drawText("${sessionCounts.size} sess.", 36f + canvasWidth - 56f, 8f + canvasHeight + 18f - 2f, paint)
    }
}
