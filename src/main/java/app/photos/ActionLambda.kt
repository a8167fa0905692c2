/*
 * Packs one of four click actions into a single no-argument callback. The action is chosen by
 * kind, and its captured values are stored as untyped fields. On each call they are cast back to
 * the types that action expects. Kinds 0, 2 and the fallback start a coroutine in the scope held
 * in scope. Kind 1 instead reads scope as a String key. Callers must pass values whose types match
 * the casts of the chosen kind, or invoke throws ClassCastException.
 */
package app.photos

import androidx.compose.runtime.MutableState
import app.draft.UpdateInfo
import android.content.Context
import app.habitat.habitatDeleteTask
import app.data.DatabaseHolder
import app.zenviza.deleteStationAction
import com.jalvedex.app.data.local.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ActionLambda(
    private val scope: Any?,
    private val state: MutableState<Any?>,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int
) : Function0<Unit> {

    /**
     * Builds the fallback case with kind fixed to 3. The third and fourth parameters are given in
     * swapped order: the callback comes before the String.
     */
    constructor (
        scope: CoroutineScope, state: MutableState<Any?>,
        first: DatabaseHolder, second: Context, fourth: () -> Unit, third: String
    ): this (scope, state, first, second, third, fourth, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                // Sets state to true and clears the first state before the launch, so both change
                // at the moment of the call rather than inside the coroutine.
                state.value = true
                (first as MutableState<Any?>).value = null
                (scope as CoroutineScope).launch { ApkDownloadInstaller(
                    second as Context,
                    third as UpdateInfo,
                    fourth as M.d0_2,
                    state as MutableState<Boolean>,
                    first as MutableState<String?>,
                ) }
            }
            1 -> {
                // Resets only when the key changes. For example, if state holds "A", invoking with
                // "A" does nothing, while "B" stores "B" and empties the text and the three lists.
                if (state.value != (scope as String?)) {
                    state.value=scope
                    (first as MutableState<Any?>).value = ""
                    (second as MutableState<Any?>).value = emptyList<Any?>()
                    (third as MutableState<Any?>).value = emptyList<Any?>()
                    (fourth as MutableState<Any?>).value = emptyList<Any?>()
                }
            }
            2 -> {
                // Here third is the callback and fourth the database, the reverse of the fallback
                // branch.
                state.value = false
                (scope as CoroutineScope).launch { habitatDeleteTask(
                    first as String,
                    second as Context,
                    fourth as AppDatabase,
                    third as () -> Unit,
                ) }
            }
            else -> {
                (scope as CoroutineScope).launch { deleteStationAction(
                    first as DatabaseHolder,
                    third as String,
                    second as Context,
                    fourth as () -> Unit,
                    state as MutableState<Boolean>,
                ) }
            }
        }
    }
}
