// Stand-in for Compose foundation's BorderModifierNodeElement(width, brush, shape), internal in the library: the
// element Modifier.border(width, brush, shape) adds, made here through that public call.
package uistub

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun BorderModifierNodeElement(width: Float, brush: f0.S_2, shape: Shape): Modifier =
    Modifier.border(Dp(width), brush.real() as Brush, shape)
