/*
 * Acts as a one-argument function whose behaviour depends on caseId. Case 0 compares the input
 * with the transition's target state. Every other case returns a ScopeDisposer built from the
 * transition and a flag of 0 or 1.
 */
package app.compose

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectScope
import app.session.ScopeDisposer

class StateCaseLambda(
    val state: Transition<Any?>,
    val caseId: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (caseId) {
            // Keeps only entries that differ from the current target state
            0 -> input != state.targetState
            1 -> {
                // Cases other than 0 cast the input first, so an input that is not a
                // DisposableEffectScope throws ClassCastException.
                val scope = input as DisposableEffectScope
                ScopeDisposer(state, 0)
            }
            else -> {
                val scope = input as DisposableEffectScope
                ScopeDisposer(state, 1)
            }
        }
    }
}
