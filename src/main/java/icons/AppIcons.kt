package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Save
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the action buttons (save, confirm, validate, close) and the camera icon once built. */
object AppIcons {
    @JvmStatic fun saveIcon(): ImageVector = Icons.Filled.Save
    @JvmStatic fun save(): ImageVector = Icons.Filled.Save
    @JvmStatic fun confirmIcon(): ImageVector = Icons.Filled.Check
    @JvmStatic fun validateIcon(): ImageVector = Icons.Filled.Check
    /** The microphone-height header's icon (SessionLambdas 0, beside "Hauteur micro (m)"). */
    @JvmStatic fun icon(): ImageVector = Icons.Filled.Mic

    @JvmStatic val Close: ImageVector get() = Icons.Filled.Close

    /** The camera icon, built by the first composition that needs it (InventoryLambdas). */
    @JvmStatic var photoCamera: ImageVector? = null
}
