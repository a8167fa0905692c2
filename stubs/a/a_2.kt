// Stand-in for R8's name of a merged holder of material-icons getters: y = Sync ("Sync…"), w = PhotoCamera (beside
// "Aucune photo").
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.Sync
import l0.d

object a_2 {
    @JvmStatic fun y() = d(Icons.Filled.Sync)
    @JvmStatic fun w() = d(Icons.Filled.PhotoCamera)
}
