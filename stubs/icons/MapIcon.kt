// Stand-in for a descriptive alias of a material-icons getter under icons: getMapIcon() = Icons.Filled.Map (the habitat's "Modifier" / "Dessiner le polygone" map buttons).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Map
import androidx.compose.ui.graphics.vector.ImageVector

fun getMapIcon(): ImageVector = Icons.Filled.Map
