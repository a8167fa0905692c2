/*
 * Draws a circle coloured by groupe. The composable hands a SpeciesColorPainter instance to Canvas
 * as its draw lambda, and invoke picks the colour and dims it when the dot is not selected.
 */
package app.site

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

@Composable
private fun SpeciesColorPainter(
    selected: Boolean,
    groupe: String,
    modifier: Modifier = Modifier,
) {
    Canvas(modifier, onDraw = SpeciesColorPainter(groupe, selected, 0))
}

/** The group's dot that SpeciesColorPainter draws, as the lambda TextLabelContent remembers (kind 0, R8's only one). */
class SpeciesColorPainter(private val groupe: String, private val selected: Boolean, private val kind: Int) : b5.k_2<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // Any group name not listed falls back to grey, and Mammifères and Chiroptères share
        // brown. Alpha becomes 1 when selected and 0.4 otherwise.
        val color = when (groupe) {
            "Oiseaux"       -> Color(0xFF2196F3)  // bleu
            "Mammifères"    -> Color(0xFF795548)  // marron
            "Chiroptères"   -> Color(0xFF795548)  // marron
            "Reptiles"      -> Color(0xFF4CAF50)  // vert
            "Amphibiens"    -> Color(0xFF00BCD4)  // cyan
            "Odonates"      -> Color(0xFF9C27B0)  // violet
            "Rhopalocères"  -> Color(0xFFFF9800)  // orange
            "Flore"         -> Color(0xFF8BC34A)  // vert clair
            else            -> Color(0xFF9E9E9E)
        }.copy(alpha = if (selected) 1f else 0.4f)

        // With the default radius and centre, the circle fills the largest disc centred in the
        // canvas.
        color.let { c -> drawScope.drawCircle(c) }
    }
}
