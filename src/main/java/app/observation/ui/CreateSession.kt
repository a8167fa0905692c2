/*
 * Builds a new session from the creation form's text states, stores it and hands its new id to
 * onCreated. Start and end times are parsed from the date and time fields. Blank text fields
 * become null and numeric fields that fail to parse also become null. The plate temperature and
 * duration are folded into the remarks text rather than getting their own columns. The session is
 * inserted with status "EN_COURS" before the toast and callback run, so the id passed on already
 * refers to a stored row.
 */
package app.observation.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.Session
import java.util.UUID

class CreateSession(
    private val ownerId: String,
    private val database: DatabaseHolder,
    private val context: Context,
    private val onCreated: (String, String?) -> Unit,
    private val dateField: MutableState<String>,
    private val timeField: MutableState<String>,
    private val endTimeField: MutableState<String>,
    private val locationField: MutableState<String>,
    private val notesField: MutableState<String>,
    private val departmentField: MutableState<String>,
    private val contactField: MutableState<String>,
    private val selectedMesuresState: MutableState<Set<String>>,
    private val startTempField: MutableState<String>,
    private val endTempField: MutableState<String>,
    private val countField: MutableState<Int?>,
    private val durationField: MutableState<Int?>,
    private val weatherField: MutableState<String>,
    private val windField: MutableState<String>,
    private val skyField: MutableState<String>,
    private val humidityField: MutableState<String>,
    private val cloudField: MutableState<String>,
    private val siteField: MutableState<String>,
    private val remarksField: MutableState<String>,
    private val plaqueTempField: MutableState<String>,
    private val durationMinField: MutableState<String>,
) {
    suspend operator fun invoke() {
        val sessionId = UUID.randomUUID().toString()
        // The form date and time are joined into an ISO local date-time, so a time of "21:30"
        // gives "...T21:30:00" and a blank time means midnight. A blank or malformed date, or a
        // time that already carries seconds, fails to parse, and the current moment is used
        // instead.
        val dateDebut = try {
            java.time.LocalDateTime.parse("${dateField.value}T${if (timeField.value.isBlank()) "00:00" else timeField.value}:00")
        } catch (_: Exception) {
            java.time.LocalDateTime.now()
        }
        val dateFin = if (endTimeField.value.isBlank()) {
            null
        } else {
            try {
                // The end time reuses the start date, or the next day if it falls before the start. An
                // unparseable end time becomes null rather than now.
                java.time.LocalDateTime.parse("${dateField.value}T${endTimeField.value}:00")
                    .let { if (it.isBefore(dateDebut)) it.plusDays(1) else it }
            } catch (_: Exception) {
                null
            }
        }
        val session = Session(
            id = sessionId,
            siteId = ownerId,
            protocoleId = if (locationField.value.isBlank()) null else locationField.value,
            pointProtocoleId = if (departmentField.value.isBlank()) null else departmentField.value,
            dateDebut = dateDebut,
            dateFin = dateFin,
            mesureId = if (contactField.value.isBlank()) null else contactField.value,
            statut = "EN_COURS",
            materielIds = if (selectedMesuresState.value.isNotEmpty()) {
                selectedMesuresState.value.joinToString(",")
            } else {
                null
            },
            meteoTemperatureAir = startTempField.value.toDoubleOrNull(),
            meteoTemperatureEau = endTempField.value.toDoubleOrNull(),
            meteoCommentaire = if (weatherField.value.isBlank()) null else weatherField.value,
            meteoVentBeaufort = windField.value.toIntOrNull(),
            meteoVentDirection = if (skyField.value.isBlank()) null else skyField.value,
            meteoHumiditePct = humidityField.value.toDoubleOrNull()?.toInt(),
            meteoNebulositeOctas = cloudField.value.toIntOrNull(),
            meteoPluie = if (siteField.value.isBlank()) null else siteField.value,
            remarques = StringBuilder().run {
                val base = remarksField.value.trim()
                if (!base.isBlank()) append(base)
                plaqueTempField.value.toDoubleOrNull()?.let {
                    if (isNotEmpty()) append(" | ")
                    append("T° plaque: ${it}°C")
                }
                durationMinField.value.toIntOrNull()?.let {
                    if (isNotEmpty()) append(" | ")
                    append("Durée: ${it} min")
                }
                val merged = toString()
                if (!merged.isBlank()) merged else null
            },
        )
        database.db.sessionsDao().insert(session)
        Toast.makeText(context, "Inventaire créé — saisissez vos observations", Toast.LENGTH_SHORT).show()
        onCreated(
            sessionId,
            if (!notesField.value.isBlank()) notesField.value else null,
        )
    }
}
