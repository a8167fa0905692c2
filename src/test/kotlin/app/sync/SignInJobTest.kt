package app.sync

import app.survey.ui.MainThreadEffects
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.navigation.AppTestEnvironment
import app.survey.ui.waitForText
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Projet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.SupabaseStandIn

/**
 * Through MainActivity, from home to "Paramètres": the account card tells the reset e-mail sent, refuses a wrong password with the
 * server's message, signs in with the right one and queues the syncs; "Sync" pushes a project to the
 * server; "Déconnexion" cancels the queued syncs and shows the form again. The sync queued at
 * sign-in runs SyncWorker, which pushes the local rows.
 */
@RunWith(RobolectricTestRunner::class)
class SignInJobTest {
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment {
        SupabaseStandIn.start()
        SupabaseStandIn.addUser("agent@jalvedex.test", "terrain-2026")
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        app.navigation.newWorkManager(context)
    }).around(compose)

    private fun work(name: String) =
        WorkManager.getInstance(compose.activity).getWorkInfosForUniqueWork(name).get().firstOrNull()?.state

    @Test
    fun aWrongPasswordIsRefusedThenSignInQueuesTheSyncAndSyncPushes() {
        compose.onNodeWithText("Commencer").performClick()
        runBlocking { AppDatabase.INSTANCE!!.projetsDao().upsert(Projet(id = "p-ui", nom = "Lande haute")) }
        compose.onNodeWithText("Paramètres").performScrollTo().performClick()
        compose.onNodeWithText("Email").performScrollTo().performTextInput("agent@jalvedex.test")
        compose.onNodeWithText("Mot de passe oublié").performScrollTo().performClick()
        compose.waitForText("Un e-mail de réinitialisation a été envoyé à agent@jalvedex.test.")
        compose.onNodeWithText("Mot de passe").performTextInput("mauvais")
        compose.onNodeWithText("Connexion").performScrollTo().performClick()
        compose.waitForText("Invalid login credentials")
        assertEquals(null, work("jalvedex_sync_once"))

        compose.onNodeWithText("Mot de passe").performTextReplacement("terrain-2026")
        compose.onNodeWithText("Connexion").performScrollTo().performClick()
        compose.waitForText("Connecté : agent@jalvedex.test")
        compose.waitUntil(10_000) { work("jalvedex_sync_periodic") == WorkInfo.State.ENQUEUED && work("jalvedex_sync_once") != null }
        // "Sync" asks for the user's id, which reaches AppIcons through the client's session collector, apart from the card.
        compose.waitUntil(10_000) { ui.AppIcons.currentUserId != null }

        compose.onNodeWithText("Sync").performScrollTo().performClick()
        compose.waitForText("⬆", 10_000)
        assertEquals("\"Lande haute\"", SupabaseStandIn.tables["projets"]!!["p-ui"]!!["nom"].toString())

        compose.onNodeWithText("Déconnexion").performScrollTo().performClick()
        compose.waitForText("Mot de passe oublié")
        compose.waitUntil(10_000) { work("jalvedex_sync_periodic") == WorkInfo.State.CANCELLED }
    }

    @Test
    fun theSyncQueuedAtSignInPushesTheLocalRows() {
        compose.onNodeWithText("Commencer").performClick()
        val db = AppDatabase.INSTANCE!!
        runBlocking { db.projetsDao().upsert(Projet(id = "p-signin", nom = "Haie bocagère")) }
        compose.onNodeWithText("Paramètres").performScrollTo().performClick()
        compose.onNodeWithText("Email").performScrollTo().performTextInput("agent@jalvedex.test")
        compose.onNodeWithText("Mot de passe").performTextInput("terrain-2026")
        compose.onNodeWithText("Connexion").performScrollTo().performClick()
        compose.waitForText("Connecté : agent@jalvedex.test")

        // The pushed row, marked synced here, is waited for, then the end of the work queued at this sign-in. WorkManager
        // starts and ends a worker through the main looper, which Robolectric runs only when asked (compose's wait
        // doesn't, once the screen is idle).
        val looper = shadowOf(Looper.getMainLooper())
        compose.waitUntil(20_000) {
            looper.idle()
            SupabaseStandIn.tables["projets"]?.get("p-signin") != null &&
                runBlocking { db.projetsDao().getById("p-signin") }?.syncStatus == Projet.SYNC_SYNCED
        }
        compose.waitUntil(20_000) {
            looper.idle()
            WorkManager.getInstance(compose.activity).getWorkInfosForUniqueWork("jalvedex_sync_once").get().all { it.state.isFinished }
        }
        assertEquals("\"Haie bocagère\"", SupabaseStandIn.tables["projets"]!!["p-signin"]!!["nom"].toString())
        assertEquals(Projet.SYNC_SYNCED, runBlocking { db.projetsDao().getById("p-signin") }!!.syncStatus)
        // Signed out again, so that no periodic sync runs on into the next test.
        compose.onNodeWithText("Déconnexion").performScrollTo().performClick()
        compose.waitUntil(10_000) { work("jalvedex_sync_periodic") == WorkInfo.State.CANCELLED }
    }
}
