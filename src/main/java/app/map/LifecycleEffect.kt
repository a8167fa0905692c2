/*
 * Disposable-effect body that registers a FieldTag observer on the owner's lifecycle. It returns
 * an ObserverDisposable built from the same owner and observer, so disposal refers to this exact
 * registration.
 */
package app.map

import M.d0_2
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.ObserverDisposable

class LifecycleEffect(
    private val owner: LifecycleOwner,
    private val state: d0_2,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * kind 0 pairs FieldTag(0, state) with code 1; any other kind pairs FieldTag(1, state) with
     * code 6.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        0 -> {
            val observer = FieldTag(0, state)
            owner.lifecycle.addObserver(observer)
            ObserverDisposable(owner, 1, observer)
        }
        else -> {
            val observer = FieldTag(1, state)
            owner.lifecycle.addObserver(observer)
            ObserverDisposable(owner, 6, observer)
        }
    }
}
