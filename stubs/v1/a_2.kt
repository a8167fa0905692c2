// Stand-in for R8's name of androidx.lifecycle.viewmodel.CreationExtras' Empty object (a_2.b).
package v1

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField val b: CreationExtras = CreationExtras.Empty
}
