/*
 * Builds a disposable lifecycle effect for a map screen. On invoke, it registers a
 * MapLifecycleObserver on the owner's lifecycle and returns a LifecycleDisposable that carries the
 * owner, that observer and the shared state. The kind decides which observer variant and which
 * disposable variant are paired.
 */
package app.site

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import app.effects.LifecycleDisposable

internal class LifecycleEffectFactory(
    private val owner: LifecycleOwner,
    private val state: M.f0_2<*>,
    private val kind: Int
) : Function1<DisposableEffectScope, LifecycleDisposable> {
    override fun invoke(scope: DisposableEffectScope): LifecycleDisposable {
        // Kinds 0, 1 and 2 each have their own branch. Any other value, negative ones included,
        // takes the last branch.
        when (kind) {
            0 -> {
                val observer = MapLifecycleObserver(0, state)
                owner.lifecycle.addObserver(observer)
                return LifecycleDisposable(owner, observer, state, 2)
            }
            1 -> {
                val observer = MapLifecycleObserver(1, state)
                owner.lifecycle.addObserver(observer)
                return LifecycleDisposable(owner, observer, state, 3)
            }
            2 -> {
                val observer = MapLifecycleObserver(2, state)
                owner.lifecycle.addObserver(observer)
                return LifecycleDisposable(owner, observer, state, 5)
            }
            else -> {
                val observer = MapLifecycleObserver(3, state)
                owner.lifecycle.addObserver(observer)
                return LifecycleDisposable(owner, observer, state, 6)
            }
        }
    }
}
