/*
 * Saves quick, off-protocol observations. Each save first passes through prepare, which requires a
 * drawn polygon or a point and builds the Observation without a session. An IO coroutine then
 * calls store, which finds or creates the site's hors-protocole session for the day, inserts the
 * observation under that session's id, attaches its photos and schedules an upload when there are
 * any. saveObservation resets the form right after launching, without waiting for the store.
 * saveObservationAndExit calls onDone only once the store has returned.
 */
package app.observation

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.Session
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import photos.PhotoPicker
import photos.PhotoRepository
import upload.PhotoUploader
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID

/**
 * Serialises the lookup followed by the insert in ensureHorsProtocoleSession, so that two saves
 * for the same site and day in this process cannot both find no session and create two.
 */
private val horsProtocoleSessionLock = Mutex()

/** Today's hors-protocole session of the site (a quick observation's sortie), created on the first observation. */
suspend fun ensureHorsProtocoleSession(database: DatabaseHolder, siteId: String, date: String): Session =
    horsProtocoleSessionLock.withLock {
    // Everything below runs while holding the mutex.
    val dao = database.database.sessionsDao()
    // The first existing session is returned directly from ensureHorsProtocoleSession. Because
    // withLock is inline, the lock is released on this return as well.
    dao.getHorsProtocoleToday(siteId, date).firstOrNull()?.let { return it }
    // Only the clock time of now is used when date parses; otherwise now serves as the whole
    // timestamp.
    val now = LocalDateTime.now()
    // The given ISO day is combined with the current time of day. A date string that does not
    // parse falls back to the current date and time.
    val day = runCatching { LocalDate.parse(date).atTime(now.toLocalTime()) }.getOrDefault(now)
    // The session is created already finished, with identical start and end.
    Session(id = UUID.randomUUID().toString(), siteId = siteId, type = Session.TYPE_HORS_PROTOCOLE, dateDebut = day,
        dateFin = day, statut = Session.STATUT_TERMINE).also { dao.insert(it) }
}

/**
 * Saves the quick observation being entered (species, point or polygon, count, time, remarks, photos) in the site's
 * hors-protocole session of the day. [keepLocation]: "Enregistrer et continuer" keeps the place for another species.
 */
fun saveObservation(
    photoUploader: PhotoUploader, photoRepository: PhotoRepository, context: Context, database: DatabaseHolder,
    especeId: MutableState<Int?>, latitude: MutableState<Double?>, polygon: MutableState<String?>,
    date: MutableState<String>, siteId: MutableState<String>, longitude: MutableState<Double?>, count: MutableState<String>,
    observationId: MutableState<String>, statusChoice: MutableState<String>, photoUris: MutableState<List<String>>,
    heure: MutableState<String>, note: MutableState<String>, photoCount: MutableIntState, statutId: MutableState<Int?>,
    speciesCard: MutableState<String?>, statutLabel: MutableState<String>, searchQuery: MutableState<String>,
    keepLocation: Boolean,
) {
    // A species is required on this path only; saveObservationAndExit accepts an entry without
    // one.
    if (especeId.value == null) {
        Toast.makeText(context, "Choisissez une espèce", Toast.LENGTH_SHORT).show()
        return
    }
    // The search text serves as the taxon label, and prepare turns a blank one into null. A
    // missing position shows a toast and stops the save here, before anything is reset.
    val observation = prepare(context, especeId.value, searchQuery.value, latitude.value, longitude.value, polygon.value,
        observationId.value, count.value, heure.value, note.value) ?: return
    // Site, day and photo paths are read now, before the reset below clears the form, so the
    // coroutine saves what was entered.
    val paths = photoUris.value
    val site = siteId.value
    val day = date.value
    // This scope is not bound to any screen, so the store continues after the form is left.
    CoroutineScope(Dispatchers.IO).launch {
        // Errors from the database or photo calls are not caught here. The success toast only
        // shows if store returns.
        store(database, photoUploader, photoRepository, site, day, observation, paths)
        // Toasts must be shown from the main thread, hence the switch.
        withContext(Dispatchers.Main) { Toast.makeText(context, "Observation enregistrée", Toast.LENGTH_SHORT).show() }
    }
    // The reset runs as soon as the coroutine is launched, not when it ends; the coroutine already
    // holds its own copies of the values.
    especeId.value = null; statutId.value = null; speciesCard.value = null; statutLabel.value = ""; statusChoice.value = ""
    searchQuery.value = ""; count.value = ""; note.value = ""; photoUris.value = emptyList(); photoCount.intValue = 0
    // A fresh id makes the next entry a new observation rather than one with the id just saved.
    observationId.value = UUID.randomUUID().toString()
    // With keepLocation, the position or polygon stays for the next species.
    if (!keepLocation) { latitude.value = null; longitude.value = null; polygon.value = null }
}

