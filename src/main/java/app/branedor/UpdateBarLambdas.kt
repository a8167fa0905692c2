package app.branedor

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.components.UpdateDialogState
import app.update.UpdateStates
import bridge.BridgeComposer

/**
 * Kind 0: the update bar's title, "Mise à jour", with the download percentage of [progress] while
 * [state] says it downloads, or the error of [otherState] when there is one.
 */
class StateContentLambda(
    @JvmField val state: M.f0_2<Any?>,
    @JvmField val otherState: M.f0_2<Any?>,
    @JvmField val progress: M.d0_2,
    @JvmField val kind: Int,
) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            val error = otherState.value as String?
            Text(
                when {
                    UpdateStates.isDownloading(state) -> "Mise à jour — ${progress.intValue} %"
                    error != null -> "Mise à jour — échec"
                    else -> "Mise à jour"
                }
            )
        }
        (content as (Composer, Int) -> Unit)(BridgeComposer.unwrap(composer), 0)
        return M4.G.a
    }
}

/** Kind 0: the update bar's close button, which dismisses [dialogState]. */
class ValueContentLambda(@JvmField val dialogState: UpdateDialogState, @JvmField val kind: Int) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            IconButton(onClick = dialogState.dismiss) { Icon(Icons.Filled.Close, "Fermer") }
        }
        (content as (Composer, Int) -> Unit)(BridgeComposer.unwrap(composer), 0)
        return M4.G.a
    }
}
