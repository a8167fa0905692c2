// Stand-in for R8's name of androidx.compose.foundation.BorderStroke: u_2(width, brush) = BorderStroke(width.dp, brush), the width coming unboxed as R8 leaves a Dp, the brush as the f0 colour stand-ins hold it.
package p

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import uistub.Ui

fun u_2(width: Float, brush: Any): BorderStroke = BorderStroke(width.dp, Ui.real(brush) as Brush)
