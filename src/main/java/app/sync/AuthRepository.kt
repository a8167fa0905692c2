/*
 * Holds the Supabase client from SupabaseClientHolder and publishes the login state as a
 * StateFlow, which starts as Offline when there is no client and as SIGNING_IN otherwise.
 * observeSessionStatus feeds the auth library's session stream into that state, while signIn,
 * resetPassword and signOut wrap auth calls and return failures as Result values instead of
 * throwing. signIn records ErrorState when it fails, and signOut clears per-user data kept in
 * AppIcons and BreadcrumbTrail. With no client, each call returns early, fails or yields null.
 */
package app.sync

import ui.AppIcons
import app.tickets.BreadcrumbTrail
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AuthRepository {
    /**
     * A null client means the repository is offline, and the initial state and every method below
     * branch on it.
     */
    val client: SupabaseClient? = SupabaseClientHolder.clientLazy.value as SupabaseClient?

    // StateFlow indiquant l’état de session courant
    val authState: MutableStateFlow<AuthState> = MutableStateFlow(
        if (client == null) Offline else SIGNING_IN
    )

    /**
     * This is the read-only view for observers; only this class writes through authState.
     */
    val authStore: StateFlow<AuthState> = authState.asStateFlow()

    /** UUID Supabase de l’utilisateur connecté, ou null si déconnecté / non configuré. */
    val currentUserId: String?
        get() = client?.auth?.currentUserOrNull()?.id

    /**
     * Observe les changements de session Supabase et met à jour [authState].
     * Doit être lancé dans un scope coroutine.
     */
    suspend fun observeSessionStatus() {
        val c = client ?: return
        // Each emission overwrites authState, so the latest session event wins over any value set
        // by signIn or signOut.
        c.auth.sessionStatus.collect { status ->
            authState.value = when (status) {
                is SessionStatus.Authenticated ->
                    AuthenticatedState(c.auth.currentUserOrNull() ?: return@collect)
                is SessionStatus.NotAuthenticated -> SignedOut
                // A refresh failure therefore keeps an existing AuthenticatedState instead of
                // turning it into SignedOut or ErrorState.
                SessionStatus.Initializing,
                is SessionStatus.RefreshFailure -> authState.value  // ne pas changer l'état
            }
        }
    }

    @JvmName("resetPassword")
    suspend fun resetPassword(email: String): Result<Unit> {
        // Unlike signIn, a failure here is only returned to the caller and never written into
        // authState.
        val c = client ?: return Result.failure(
            IllegalStateException("Supabase non configuré — mode hors-ligne")
        )
        return try {
            c.auth.resetPasswordForEmail(email)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    @JvmName("signIn")
    suspend fun signIn(email: String, password: String): Result<Unit> {
        val c = client ?: return Result.failure(
            IllegalStateException("Supabase non configuré")
        )
        return try {
            c.auth.signInWith(Email) {
                this.email = email
                this.password = password
            }
            Result.success(Unit)
        } catch (e: Exception) {
            // Observers see the exception text, or a fixed fallback when the message is null, and
            // the caller still receives the exception itself.
            authState.value = ErrorState(e.message ?: "Erreur de connexion")
            Result.failure(e)
        }
    }

    suspend fun signOut() {
        val c = client ?: return
        try {
            c.auth.signOut()
        } catch (_: Exception) {
            // Tolérer l'échec — on nettoie quand même l'état local
        }
        // Local state is reset whether or not the remote sign-out succeeded.
        authState.value = SignedOut
        // Clears per-user data so that the next user does not inherit the created_by value added
        // by rowToJson or the earlier breadcrumbs.
        AppIcons.createdBy = null
        // Uses the same lock that other BreadcrumbTrail users must hold, so the clear does not
        // race with concurrent additions.
        synchronized(BreadcrumbTrail.lock) {
            BreadcrumbTrail.items.clear()
        }
    }
}
