// Stand-in for R8's name of androidx.compose.animation.SplineBasedDecay_androidKt, relocated into this package by R8:
// a = platformFlingScrollFriction (ViewConfiguration.getScrollFriction(), read when the class loads).
package app.compose

import android.view.ViewConfiguration

object Y_2 {
    @JvmField val a: Float = ViewConfiguration.getScrollFriction()
}
