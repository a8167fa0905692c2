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

/** Resumes a track: the stored trace goes back to EN_COURS (when its id is known) and the fixes come again. */
suspend fun startTrace(context: Context, listener: LocationListener, traceState: TraceState, gpsDao: TraceGpsDao, traceId: String?) {
    if (traceId != null) gpsDao.updateStatut(traceId, "EN_COURS", null, Instant.now())
    requestLocationUpdates(context, listener)
}
