// Stand-in for a descriptive alias of androidx.compose.ui.geometry.Size's accessors (Size.getWidth-impl / getHeight-impl).
package geometry

import androidx.compose.ui.geometry.Size

object SizeValues {
    fun width(size: Size): Float = size.width
    fun height(size: Size): Float = size.height
}
