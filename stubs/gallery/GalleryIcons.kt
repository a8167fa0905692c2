// Stand-in for R8-merged material-icons getters under gallery: galleryIcon = Filled.PhotoLibrary (the "Galerie"
// button), cancelIcon = Filled.Close (the "Effacer" button).
package gallery

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PhotoLibrary

val galleryIcon = Icons.Filled.PhotoLibrary
val cancelIcon = Icons.Filled.Close
