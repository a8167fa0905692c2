/*
 * Rebuilds the tracker from the trace row stored for a session. It copies the id and status into
 * state, parses pointsBruts as a JSON array of points, and recomputes the distance leg by leg. It
 * then publishes the point count and status text.
 */
package app.photos

import androidx.compose.runtime.MutableIntState
import app.draft.LocationPoint
import app.tracking.TraceTracker
import com.jalvedex.app.data.local.db.dao.TraceGpsDao
import kotlinx.serialization.json.Json

/**
 * Restaure le tracé GPS exact depuis la colonne pointsBruts de la base.
 */
suspend fun restoreTrace(
    traceGpsDao: TraceGpsDao,
    sessionId: String,
    tracker: TraceTracker,
    idLiveData: androidx.compose.runtime.MutableState<String?>,
    statusLiveData: androidx.compose.runtime.MutableState<String>,
    pointCountListener: MutableIntState,
    distanceLiveData: androidx.compose.runtime.MutableState<String>
) {
    // When no row exists, the function returns early and the tracker and all state stay as they
    // were.
    val trace = traceGpsDao.getBySession(sessionId) ?: return
    idLiveData.value = trace.id
    statusLiveData.value = trace.statut

    trace.pointsBruts?.let { brutsJson ->
        try {
            val brutsElem = Json.parseToJsonElement(brutsJson)
            if (brutsElem is kotlinx.serialization.json.JsonArray) {
                // Clearing the tracker first makes the restore replace the existing points rather
                // than add to them.
                tracker.points.clear()
                tracker.distance = 0.0
                // Entries that are not objects, or that lack a numeric t, lat or lon, are skipped;
                // a missing or unreadable acc becomes 0.
                brutsElem.forEach { elem ->
                    val obj = elem as? kotlinx.serialization.json.JsonObject ?: return@forEach
                    val time = (obj["t"] as? kotlinx.serialization.json.JsonPrimitive)?.content?.toLongOrNull() ?: return@forEach
                    val lat = (obj["lat"] as? kotlinx.serialization.json.JsonPrimitive)?.content?.toDoubleOrNull() ?: return@forEach
                    val lon = (obj["lon"] as? kotlinx.serialization.json.JsonPrimitive)?.content?.toDoubleOrNull() ?: return@forEach
                    val acc = (obj["acc"] as? kotlinx.serialization.json.JsonPrimitive)?.content?.toFloatOrNull() ?: 0f

                    val point = LocationPoint(time, lat, lon, acc)
                    if (tracker.points.isNotEmpty()) {
                        val last = tracker.points.last()
                        // Unlike the live listener, no 3 m or 15 km/h filter is applied here, so
                        // every stored point adds to the distance.
                        tracker.distance += TraceTracker.distanceMeters(last.latitude, last.longitude, point.latitude, point.longitude)
                    }
                    tracker.points.add(point)
                }

                if (tracker.points.isNotEmpty()) {
                    tracker.startTime = tracker.points.first().time
                }
            }
        } catch (e: Exception) {
            // JSON illisible : on garde les points déjà chargés
        }
    }

    pointCountListener.intValue = tracker.points.size
    // The tracker's status text goes to the distance state, while the status state keeps the
    // stored statut.
    distanceLiveData.value = tracker.statusText()
}
