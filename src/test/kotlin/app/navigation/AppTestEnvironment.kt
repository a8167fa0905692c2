package app.navigation

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.draft.LocationHelper
import keystore.AndroidKeyStoreProvider
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.ContinuationInterceptor

/** Around a Compose test of the app: the Keystore stand-in and a new process's state before it. */
class AppTestEnvironment(private val before: () -> Unit = {}) : ExternalResource() {
    override fun before() {
        AndroidKeyStoreProvider.install()
        newProcessState()
        before.invoke()
    }
}

/** A composable shown alone: the activity it is set in, which the app's manifest doesn't declare, is registered. */
fun registerComponentActivity() {
    val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
}

/**
 * Robolectric keeps the class loader from test to test, so what lives as long as the process outlives
 * a test. Compose's main dispatcher: the dispatch it had posted when Robolectric reset the looper never
 * runs, and it would stay stuck (global snapshot changes never applied: Compose never gets idle); its
 * dispatch callback is run once, as the lost message would have. LocationHelper's location client:
 * bound to the last test's application, it is dropped. FileProvider's roots, read from the last test's
 * data folder, are dropped.
 */
fun newProcessState() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }
    (callback.get(dispatcher) as Runnable).run()
    LocationHelper::class.java.getDeclaredField("fusedClient").apply { isAccessible = true }.set(null, null)
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}

/**
 * WorkManager starts with the process on a device (androidx-startup); here its instance, bound to the first test's
 * application with that test's queued work, would outlive it: it is made anew for this test's application.
 */
fun newWorkManager(context: android.content.Context) {
    for (name in listOf("sDelegatedInstance", "sDefaultInstance"))
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    WorkManager.initialize(context, Configuration.Builder().build())
}
