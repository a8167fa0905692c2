// Stand-in for an R8-merged material-icons getter under deletion: deleteIcon = Filled.Delete (the "Supprimer" label).
package deletion

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete

val deleteIcon = Icons.Filled.Delete
