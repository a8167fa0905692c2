// Stand-in for R8's name of a merged holder of material-icons getters: v = Close ("Retirer"), x = LocationOn (beside
// "Pointer sur carte" and coordinates); c = the cache field that holds the FilterList icon its callers build.
package d5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.LocationOn
import l0.d

object a_2 {
    @JvmField var c: d? = null

    @JvmStatic fun v() = d(Icons.Filled.Close)
    @JvmStatic fun x() = d(Icons.Filled.LocationOn)
}