/** Saves what is entered (a species, or only photos) and leaves the form through [onDone]. */
fun saveObservationAndExit(
    photoUploader: PhotoUploader, context: Context, photoPicker: PhotoPicker, onDone: () -> Unit,
    especeId: MutableState<Int?>, database: DatabaseHolder, latitude: MutableState<Double?>, polygon: MutableState<String?>,
    date: MutableState<String>, siteId: MutableState<String>, longitude: MutableState<Double?>, count: MutableState<String>,
    observationId: MutableState<String>, statusChoice: MutableState<String>, photoUris: MutableState<List<String>>,
    heure: MutableState<String>, note: MutableState<String>, photoCount: MutableIntState,
) {
    // The species may be null here, and no label is passed; the label is looked up inside the
    // coroutine.
    val observation = prepare(context, especeId.value, null, latitude.value, longitude.value, polygon.value,
        observationId.value, count.value, heure.value, note.value) ?: return
    // The repository is built from the photos DAO rather than taken as a parameter.
    val repository = PhotoRepository(database.database.photosDao())
    val paths = photoUris.value
    CoroutineScope(Dispatchers.IO).launch {
        // The form hands no species name on this path: it is the picked species' name, as the search list shows it.
        val label = observation.cdNom?.let { database.database.especeRefDao().getByCdNom(it)?.displayName }
        // Unlike saveObservation, site and date are read inside the coroutine, so their values at
        // run time are used.
        store(database, photoUploader, repository, siteId.value, date.value, observation.copy(taxonLabel = label), paths)
        // onDone runs on the main thread, and only after store has returned.
        withContext(Dispatchers.Main) { onDone() }
    }
}

/** The observation entered, or null (and why, in a toast) when it has no place yet. */
private fun prepare(context: Context, cdNom: Int?, label: String?, lat: Double?, lon: Double?, polygon: String?,
                    id: String, count: String, heure: String, note: String): Observation? {
    // A drawn polygon comes with its centre as the position (GeometryCoordinatesParser): the polygon is kept.
    val geometry = polygon ?: if (lat != null && lon != null) "POINT($lon $lat)" else null
    // A polygon takes precedence over the point. A point is written in WKT order, longitude first:
    // lat 45.1 and lon 5.7 give "POINT(5.7 45.1)".
    if (geometry == null) {
        Toast.makeText(context, "Placez le point ou tracez le polygone", Toast.LENGTH_SHORT).show()
        return null
    }
    // sessionId stays empty until store sets it. A count that does not parse as an integer, such
    // as "" or "abc", gives a null effectif.
    return Observation(id = id, sessionId = "", cdNom = cdNom, taxonLabel = label?.ifBlank { null }, typeSitu = "opportuniste",
        geometrie = geometry, effectif = count.toIntOrNull(), heure = heure.ifBlank { null }, remarques = note.ifBlank { null })
}

/**
 * The steps run in order: the session first, so the insert can carry its id; then photos attached
 * under the observation's id; and an upload is scheduled only when there are paths.
 */
private suspend fun store(database: DatabaseHolder, photoUploader: PhotoUploader, photoRepository: PhotoRepository,
                          siteId: String, date: String, observation: Observation, paths: List<String>) {
    val session = ensureHorsProtocoleSession(database, siteId, date)
    database.database.observationsDao().insert(observation.copy(sessionId = session.id))
    photoRepository.attach("OBSERVATION", observation.id, paths)
    if (paths.isNotEmpty()) photoUploader.schedule()
}
