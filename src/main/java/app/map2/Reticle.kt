/*
 * Draws a cross centred in the Canvas bounds, in the theme's error colour, from one horizontal and
 * one vertical line.
 */
package app.map2

import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

/** The cross at the map centre, where the next vertex is added. */
@Composable
fun Reticle(modifier: Modifier) {
    val color = MaterialTheme.colorScheme.error
    Canvas(modifier) {
        val c = center
        // Each arm reaches 16 dp either side of the centre, so each 2 dp line spans 32 dp.
        val arm = 16.dp.toPx()
        val stroke = 2.dp.toPx()
        drawLine(color, Offset(c.x - arm, c.y), Offset(c.x + arm, c.y), stroke)
        drawLine(color, Offset(c.x, c.y - arm), Offset(c.x, c.y + arm), stroke)
    }
}
