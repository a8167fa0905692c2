package app.session

import androidx.compose.runtime.Composable
import app.data.DatabaseHolder

/** The session actions of a list screen that has no menu of its own: the session menu's dialog. */
class SessionActions(val menu: SessionMenu) {
    @Composable
    fun content() = menu.dialog()
}

@Composable
fun rememberSessionActions(sessionId: String, db: DatabaseHolder, count: Int, onBack: () -> Unit): SessionActions =
    SessionActions(rememberSessionMenu(sessionId, db, count, onBack))
