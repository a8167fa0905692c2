// Stand-in for R8's name of a merged holder of material-icons getters: D = Info ("À propos"), z = KeyboardArrowRight
// ("Suivante").
package R1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Info
import l0.d

object M_2 {
    @JvmStatic fun D() = d(Icons.Filled.Info)
    @JvmStatic fun z() = d(Icons.AutoMirrored.Filled.KeyboardArrowRight)
}
