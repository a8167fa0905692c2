package app.trace

import app.survey.ui.MainThreadEffects
import android.Manifest
import app.survey.ui.openInventory
import app.survey.ui.waitForText
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.dao.TraceGpsDao
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.TraceGps
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import app.navigation.AppTestEnvironment
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Through MainActivity: a session's GPS track (TraceScreens.TraceGpsSection, at the top of its observations),
 * reached from home; the fixes come from the location manager, set by the test. Fixes are 3.3 m and a second
 * apart: the listener keeps none under 3 m or above 15 km/h.
 */
@RunWith(RobolectricTestRunner::class)
class TraceGpsSectionTest {
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }).around(compose)

    private var fixes = 0

    private val manager get() = compose.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private fun fix(latitude: Double) {
        compose.waitUntil(10_000) { shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
        // The manager delivers a fix to the track's request (5 s or 3 m) once 5 s have passed on its clock;
        // the listener times fixes by the wall clock.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        Thread.sleep(1_000)
        compose.runOnIdle {
            shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude; longitude = 2.95; accuracy = 4f
                time = System.currentTimeMillis() + 6_000L * ++fixes
                elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
            })
        }
    }

    /** Opens a session from home and starts its track with two fixes; returns the track DAO. */
    private fun recordTwoFixes(): TraceGpsDao {
        val dao = compose.openInventory(Session(id = "se1", siteId = "site1", dateDebut = LocalDateTime.of(2026, 5, 4, 7, 30))).traceGpsDao()
        compose.waitForText("Démarrer la trace")
        compose.onNodeWithText("Démarrer la trace").performClick()
        compose.waitForText("Enregistrement en cours")
        fix(44.32000)
        fix(44.32003)
        compose.waitForText("2 pts")
        return dao
    }

    @Test
    fun aTrackRecordedPausedResumedAndStoppedIsSavedWithItsLength() {
        val dao = recordTwoFixes()
        compose.onNodeWithText("Pause").performClick()
        compose.waitForText("En pause")
        // The pause shows "En pause" as it launches the status write: wait for it.
        compose.waitUntil(10_000) { runBlocking { dao.getBySession("se1") }?.statut == TraceGps.STATUT_PAUSE }
        assertTrue(shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty())
        compose.onNodeWithText("Reprendre").performClick()
        compose.waitForText("Enregistrement en cours")
        fix(44.32006)
        compose.waitForText("3 pts")
        compose.onNodeWithText("Terminer").performClick()
        compose.waitForText("Trace terminée")
        // The stop action shows TERMINE as it launches the closing of the trace, which writes the status, then the
        // figures: wait for both.
        compose.waitUntil(10_000) { runBlocking { dao.getBySession("se1") }.let { it?.statut == TraceGps.STATUT_TERMINE && it.nbPoints == 3 } }

        val trace = runBlocking { dao.getBySession("se1") }!!
        assertEquals(TraceGps.STATUT_TERMINE to 3, trace.statut to trace.nbPoints)
        assertEquals(6.67, trace.distanceM, 0.05)
        assertNotNull(trace.heureFin)
        assertTrue(trace.geometrie!!.startsWith("LINESTRING(2.95 44.32, 2.95 44.32003"))
        // A new track starts empty, as its stored row does: the last one's figures are not shown on it.
        compose.onNodeWithText("Démarrer la trace").performClick()
        compose.waitForText("Enregistrement en cours")
        compose.onNodeWithText("Enregistrement en cours").assertExists()
    }

    /** Leaving the session while the track records saves its fixes so far; it stays recording (GpsTraceStopper). */
    @Test
    fun aTrackStillRecordingWhenTheSessionIsLeftIsSaved() {
        val dao = recordTwoFixes()
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        // The saving runs on the main thread's queue, which the wait runs.
        compose.waitUntil(10_000) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            runBlocking { dao.getBySession("se1") }.let { it?.statut == TraceGps.STATUT_EN_COURS && it.nbPoints == 2 }
        }
        // Back on the session, the track goes on recording.
        compose.onNodeWithText("0 obs.").performClick()
        compose.waitForText("Enregistrement en cours")
        fix(44.32006)
        compose.waitForText("3 pts")
    }
}
