package mapicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the map buttons. */
object MapIcons {
    /** "Positionner sur la carte". */
    @JvmStatic fun positionIcon(): ImageVector = Icons.Filled.Place
}
