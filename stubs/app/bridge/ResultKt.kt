// Stand-in for a descriptive alias of R8's merged H2.a_2 (its icon getters): getSaveIcon = H2.a_2.z, Icons.Filled.Save.
package app.bridge

import androidx.compose.ui.graphics.vector.ImageVector

object ResultKt {
    @JvmStatic
    fun getSaveIcon(): ImageVector = H2.a_2.z()
}
