// Stand-in for a descriptive alias of R8's K0.k_2 (androidx.compose.ui.text.font.FontWeight.Companion): CELL is the
// weight of the cells of a phyto relevé's species row (EspeceTextLambda); no label at the call sites names it, so it is
// chosen as FontWeight.Medium, the weight between body text and titles.
package K0

import androidx.compose.ui.text.font.FontWeight

object TextWeights {
    @JvmField val CELL: FontWeight = FontWeight.Medium
}
