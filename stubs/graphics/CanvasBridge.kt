// Stand-in for a descriptive alias of androidx.compose.ui.graphics.AndroidCanvas_androidKt: nativeCanvas(Canvas) = Canvas.nativeCanvas.
package graphics

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object CanvasBridge {
    fun nativeCanvas(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
