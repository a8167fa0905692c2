// Stand-in for an R8-merged material-icons getter under symbols: addIcon = Filled.Add.
package symbols

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add

val addIcon = Icons.Filled.Add
