package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import app.branedor.BranedorEditor
import app.branedor.SectionsBranedorScreen
import com.jalvedex.app.data.local.entity.Session

/** The transect sections of the route's site. */
@Composable
internal fun SectionsBranedorRouteScreen(database: app.data.DatabaseHolder, onBack: () -> Unit) {
    val siteId = routeArg("siteId") ?: return
    SectionsBranedorScreen(siteId, database, onBack)
}

/** A STERF pass of the route's session over its site's sections (BranedorEditor); the site is the session's when the route has none. */
@Composable
internal fun SterfRouteScreen(database: app.data.DatabaseHolder, onBack: () -> Unit) {
    val sessionId = routeArg("sessionId") ?: return
    val site = routeSiteOrSessions(database, sessionId) ?: return
    // The pass is checked against its session's weather and start time (TransectValidator); cloud cover is kept in octas.
    val session = produceState<Session?>(null, sessionId) { value = database.database.sessionsDao().getById(sessionId) }.value ?: return
    BranedorEditor(biotopeId = sessionId, siteId = site, database = database, captured = session.meteoTemperatureAir,
        done = session.meteoNebulositeOctas?.let { it * 100 / 8 }, siteId2 = session.meteoVentBeaufort,
        userId = session.dateDebut.toLocalTime().toString().take(5), onAddSpecies = {}, onBack = onBack, onFinished = onBack)
}

/** A mammal transect of the route's session (MammiferesScreen); the site is the session's when the route has none. */
@Composable
internal fun MammiferesRouteScreen(database: app.data.DatabaseHolder, onBack: () -> Unit, onEndSession: () -> Unit) {
    val sessionId = routeArg("sessionId") ?: return
    val site = routeSiteOrSessions(database, sessionId) ?: return
    app.observations.MammiferesScreen(site, database, onBack, onEndSession)
}
