package auth

import app.sync.SupabaseClientHolder
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.user.UserSession

/**
 * The signed-in Supabase session, or null when signed out or when Supabase is not configured.
 */
object AuthSession {
    val current: UserSession?
        get() = SupabaseClientHolder.client?.auth?.currentSessionOrNull()
}
