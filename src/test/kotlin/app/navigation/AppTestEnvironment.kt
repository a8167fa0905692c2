package app.navigation

import androidx.compose.ui.platform.AndroidUiDispatcher
import keystore.AndroidKeyStoreProvider
import org.junit.rules.ExternalResource
import kotlin.coroutines.ContinuationInterceptor

/** Around a Compose test of the app: the Keystore stand-in and Compose's main dispatcher resumed before it. */
class AppTestEnvironment(private val before: () -> Unit = {}) : ExternalResource() {
    override fun before() {
        AndroidKeyStoreProvider.install()
        resumeComposeMainDispatcher()
        before.invoke()
    }
}

/**
 * Compose's main dispatcher lives as long as the class loader, which Robolectric keeps from test to
 * test; the dispatch it had posted when Robolectric reset the looper never runs, and the dispatcher
 * would stay stuck (global snapshot changes never applied: Compose never gets idle). Runs its
 * dispatch callback once, as the lost message would have.
 */
fun resumeComposeMainDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }
    (callback.get(dispatcher) as Runnable).run()
}
