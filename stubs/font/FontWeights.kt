// Stand-in for a descriptive alias of K0.k_2 (FontWeight.Companion) under font: STRONG = FontWeight.Bold (the
// emphasised labels of the site's section buttons).
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val STRONG: FontWeight = FontWeight.Bold
}
