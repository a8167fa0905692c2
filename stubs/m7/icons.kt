// Stand-ins for R8's names of merged holders of material-icons getters, read from their call sites:
// l_2: z = Delete ("Supprimer"), C = Edit ("Éditer géométrie"), E = SyncProblem ("Erreur sync");
// d: D = VisibilityOff ("Masquer"), w = LocationOff ("GPS refusé" / "GPS erreur"), B = Close (a removal, "Supprimer").
package m7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.LocationOff
import androidx.compose.material.icons.filled.SyncProblem
import androidx.compose.material.icons.filled.VisibilityOff
import l0.d

object l_2 {
    @JvmStatic fun z() = d(Icons.Filled.Delete)
    @JvmStatic fun C() = d(Icons.Filled.Edit)
    @JvmStatic fun E() = d(Icons.Filled.SyncProblem)
}

object d {
    @JvmStatic fun D() = l0.d(Icons.Filled.VisibilityOff)
    @JvmStatic fun w() = l0.d(Icons.Filled.LocationOff)
    @JvmStatic fun B() = l0.d(Icons.Filled.Close)
}
