package app.trace

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.data.DatabaseHolder
import app.photos.TraceLocationListener
import app.photos.restoreTrace
import app.tracking.TraceTracker
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site
import com.jalvedex.app.data.local.entity.TraceGps
import java.time.Instant
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules a GPS track's fixes go through, live and when a track is restored. */
@RunWith(RobolectricTestRunner::class)
class TraceRulesTest {

    private fun fix(latitude: Double) = Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; longitude = 2.95; accuracy = 4f }

    /** A move under 3 m is jitter, one faster than 15 km/h a jump: neither adds a point nor length. */
    @Test
    fun jitterAndJumpsAreDroppedFromALiveTrack() {
        val tracker = TraceTracker()
        val count = mutableIntStateOf(0)
        val status = mutableStateOf("")
        val listener = TraceLocationListener(tracker, count, status)
        listener.onLocationChanged(fix(44.32))
        listener.onLocationChanged(fix(44.32001))      // about 1 m
        Thread.sleep(1_100)
        listener.onLocationChanged(fix(44.33))         // about 1.1 km in a second
        listener.onLocationChanged(fix(44.32003))      // about 3.3 m in over a second
        assertEquals(2, count.intValue)
        assertEquals(3.34, tracker.distance, 0.01)
        assertEquals("2 pts · 3 m", status.value)
    }

    /** Restoring rebuilds the length from the stored fixes, skips an unreadable fix, and keeps the points on unreadable JSON. */
    @Test
    fun aStoredTrackIsRestoredWithItsLength() = runBlocking {
        val db = DatabaseHolder(ApplicationProvider.getApplicationContext<Context>(), ByteArray(32) { it.toByte() }).database
        db.projetsDao().upsert(Projet(id = "p1", nom = "P"))
        db.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "S"))
        db.sessionsDao().insert(Session(id = "se1", siteId = "s1", dateDebut = LocalDateTime.of(2026, 5, 4, 7, 30)))
        val stored = """[{"t":1000,"lat":44.32,"lon":2.95,"acc":4.0},{"t":2000,"lat":"x","lon":2.95},{"t":9000,"lat":44.33,"lon":2.95}]"""
        db.traceGpsDao().upsert(TraceGps(id = "t1", sessionId = "se1", pointsBruts = stored, statut = "PAUSE", heureDebut = Instant.now()))

        val tracker = TraceTracker()
        val id = mutableStateOf<String?>(null)
        val status = mutableStateOf("")
        val count = mutableIntStateOf(0)
        val text = mutableStateOf("")
        restoreTrace(db.traceGpsDao(), "se1", tracker, id, status, count, text)
        assertEquals(listOf("t1", "PAUSE", "2 pts · 1.11 km"), listOf(id.value, status.value, text.value))
        assertEquals(1000L, tracker.startTime)

        db.traceGpsDao().upsert(TraceGps(id = "t1", sessionId = "se1", pointsBruts = "[{", heureDebut = Instant.now()))
        restoreTrace(db.traceGpsDao(), "se1", tracker, id, status, count, text)
        assertEquals(2, count.intValue)
    }
}
