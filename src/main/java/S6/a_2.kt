package S6

import app.sync.TenantConfig
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.MemoryCodeVerifierCache
import io.github.jan.supabase.auth.MemorySessionManager
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.status.SessionStatus
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.storage.Storage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.AppIcons

/**
 * The app's own R8-merged lazy initializers; [kind] selects the body: 6 builds the Supabase client
 * of SupabaseClientHolder.clientLazy, 7 the TenantConfig of TenantConfig.lazyConfig.
 */
class a_2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        6 -> buildClient()
        7 -> TenantConfig()
        else -> throw IllegalArgumentException("S6.a_2: kind $kind")
    }

    // Null when the tenant is not configured: the app then stays offline. The setting
    // jalvedex.supabase.url points the client at another server than the tenant's.
    private fun buildClient(): SupabaseClient? {
        if (!TenantConfig.isConfigured()) return null
        val url = System.getProperty("jalvedex.supabase.url") ?: "https://backend.example"
        val client = createSupabaseClient(url, "SUPABASE_ANON_KEY_PLACEHOLDER") {
            install(Auth) {
                sessionManager = MemorySessionManager()
                codeVerifierCache = MemoryCodeVerifierCache()
            }
            install(Storage)
        }
        // New rows take the signed-in user's id as created_by while a session lasts.
        CoroutineScope(Dispatchers.Default).launch {
            client.auth.sessionStatus.collect { status ->
                when (status) {
                    is SessionStatus.Authenticated -> AppIcons.currentUserId = status.session.user?.id
                    is SessionStatus.NotAuthenticated -> AppIcons.currentUserId = null
                    else -> Unit
                }
            }
        }
        return client
    }
}
