// Stand-ins for descriptive aliases of androidx.compose.ui.graphics under app.util: DensityHelper.colorOf(argb) =
// Color(argb), UploadTask.white / black = Color.White / Color.Black, each as the packed colour value.
package app.util

import androidx.compose.ui.graphics.Color

object DensityHelper {
    @JvmStatic
    fun colorOf(argb: Long): Long = Color(argb).value.toLong()
}

object UploadTask {
    @JvmField val white = Color.White.value.toLong()
    @JvmField val black = Color.Black.value.toLong()
}
