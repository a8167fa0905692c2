/*
 * Reads one site's record, its project name, every active protocol, the site's compensatory
 * measures and protocol points, and the distinct species groups observed there. Each result is
 * written into the caller's MutableState holders in turn.
 */
package app.ui.export

import app.data.DatabaseHolder
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import com.jalvedex.app.data.local.entity.PointProtocole
import com.jalvedex.app.data.local.entity.Protocole
import kotlinx.coroutines.flow.firstOrNull

suspend fun SiteDataLoader(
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
    val db = database.appDatabase
    val site = db.sitesDao().getById(siteId)
    // A missing site row gives the placeholder name and an empty project id, so the later steps
    // still run.
    siteNom.value = site?.nom ?: "Site inconnu"
    siteProjetId.value = site?.projetId ?: ""
    // The project is looked up only when the site has a project id. No site, no id or no project
    // row all leave the name empty.
    projetNom.value = site?.projetId?.let { db.projetsDao().getById(it) }?.nom ?: ""
    // Only the first emission of each flow is taken, and a flow that completes without emitting
    // gives an empty list. Protocols are not filtered by site.
    protocolesActifs.value = db.protocolesDao().getAllActifs().firstOrNull() ?: emptyList()
    mesuresCompensatoires.value = db.mesuresCompensatoiresDao().getBySite(siteId).firstOrNull() ?: emptyList()
    pointsProtocole.value = db.pointProtocoleDao().getBySiteSync(siteId)

    val groupes = mutableListOf<String>()
    // The inner joins drop observations whose session or reference species row is missing.
    // Soft-deleted observations and sessions are excluded, and DISTINCT with ORDER BY lists each
    // group once, sorted.
    val cursor = db.openHelper.readableDatabase.query(
        """SELECT DISTINCT er.groupe_jalvedex FROM observations o
INNER JOIN sessions s ON o.session_id = s.id
INNER JOIN especes_ref er ON o.cd_nom = er.cd_nom
WHERE s.site_id = ? AND o.deleted_at IS NULL AND s.deleted_at IS NULL
ORDER BY er.groupe_jalvedex""",
        arrayOf(siteId),
    )
    // use closes the cursor even if reading throws, and the state is set only after every row has
    // been read.
    cursor.use { while (it.moveToNext()) groupes.add(it.getString(0)) }
    groupesJalvedex.value = groupes
}
