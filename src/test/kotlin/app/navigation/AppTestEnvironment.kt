package app.navigation

import android.os.Looper
import keystore.AndroidKeyStoreProvider
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Around a Compose test of the app: the Keystore stand-in before it, and after it the main looper's
 * last tasks run. Compose's main dispatcher lives as long as the class loader, which Robolectric keeps
 * from test to test; a dispatch still queued when Robolectric resets the looper never runs, and the
 * dispatcher stays stuck for every later test (global snapshot changes never applied: Compose never
 * gets idle).
 */
class AppTestEnvironment(private val before: () -> Unit = {}) : ExternalResource() {
    override fun before() {
        AndroidKeyStoreProvider.install()
        before.invoke()
    }

    override fun after() = shadowOf(Looper.getMainLooper()).idle()
}
