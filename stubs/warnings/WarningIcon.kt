// Stand-in for an R8-merged material-icons getter under warnings: warningIcon = Filled.Warning (the sync error's icon).
package warnings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning

val warningIcon = Icons.Filled.Warning
