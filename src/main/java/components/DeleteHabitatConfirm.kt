/*
 * The delete button is built as a composable lambda and run on the composer that invoke receives.
 * Tapping it launches habitatDeleteTask on scope with the habitat id, the context and the
 * database. The id is passed through even when it is null.
 */
package components

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.habitat.habitatDeleteTask
import bridge.BridgeComposer
import com.jalvedex.app.data.local.db.AppDatabase
import kotlinx.coroutines.launch
import M.f0_2

/** Confirm button of the habitat delete dialog: deletes the habitat, closes the dialog and leaves the form. */
@Suppress("UNCHECKED_CAST")
class DeleteHabitatConfirm(
    private val scope: F6.d,
    private val habitatId: String?,
    private val database: AppDatabase,
    private val context: Context,
    private val onBack: b5.a_2<Any?>,
    private val showDeleteDialog: f0_2<Any?>,
) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The cast lets invoke call this composable lambda directly, with the unwrapped Composer
        // and 0 as its change flags.
        val content: @Composable () -> Unit = {
            TextButton(onClick = {
                scope.launch {
                    habitatDeleteTask(habitatId, context, database) {
                        // These two calls sit only in the block handed to habitatDeleteTask, so
                        // the dialog is hidden and the form is left only when that task calls
                        // back. The dialog closes before onBack runs.
                        showDeleteDialog.setValue(false)
                        onBack.invoke()
                    }
                }
            }) { Text("Supprimer") }
        }
        (content as (Composer, Int) -> Unit)(BridgeComposer.unwrap(composer), 0)
        return M4.G.a
    }
}
