package location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import app.draft.TraceState
import com.jalvedex.app.data.local.db.dao.TraceGpsDao
import app.util.compat.removeLocationUpdates
import java.time.Instant

/** GPS updates for a track every 5 s or 3 m, on the main looper; nothing without the location permission. */
@SuppressLint("MissingPermission")
fun requestLocationUpdates(context: Context, listener: LocationListener) {
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5_000L, 3f, listener, Looper.getMainLooper())
}

/** Starts receiving the track's fixes. */
fun startTrace(context: Context, listener: LocationListener) = requestLocationUpdates(context, listener)

/**
 * Ends a track: the stop actions call it under this name (GpsTraceStopper2's two kinds, then TERMINE).
 * No more fixes; the stored trace (when its id is known) is closed (TERMINE, end time now) and saved with the
 * figures of [traceState] (saveTrace).
 */
suspend fun startTrace(context: Context, listener: LocationListener, traceState: TraceState, gpsDao: TraceGpsDao, traceId: String?) {
    removeLocationUpdates(context, listener)
    if (traceId == null) return
    val now = Instant.now()
    gpsDao.updateStatut(traceId, "TERMINE", now, now)
    app.photos.saveTrace(gpsDao, traceId, traceState)
}
