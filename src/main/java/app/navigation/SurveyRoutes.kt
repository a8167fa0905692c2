package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.survey.ui.SondageScreen
import app.ui.comptage.PassageScreen
import app.survey.ui.SondageZhScreen

/** The wetland sondages of an inventory session (SondageScreen); a new one is made on the session's site. */
@Composable
internal fun SondagesZhListScreen(
    onBack: () -> Unit,
    onAddSondage: (String, String) -> Unit,
    onEditSondage: (String) -> Unit,
) {
    val database = LocalDatabaseHolder.current ?: return
    val sessionId = routeArg("sessionId") ?: return
    val siteId = remember { mutableStateOf("") }
    LaunchedEffect(sessionId) {
        siteId.value = database.database.sessionsDao().getById(sessionId)?.siteId ?: ""
    }
    SondageScreen(
        grpId = sessionId,
        db = database,
        onSondageClick = { onEditSondage(it.id) },
        onNewSondage = { onAddSondage(sessionId, siteId.value) },
        onBack = onBack,
    )
}

/** A new wetland sondage of the route's session, or the saved one of the edit route (SondageZhScreen). */
@Composable
internal fun SondageZhFormScreen(onSaved: () -> Unit) {
    val database = LocalDatabaseHolder.current ?: return
    SondageZhScreen(routeArg("sessionId"), routeArg("sondageId"), database, onSaved)
}

/** The migration count of the route's session (PassageScreen), for the signed-in user's counting sites. */
@Composable
internal fun ComptagePassageScreen(onBack: () -> Unit, onHome: () -> Unit) {
    val database = LocalDatabaseHolder.current ?: return
    val sessionId = routeArg("sessionId") ?: return
    PassageScreen(sessionId, ui.AppIcons.userId ?: "", database, onBack, onHome)
}
