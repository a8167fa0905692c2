package dialogtext

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import bridge.BridgeComposer
import M.f0_2

/**
 * Contents of the habitat delete dialog: kind 23 is the dismiss button ("Annuler", closes the dialog
 * held in state), kind 24 the text (the name of the habitat held in state).
 */
@Suppress("UNCHECKED_CAST")
class DialogTextLambdas(private val kind: Int, private val state: f0_2<Any?>) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            if (kind == 23) {
                TextButton(onClick = { state.setValue(false) }) { Text("Annuler") }
            } else {
                Text(state.value as String)
            }
        }
        (content as (Composer, Int) -> Unit)(BridgeComposer.unwrap(composer), 0)
        return M4.G.a
    }
}
