/*
 * Paints a horizontal bar chart onto a DrawScope, one row per entry of groups, with each bar's
 * length set by nbEspeces against maxCount. Every row gets a semi-transparent bar in the group's
 * colour. When nbMenacees is positive, a second fixed-colour bar is drawn over it. A text label is
 * then drawn through the native canvas, using a Paint built from density and textColor. The left
 * 15% of the width is kept free before the bars start, and 40 px are held back on the right.
 */
package app.site

import android.graphics.Paint
import app.ui.ComposeHelpers
import app.ui.screens.ScreenHelpers
import drawing.DrawScope
import geometry.SizeValues
import graphics.CanvasBridge
import graphics.ColorUtil
import graphics.DensityHelper
import offsets.CursorUtil
import textunit.ActionRunner
import unit.PixelDensity

class HabitatBarsDrawer(
    val groups: ArrayList<GroupeRichesse>,
    val maxCount: Int,
    val density: PixelDensity,
    val textColor: Int
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val canvasHeight = SizeValues.height(drawScope.canvasSize())
        val groupCount = groups.size
        // Each row takes an equal slice of the height, 70% bar and 30% gap; with an empty list the
        // divisor becomes 1. Example: height 300 and 3 groups give a 100 slice, so rowHeight is 70
        // and rowGap is 30.
        val rowHeight = (canvasHeight / (if (groupCount < 1) 1 else groupCount) * 0.7f)
        val rowGap = (canvasHeight / (if (groupCount < 1) 1 else groupCount) * 0.3f)
        val labelWidth = SizeValues.width(drawScope.canvasSize()) * 0.15f
        val maxBarWidth = SizeValues.width(drawScope.canvasSize()) - labelWidth - 40f

        for ((index, group) in groups.withIndex()) {
            val yOffset = (rowHeight + rowGap) * index
            val groupColor = SiteScreens.groupColor(group.groupe)
            // Example: nbEspeces 5 with maxCount 20 gives 0.25, so the bar fills a quarter of
            // maxBarWidth.
            val proportion = group.nbEspeces.toFloat() / maxCount.toFloat()
            val barWidth = proportion * maxBarWidth

            // The width is floored at 4, so a group with no species still shows a sliver.
            DrawScope.roundRect(drawScope, ColorUtil.withAlpha(groupColor, 0.7f), CursorUtil.offset(labelWidth, yOffset), ComposeHelpers.packFloatsBits(ScreenHelpers.maxFloat(barWidth, 4.0f), rowHeight), ComposeHelpers.packFloatsBits(4.0f, 4.0f), null, 240)

            val patrimonialCount = group.nbMenacees
            if (patrimonialCount > 0) {
                val patrimonialWidth = ScreenHelpers.maxFloat(patrimonialCount.toFloat() / maxCount.toFloat() * maxBarWidth, 4.0f)
                // This bar is drawn after the main one, from the same origin and on the same
                // scale, so it covers the main bar's leading part.
                DrawScope.roundRect(drawScope, ColorUtil.withAlpha(DensityHelper.color(4294198070L), 0.5f), CursorUtil.offset(labelWidth, yOffset), ComposeHelpers.packFloatsBits(patrimonialWidth, rowHeight), ComposeHelpers.packFloatsBits(4.0f, 4.0f), null, 240)
            }

            val canvas = CanvasBridge.nativeCanvas(drawScope.drawContext().canvas())
            val paint = Paint().apply {
                this.textSize = density.toPx(ActionRunner.sp(11))
                this.isAntiAlias = true
                this.color = textColor
            }
            // The label starts 6 px past the end of the bar, with its baseline at 70% of the row
            // height.
            canvas.drawText("${group.emoji} ${group.nbEspeces}", labelWidth + barWidth + 6f, yOffset + rowHeight * 0.7f, paint)
        }
    }
}
