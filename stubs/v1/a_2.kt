// Stand-in for R8's names of androidx.lifecycle.viewmodel.CreationExtras (b_2) and its Empty object (a_2.b).
package v1

import androidx.lifecycle.viewmodel.CreationExtras

typealias b_2 = CreationExtras

object a_2 {
    @JvmField val b: CreationExtras = CreationExtras.Empty
}
