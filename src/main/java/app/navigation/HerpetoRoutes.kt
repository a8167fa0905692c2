package app.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.produceState
import app.releve.ui.ObservationForm
import app.releve.ui.ReleveListScreen

/** An argument of the route being shown: the NavHost hands each destination its entry as owner. */
@Composable
internal fun routeArg(name: String): String? =
    (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments?.getString(name)

/** The route's site, else (once read) the site of the session [sessionId]. */
@Composable
internal fun routeSiteOrSessions(database: app.data.DatabaseHolder, sessionId: String): String? =
    routeArg("siteId") ?: produceState<String?>(null, sessionId) { value = database.database.sessionsDao().getById(sessionId)?.siteId }.value

/** The herpetology relevés of an inventory session (ReleveListScreen). */
@Composable
internal fun HerpetoListScreen(
    onBack: () -> Unit,
    onAddReleve: (String, String?) -> Unit,
    onEditReleve: (String, String?, String?) -> Unit,
) {
    val database = LocalDatabaseHolder.current ?: return
    val sessionId = routeArg("sessionId") ?: return
    val siteId = routeArg("siteId")
    ReleveListScreen(
        session = sessionId,
        releveTitle = "Relevés herpétologiques",
        container = database,
        onReleveClick = { releve -> onEditReleve(releve.id, sessionId, siteId ?: releve.siteId) },
        onNewReleve = { onAddReleve(sessionId, siteId) },
        onBack = onBack,
    )
}

/**
 * ObservationForm for a new relevé of the route's session, on the route's site or else the
 * session's. Saving returns to the list.
 */
@Composable
internal fun ReleveHerpetoNewScreen(onBack: () -> Unit, onSaved: () -> Unit) {
    val database = LocalDatabaseHolder.current ?: return
    val sessionId = routeArg("sessionId") ?: return
    val siteId = routeSiteOrSessions(database, sessionId) ?: return
    ObservationForm(siteId, sessionId, null, database, onSaved, onBack, onAddObs = {})
}

/**
 * ObservationForm for the route's stored relevé (its session and site read from it when the
 * route has none): its observations listed, and for a plate relevé the plate follow-up, where
 * observations are added under a plate. Saving returns as Back does.
 */
@Composable
internal fun ReleveHerpetoEditScreen(onBack: () -> Unit, onSuiviPlaques: (String, String?) -> Unit) {
    val database = LocalDatabaseHolder.current ?: return
    val releveId = routeArg("releveId") ?: return
    val releve = produceState<com.jalvedex.app.data.local.entity.ReleveHerpeto?>(null, releveId) {
        value = database.database.releveHerpetoDao().getById(releveId)
    }.value ?: return
    val siteId = routeArg("siteId") ?: releve.siteId
    ObservationForm(siteId, routeArg("sessionId") ?: releve.sessionId, releveId, database, onBack, onBack,
        onAddObs = { onSuiviPlaques(it, siteId) }, onObservationClick = { onSuiviPlaques(it, siteId) })
}
