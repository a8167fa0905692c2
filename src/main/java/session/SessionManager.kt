package session

import app.sync.AuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The signed-in user's session: logout signs out through the auth repository. */
class SessionManager(private val auth: AuthRepository, private val scope: CoroutineScope) {
    fun logout() {
        scope.launch { auth.signOut() }
    }
}
