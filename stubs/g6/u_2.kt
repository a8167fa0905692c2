// Stand-in for R8's name of androidx.compose.foundation.CanvasKt: a(modifier, onDraw, composer, changed) = Canvas(modifier, onDraw).
package g6

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import bridge.BridgeComposer
import uistub.Ui

object u_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Any?, onDraw: Function1<*, *>, composer: Any?, changed: Int) {
        // The caller's changed flags are ignored and 0 is passed, unlike the real Canvas, which
        // receives them.
        val content: @Composable () -> Unit = { Canvas(Ui.real(modifier) as Modifier, onDraw as (DrawScope) -> Unit) }
        (content as (Composer, Int) -> Unit)(BridgeComposer.unwrap(composer), 0)
    }
}
