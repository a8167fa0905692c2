// Stand-in for R8's name of a merged holder of material-icons getters: v = Close ("Retirer"), x = LocationOn (beside
// "Pointer sur carte" and coordinates); c = the cache field that holds the FilterList icon its callers build;
// R8 merged in q = kotlin.comparisons.compareValues (comparators) and I = roundToInt (a span's pixel size).
package d5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.LocationOn
import l0.d
import kotlin.math.roundToInt

object a_2 {
    @JvmField var c: d? = null

    @JvmStatic fun v() = d(Icons.Filled.Close)
    @JvmStatic fun x() = d(Icons.Filled.LocationOn)
    @JvmStatic fun q(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)
    @JvmStatic fun I(value: Float): Int = value.roundToInt()
}
