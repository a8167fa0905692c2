package app.ui.comptage

import app.survey.ui.MainThreadEffects
import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.survey.ui.openSession
import app.survey.ui.openSiteLink
import app.survey.ui.startOnSite
import app.survey.ui.waitForText
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Session
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

/**
 * Counting points through MainActivity, from home to a site's counting points: a new point is saved, edited back to inactive,
 * and the migration count of a session on that site counts on it.
 */
@RunWith(RobolectricTestRunner::class)
class SitesComptagePassageJobTest {
    @get:Rule
    val compose = createEmptyComposeRule(MainThreadEffects())

    @Test
    fun createsEditsAndCountsOnACountingPoint() {
        compose.startOnSite("Col").use { scenario ->
            val db = AppDatabase.INSTANCE!!
            compose.openSiteLink("Comptage")
            compose.waitForText("Aucun point de comptage")
            compose.onNodeWithText("0 actifs / 0 total").assertExists()

            compose.onNodeWithContentDescription("Nouveau point de comptage").performClick()
            // The next name is proposed (PC- and the number of active points + 1); a point needs a name: saving stays off while it is blank.
            compose.waitForText("PC-01")
            compose.onNodeWithText("Nom du point *").performTextReplacement("")
            compose.onNode(hasText("Enregistrer") and !isEnabled()).assertExists()
            compose.onNodeWithText("Nom du point *").performTextInput("Col de Bretolet")
            compose.onNodeWithText("Guet à la mer (Seawatch)").performClick()
            compose.onNodeWithText("Sud-Ouest").performClick()
            // The GPS fix gives the position and the altitude.
            shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            scenario.onActivity { activity ->
                val manager = activity.getSystemService(LocationManager::class.java)
                shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
                shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = 46.1234; longitude = 7.0156; altitude = 1923.4; time = System.currentTimeMillis()
                    elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                })
            }
            compose.onNodeWithText("Position GPS").performClick()
            compose.waitForText("📍 46.12340, 7.01560")
            // The fix's altitude is written after its position, and the edit form fills after its labels.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("1923").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Enregistrer").performScrollTo().performClick()

            compose.waitForText("1 actifs / 1 total")
            compose.waitForText("Guet à la mer (Seawatch) · → SO · 1923m alt.")
            compose.onNodeWithText("📍 GPS").assertExists()
            val saved = runBlocking { db.sitesComptagePassageDao().getBySite("site1").first().single() }
            assertEquals(listOf<Any?>("GUET_MER", "SO", 1923, "ACTIF", 46.1234, 7.0156),
                listOf(saved.contexte, saved.orientationPrincipale, saved.altitudeM, saved.statut, saved.latitude, saved.longitude))

            // The edit form reloads what was saved; the point, synced, is set inactive and goes with the next sync.
            db.openHelper.writableDatabase.execSQL("UPDATE sites_comptage_passage SET sync_status = 'SYNCED'")
            compose.onNodeWithText("Col de Bretolet").performClick()
            compose.waitForText("Statut")
            compose.waitUntil(10_000) { compose.onAllNodesWithText("1923").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Inactif").performScrollTo().performClick()
            compose.onNodeWithText("Col de Bretolet").performTextReplacement("Col de Bretolet nord")
            compose.onNodeWithText("Enregistrer").performScrollTo().performClick()
            compose.waitForText("0 actifs / 1 total")
            compose.waitForText("Col de Bretolet nord")
            assertEquals("INACTIF" to "MODIFIED", runBlocking { db.sitesComptagePassageDao().getById(saved.id) }!!.let { it.statut to it.syncStatus })

            // A migration count on the site is held on its point.
            runBlocking {
                db.sessionsDao().insert(Session(id = "s1", siteId = "site1", protocoleId = "proto-comptage-migration", dateDebut = LocalDateTime.now()))
            }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForText("Inventaires")
            compose.openSession("Comptage migration active (passage)")
            compose.waitForText("Col de Bretolet nord")
        }
    }
}
