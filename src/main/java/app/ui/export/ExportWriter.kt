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
     * The ids are read from state when the export runs, not when the writer is built; a null id is
     * passed through as null.
     */
    suspend operator fun invoke(): ExportResult = ObservationExporter.export(dataSource.database, format, outputStream, mesureId.value, pointId.value, protocoleId.value, fileName)
}
