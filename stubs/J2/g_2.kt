// Stand-in for R8's name of a merged holder of material-icons getters: v = ArrowBack ("Retour"), x = Home ("Accueil"),
// w = DateRange ("Choisir date"), y = Search (beside the species-name field); J2.Strings and the other Strings classes are its descriptive aliases.
package J2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Search
import l0.d

object g_2 {
    @JvmStatic fun v() = d(Icons.AutoMirrored.Filled.ArrowBack)
    @JvmStatic fun x() = d(Icons.Filled.Home)
    @JvmStatic fun w() = d(Icons.Filled.DateRange)
    @JvmStatic fun y() = d(Icons.Filled.Search)
}
