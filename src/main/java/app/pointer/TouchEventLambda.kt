/*
 * Wraps holder.onTouchEvent as a (MotionEvent) -> Unit, forwarding each event unchanged.
 */
package app.pointer

import android.view.MotionEvent

class TouchEventLambda(
    val holder: TouchListenerHolder,
    val kind: Int,
) : (MotionEvent) -> Unit {
    override fun invoke(p1: MotionEvent) {
        holder.onTouchEvent(p1)
    }
}
