package app.ui.actions

import android.content.Context
import M.f0_2

/** Click actions over a context and a state; kind 2 clears the selection the state holds. */
class ContextActionLambda(@JvmField val context: Context, @JvmField val state: f0_2<Any?>, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.setValue(null)
        return Unit
    }
}
