package app.ui.export

import androidx.compose.runtime.MutableState
import app.export.ExportFilter
import app.export.ExportResult
import app.export.ObservationExporter
import app.data.DatabaseHolder
import java.io.OutputStream

class ExportWriter(
    private val dataSource: DatabaseHolder,
    private val format: ExportFilter,
    private val outputStream: OutputStream,
    private val fileName: String,
    private val mesureId: MutableState<String?>,
    private val pointId: MutableState<String?>,
    private val protocoleId: MutableState<String?>
) {
    /**
     * The operator (mesureId), organism (pointId) and SINP id (protocoleId) are read from state when
     * the export runs, not when the writer is built; a null value is passed as blank.
     */
    suspend operator fun invoke(): ExportResult = ObservationExporter.export(dataSource.database, format, outputStream, pointId.value.orEmpty(), protocoleId.value.orEmpty(), mesureId.value.orEmpty(), fileName)
}
