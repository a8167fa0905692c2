/*
 * Fills its canvas with a circle coloured from FALLBACK_PALETTE, chosen by index.
 */
package app.site

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun PaletteDrawer(index: Int, modifier: Modifier = Modifier) {
    Canvas(modifier) {
        val palette = FALLBACK_PALETTE
        // The index wraps by modulo, so index 7 with 5 colours picks entry 2.
        palette[index % palette.size].let { color ->
            drawCircle(color)
        }
    }
}
