package app.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.releve.ui.ReleveListScreen

/** An argument of the route being shown: the NavHost hands each destination its entry as owner. */
@Composable
internal fun routeArg(name: String): String? =
    (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments?.getString(name)

/** J15: the herpetology relevés of an inventory session (ReleveListScreen). */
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
