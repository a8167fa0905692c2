package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Result of a lifecycle DisposableEffect: when its scope leaves the Composition, the observer that
 * the effect added to [owner] is removed again. [state] and [kind] are kept as the effect hands them.
 */
class LifecycleDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleObserver,
    private val state: Any?,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
