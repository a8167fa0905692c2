/*
 * Prefills the weather form from the latest session recorded today at the same site, and does so
 * at most once. The loader needs a coroutine, because it queries the sessions DAO and, when the
 * session points to one, the point-protocol DAO. It copies each weather value that is present into
 * its matching state and leaves absent ones as they were. It then sets a warning naming the source
 * pass and asks the user to check the values. The done flag is set on both the no-match path and
 * the success path, so later calls do nothing.
 */
package app.observation.ui

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.AppDatabase
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import app.data.DatabaseHolder

internal class SessionMeteoLoader(
    private val container: DatabaseHolder,
    private val siteId: String,
    private val airTemperature: MutableState<String>,
    private val waterTemperature: MutableState<String>,
    private val windBeaufort: MutableState<Int?>,
    private val windDirection: MutableState<String?>,
    private val nebulosity: MutableState<Int?>,
    private val rain: MutableState<String?>,
    private val humidity: MutableState<String>,
    private val visibility: MutableState<String>,
    private val seaState: MutableState<String?>,
    private val warning: MutableState<String?>,
    private val done: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (done.value) return
        val db: AppDatabase = container.database
        // LocalDate.toString yields the ISO year-month-day form, which is the key the DAO query is
        // given; the match therefore depends on the device's current date.
        val today = LocalDate.now().toString()
        val existing = db.sessionsDao().getLatestBySiteAndDate(siteId, today) ?: run {
            done.value = true
            return
        }

        // Numeric values are turned into text for the text fields, for example 12 becomes "12.0".
        // Humidity goes through toInt, so it appears as a whole number.
        existing.meteoTemperatureAir?.let  { airTemperature.value   = it.toDouble().toString() }
        existing.meteoTemperatureEau?.let  { waterTemperature.value = it.toDouble().toString() }
        existing.meteoVentBeaufort?.let    { windBeaufort.value     = it }
        existing.meteoVentDirection?.let   { windDirection.value    = it }
        existing.meteoNebulositeOctas?.let { nebulosity.value       = it }
        existing.meteoPluie?.let           { rain.value             = it }
        existing.meteoHumiditePct?.let     { humidity.value         = it.toInt().toString() }
        existing.meteoVisibiliteKm?.let    { visibility.value       = it.toDouble().toString() }
        existing.meteoEtatMer?.let         { seaState.value         = it }

        // The start time is formatted as HH:mm, or is empty when the session has no start date. An
        // empty time drops the " à …" part of the warning.
        val startTime = existing.dateDebut?.toLocalTime()
            ?.format(DateTimeFormatter.ofPattern("HH:mm")) ?: ""

        // The protocol code stays null when the session has no protocol id or no protocol row
        // matches it.
        val protocolCode = existing.pointProtocoleId?.let { id ->
            db.pointProtocoleDao().getById(id)?.code
        }

        // With code P1 and a start at 08:30, the warning reads "Météo reprise du passage P1 à
        // 08:30 — vérifiez les valeurs"; with neither, only the two fixed parts remain.
        warning.value = buildString {
            append("Météo reprise du passage")
            if (protocolCode != null) append(" $protocolCode")
            if (startTime.isNotBlank()) append(" à $startTime")
            append(" — vérifiez les valeurs")
        }

        done.value = true
    }
}
