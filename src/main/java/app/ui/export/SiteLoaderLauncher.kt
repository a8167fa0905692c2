/*
 * Runs the site data load on the IO dispatcher, so the caller suspends until every state holder
 * has been written.
 */
package app.ui.export

import app.data.DatabaseHolder
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import com.jalvedex.app.data.local.entity.PointProtocole
import com.jalvedex.app.data.local.entity.Protocole
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SiteLoaderLauncher(
    database: DatabaseHolder,
    siteId: String,
    siteNom: MutableState<String>,
    siteProjetId: MutableState<String>,
    projetNom: MutableState<String>,
    protocolesActifs: MutableState<List<Protocole>>,
    mesuresCompensatoires: MutableState<List<MesureCompensatoire>>,
    pointsProtocole: MutableState<List<PointProtocole>>,
    groupesJalvedex: MutableState<List<String>>,
) {
    // This moves the blocking DAO and cursor calls off the calling thread. As a result, the state
    // holders are assigned from an IO thread rather than the caller's.
    withContext(Dispatchers.IO) {
        SiteDataLoader(
            siteId = siteId,
            siteNom = siteNom,
            siteProjetId = siteProjetId,
            projetNom = projetNom,
            protocolesActifs = protocolesActifs,
            mesuresCompensatoires = mesuresCompensatoires,
            pointsProtocole = pointsProtocole,
            groupesJalvedex = groupesJalvedex,
            database = database,
        )
    }
}
