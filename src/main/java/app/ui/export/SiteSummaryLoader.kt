/*
 * Builds a search filter from the site id and all the live state holders. It then runs the
 * observation export against the app database with that filter and stores the outcome in
 * resultLive.
 */
package app.ui.export

import app.data.DatabaseHolder
import androidx.compose.runtime.MutableState
import app.data.ComposeScreens
import app.export.ExportResult
import app.export.FiltreRapportSite
import app.export.ObservationExporter
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import com.jalvedex.app.data.local.entity.PointProtocole
import com.jalvedex.app.data.local.entity.Protocole

suspend fun SiteSummaryLoader(
    siteNomLive: MutableState<String>,
    siteProjetIdLive: MutableState<String>,
    projetNomLive: MutableState<String>,
    siteIdLive: MutableState<String>,
    protocolesLive: MutableState<List<Protocole>>,
    mesuresLive: MutableState<List<MesureCompensatoire>>,
    pointsLive: MutableState<List<PointProtocole>>,
    groupesLive: MutableState<List<String>>,
    sessionsLive: MutableState<List<Pair<String, String?>>>,
    observationsLive: MutableState<List<Pair<String, String>>>,
    especesLive: MutableState<List<Pair<String, String?>>>,
    summaryLive: MutableState<Map<String, Int>>,
    countLive: MutableState<Int>,
    filtreLive: MutableState<FiltreRapportSite>,
    resultLive: MutableState<ExportResult>,
    database: DatabaseHolder,
    siteId: String,
) {
    // The call is positional, and several holders share a type: four are MutableState<String>, and
    // sessionsLive and especesLive have the same pair type. A swapped argument would therefore
    // still compile.
    val filtre = ComposeScreens.buildSearchFilter(
        siteId,
        siteNomLive,
        siteProjetIdLive,
        projetNomLive,
        siteIdLive,
        protocolesLive,
        mesuresLive,
        pointsLive,
        groupesLive,
        sessionsLive,
        observationsLive,
        especesLive,
        summaryLive,
        countLive,
        filtreLive,
    )
    // The export runs on whichever thread calls this function; SiteSummaryGuard supplies the IO
    // dispatcher. resultLive is replaced in a single assignment.
    resultLive.value = ObservationExporter.export(database.appDatabase, filtre)
}
