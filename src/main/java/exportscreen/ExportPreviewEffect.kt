package exportscreen

import app.data.ComposeScreens
import app.data.DatabaseHolder
import app.export.ObservationExporter
import app.settings.PreferencesStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The export screen's preview effect, rerun when a filter changes: builds the filter as the export
 * will (ComposeScreens.buildExportFilter) and puts in [preview] the counts it selects and the
 * exporter's validation warnings (the organism checked is the one the file gets: the settings', else
 * the project's).
 */
@Suppress("UNCHECKED_CAST")
class ExportPreviewEffect(
    private val projetId: M.f0_2<Any?>,
    private val dateStart: M.f0_2<Any?>,
    private val dateEnd: M.f0_2<Any?>,
    private val year: M.f0_2<Any?>,
    private val protocoles: M.f0_2<Any?>,
    private val mesureId: M.f0_2<Any?>,
    private val points: M.f0_2<Any?>,
    private val groupes: M.f0_2<Any?>,
    private val inclureEnCours: M.f0_2<Any?>,
    private val exclureDejaExporte: M.f0_2<Any?>,
    private val format: M.f0_2<Any?>,
    private val destinataire: M.f0_2<Any?>,
    private val motif: M.f0_2<Any?>,
    private val remarques: M.f0_2<Any?>,
    private val preview: M.f0_2<Any?>,
    completion: Any?,
    private val container: DatabaseHolder,
    private val siteId: String,
) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = suspend {
        val filter = ComposeScreens.buildExportFilter(
            siteId, dateStart, dateEnd, year, projetId, protocoles, mesureId, points, groupes, inclureEnCours,
            exclureDejaExporte, format, destinataire, motif, remarques,
        )
        preview.setValue(withContext(Dispatchers.IO) {
            ObservationExporter.computeCounts(container.database, filter) to
                ObservationExporter.validate(container.database, filter, PreferencesStore(container.appContext).organisme.value)
        })
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
