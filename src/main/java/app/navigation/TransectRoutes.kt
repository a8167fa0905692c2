package app.navigation

import androidx.compose.runtime.Composable
import app.branedor.BranedorEditor
import app.branedor.SectionsBranedorScreen

/** J14: the transect sections of the route's site. */
@Composable
internal fun SectionsBranedorRouteScreen(database: app.data.DatabaseHolder, onBack: () -> Unit) {
    val siteId = routeArg("siteId") ?: return
    SectionsBranedorScreen(siteId, database, onBack)
}

/** J14: a STERF pass of the route's session over its site's sections (BranedorEditor); the site is the session's when the route has none. */
@Composable
internal fun SterfRouteScreen(database: app.data.DatabaseHolder, onBack: () -> Unit) {
    val sessionId = routeArg("sessionId") ?: return
    val site = routeSiteOrSessions(database, sessionId) ?: return
    BranedorEditor(biotopeId = sessionId, siteId = site, database = database, onAddSpecies = {}, onBack = onBack, onFinished = onBack)
}

/** J14: a mammal transect of the route's session (MammiferesScreen); the site is the session's when the route has none. */
@Composable
internal fun MammiferesRouteScreen(database: app.data.DatabaseHolder, onBack: () -> Unit, onEndSession: () -> Unit) {
    val sessionId = routeArg("sessionId") ?: return
    val site = routeSiteOrSessions(database, sessionId) ?: return
    app.observations.MammiferesScreen(site, database, onBack, onEndSession)
}
