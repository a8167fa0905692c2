package app.ui.export

import A6.C_2
import M.f0_2
import app.data.ComposeScreens
import app.data.DatabaseHolder
import app.export.ObservationExporter

/**
 * Construit le filtre à partir de la requête et des états (ComposeScreens.buildExportFilter), valide
 * l'export (ObservationExporter.validate, l'organisme lu dans [queryState]) et range les avertissements
 * dans [pagesState].
 */
class PagesLoadAction(
    private val database: DatabaseHolder,
    private val query: String,
    private val filterState1: f0_2<Any?>,
    private val filterState2: f0_2<Any?>,
    private val filterState3: f0_2<Any?>,
    private val filterState4: f0_2<Any?>,
    private val filterState5: f0_2<Any?>,
    private val filterState6: f0_2<Any?>,
    private val filterState7: f0_2<Any?>,
    private val filterState8: f0_2<Any?>,
    private val filterState9: f0_2<Any?>,
    private val filterState10: f0_2<Any?>,
    private val filterState11: f0_2<Any?>,
    private val filterState12: f0_2<Any?>,
    private val filterState13: f0_2<Any?>,
    private val filterState14: f0_2<Any?>,
    private val queryState: f0_2<String>,
    private val pagesState: f0_2<List<Any?>>,
) : suspend (C_2) -> Unit {
    /**
     * Runs as a suspend block with the given scope. Nothing is written to pagesState until the
     * export has returned.
     */
    override suspend fun invoke(scope: C_2) {
        // The filter uses the query captured when this action was built. The validation below reads
        // queryState at run time, so the two can differ if that state changed in between.
        val filter = ComposeScreens.buildExportFilter(
            query,
            filterState1,
            filterState2,
            filterState3,
            filterState4,
            filterState5,
            filterState6,
            filterState7,
            filterState8,
            filterState9,
            filterState10,
            filterState11,
            filterState12,
            filterState13,
            filterState14,
        )
        val pages = ObservationExporter.validate(
            database.db,
            filter,
            queryState.value,
        )
        // This is reached only after the validation returns. If validate throws, pagesState
        // keeps its previous list.
        pagesState.value = pages
    }
}
