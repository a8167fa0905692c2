package app.actions

import app.model.ScreenActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click actions over states; kind 4 hands the three states' values to the dialog's [target] action,
 * kinds 10 and 13 run [extra] (ScreenActions) in the [target] coroutine scope.
 */
class ClickActionLambda(
    @JvmField val target: Any?,
    @JvmField val state: M.f0_2<Any?>,
    @JvmField val otherState: M.f0_2<Any?>,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : b5.a_2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (kind == 4) {
            (target as b5.o_2<Any?, Any?, Any?, Any?>).invoke(state.value, otherState.value, (extra as M.f0_2<Any?>).value)
        } else {
            (target as CoroutineScope).launch { (extra as ScreenActions).run(state, otherState) }
        }
        return M4.G.a
    }
}
