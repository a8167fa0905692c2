/*
 * Runs one export from start to finish. It opens an output stream for the chosen URI and has
 * ExportWriter write observations to it on the IO dispatcher. It then stores the result in shared
 * Compose state and shows the count or the error in a toast. The exporting flag is reset to false
 * whether the export succeeds or fails.
 */
package app.ui.export

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import app.export.ExportFilter
import app.export.ExportResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportTask(
    private val context: Context,
    private val uri: Uri,
    private val dataSource: DatabaseHolder,
    private val format: ExportFilter,
    private val fileName: String,
    private val mesureId: MutableState<String?>,
    private val pointId: MutableState<String?>,
    private val protocoleId: MutableState<String?>,
    private val exportResult: MutableState<ExportResult?>,
    private val exporting: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        try {
            // openOutputStream can return null instead of throwing, so a null is turned into an
            // exception to reach the same catch and error toast.
            val stream = context.contentResolver.openOutputStream(uri) ?: throw Exception("Impossible d'ouvrir le fichier")
            // Only the writing runs on the IO dispatcher; the state updates and toasts below run
            // back on the caller's context.
            val result = withContext(Dispatchers.IO) { ExportWriter(dataSource, format, stream, fileName, mesureId, pointId, protocoleId).invoke() }
            exportResult.value = result
            // The duration value 1 is Toast.LENGTH_LONG.
            Toast.makeText(context, "${result.nbObservations} observations exportées", 1).show()
        } catch (e: Exception) {
            Toast.makeText(context, "Erreur : ${e.message}", 1).show()
        } finally {
            // This also runs on cancellation, so the exporting flag is never left set to true.
            exporting.value = false
        }
    }
}
