// Stand-in for R8's name of a merged holder of material-icons getters: v = ArrowBack ("Retour"), x = Home ("Accueil"),
// w = DateRange ("Choisir date"), y = Search (beside the species-name field); Strings is its descriptive alias.
package J2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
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

object Strings {
    @JvmStatic fun backIcon() = g_2.v()
    @JvmStatic fun v() = g_2.v()
    @JvmStatic fun homeIcon() = g_2.x()
    @JvmStatic fun getHomeIcon() = g_2.x()
    @JvmStatic fun x() = g_2.x()
    @JvmStatic fun calendarIcon() = g_2.w()
    @JvmStatic fun getBareIcon() = g_2.y()
    @JvmStatic fun cancelIcon() = d(Icons.Filled.Close)
}
