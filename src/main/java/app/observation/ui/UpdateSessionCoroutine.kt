package app.observation.ui

import app.data.DatabaseHolder
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.Session
import java.time.Instant
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateSession(
    session: Session,
    onUpdated: (Session) -> Unit,
    editDateFin: MutableState<String>,
    editTempPose: MutableState<String>,
    editBiasadu: MutableState<String>,
    editHumidite: MutableState<Int?>,
    editPression: MutableState<Int?>,
    editCalibration: MutableState<String>,
    repository: DatabaseHolder,
) {
    // The edited value is a time on the session's start day, or the next day if it falls before the start; a blank or invalid one keeps the current end date.
    val newDateFin = if (!editDateFin.value.isBlank()) {
        try {
            // An edit of "23:45" is parsed as the start day at 23:45:00; a value with seconds or
            // any malformed text throws and is caught.
            LocalDateTime.parse("${session.dateDebut.toLocalDate()}T${editDateFin.value}:00")
                .let { if (it.isBefore(session.dateDebut)) it.plusDays(1) else it }
        } catch (_: Exception) {
            session.dateFin
        }
    } else { session.dateFin }
    // A non-numeric biasadu becomes null, clearing it, and dateModif is stamped on every save.
    val updated = session.copy(
        dateFin = newDateFin,
        tempPose = if (editTempPose.value.isBlank()) null else editTempPose.value,
        biasadu = editBiasadu.value.toDoubleOrNull(),
        humidite = editHumidite.value,
        pression = editPression.value,
        calibration = if (editCalibration.value.isBlank()) null else editCalibration.value,
        dateModif = Instant.now(),
    )
    // onUpdated runs only after this write returns without throwing.
    withContext(Dispatchers.IO) {
        repository.updateSession(updated)
    }
    onUpdated(updated)
}
