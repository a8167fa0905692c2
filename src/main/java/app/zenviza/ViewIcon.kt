package app.zenviza

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon of the button that shows a station's relevés. */
internal fun viewIcon(): ImageVector = Icons.Filled.Visibility
