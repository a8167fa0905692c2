package app.ui.export

import A6.C_2
import M.f0_2
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.data.DatabaseHolder
import app.export.ExportFilter
import app.export.ExportResult
import kotlin.coroutines.Continuation

/**
 * The coroutine UploadAction launches once the user has picked the document: runs ExportTask on
 * the picked Uri with the operator, organism and SINP id states, the result state and the exporting
 * flag. The trailing continuation of the compiled constructor is not used.
 */
@Suppress("UNCHECKED_CAST")
class UploadTask(
    context: Context,
    uri: Uri,
    dataSource: DatabaseHolder,
    filter: ExportFilter,
    fileName: String,
    operateur: State<*>,
    organisme: State<*>,
    sinpId: State<*>,
    exportResult: f0_2<*>,
    exporting: f0_2<*>,
    completion: Continuation<*>?,
) : suspend (C_2) -> Unit {
    private val task = ExportTask(
        context, uri, dataSource, filter, fileName,
        operateur as MutableState<String?>, organisme as MutableState<String?>, sinpId as MutableState<String?>,
        exportResult as MutableState<ExportResult?>, exporting as MutableState<Boolean>,
    )

    override suspend fun invoke(scope: C_2) = task()
}
