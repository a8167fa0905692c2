// Stand-in for R8's name of androidx.compose.foundation.ScrollState: wraps the real state (app.species.ui2.Y_2.F makes
// it); d_2 = its max-value state (f() = maxValue), b = scroll(priority, block), f(state, value) = animateScrollTo(value).
package p

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollScope
import uistub.Ui

class F0_2(val state: ScrollState) : Ui.Real {
    override fun real(): Any = state
    override fun equals(other: Any?) = other is F0_2 && other.state === state
    override fun hashCode() = state.hashCode()

    /** The max-value state (f() = getIntValue). */
    @JvmField val d_2 = MaxValue(state)

    class MaxValue(private val state: ScrollState) {
        fun f(): Int = state.maxValue
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun b(priority: MutatePriority, block: Any) {
        state.scroll(priority, block as suspend ScrollScope.() -> Unit)
    }

    companion object {
        @JvmStatic suspend fun f(state: F0_2, value: Int) {
            state.state.animateScrollTo(value)
        }
    }
}
