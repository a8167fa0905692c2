/*
 * Skips the summary load when siteIdLive holds no site id. Otherwise it runs SiteSummaryLoader on
 * the IO dispatcher with the same holders and passes detailLive on as its result holder.
 */
package app.ui.export

import app.data.DatabaseHolder
import androidx.compose.runtime.MutableState
import app.export.ExportResult
import app.export.FiltreRapportSite
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import com.jalvedex.app.data.local.entity.PointProtocole
import com.jalvedex.app.data.local.entity.Protocole
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SiteSummaryGuard(
    siteIdLive: MutableState<String>,
    nomLive: MutableState<String>,
    projetIdLive: MutableState<String>,
    projetNomLive: MutableState<String>,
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
    detailLive: MutableState<ExportResult>,
    database: DatabaseHolder,
    siteId: String,
) {
    // The check reads the live state, not the siteId parameter. A non-blank siteId still does
    // nothing while siteIdLive is blank, and a whitespace-only id counts as blank.
    if (siteIdLive.value.isBlank()) return
    // The filter build and the export run off the calling thread, and the caller suspends until
    // the result has been stored.
    withContext(Dispatchers.IO) {
        SiteSummaryLoader(
            siteNomLive = nomLive,
            siteProjetIdLive = projetIdLive,
            projetNomLive = projetNomLive,
            siteIdLive = siteIdLive,
            protocolesLive = protocolesLive,
            mesuresLive = mesuresLive,
            pointsLive = pointsLive,
            groupesLive = groupesLive,
            sessionsLive = sessionsLive,
            observationsLive = observationsLive,
            especesLive = especesLive,
            summaryLive = summaryLive,
            countLive = countLive,
            filtreLive = filtreLive,
            resultLive = detailLive,
            database = database,
            siteId = siteId,
        )
    }
}
