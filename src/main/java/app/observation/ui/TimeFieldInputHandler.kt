/*
 * Reacts to each edit of a time-related text field by writing the edit into hourState and then,
 * depending on mode, updating durationState. Mode 0 derives a minute difference against
 * startState. Mode 1 treats the digits as a duration and writes a wrapped HH:MM end. Any other
 * mode keeps only digits and clears startState.
 */
package app.observation.ui

import androidx.compose.runtime.MutableState
import app.keys.parseTimeToMinutes

class TimeFieldInputHandler(
    private val mode: Int,
    private val hourState: MutableState<String>,
    private val startState: MutableState<String>,
    private val durationState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        when (mode) {
            0 -> {
                hourState.value = it
                val start = parseTimeToMinutes(hourState.value)
                val end = parseTimeToMinutes(startState.value)
                if (start != null && end != null) {
                    // With parsed values 90 and 1380, 90 - 1380 = -1290, and adding 1440 gives
                    // 150. If either parse yields null, durationState stays unchanged.
                    var durationMinutes = start - end
                    // Wraps past midnight
                    if (start < end) durationMinutes += 24 * 60
                    durationState.value = durationMinutes.toString()
                }
            }
            1 -> {
                hourState.value = it.filter { it.isDigit() }
                val start = parseTimeToMinutes(startState.value)
                val duration = hourState.value.toIntOrNull()
                if (start != null && duration != null && duration > 0) {
                    // A start of 1380 plus a duration of 90 is 1470, which modulo 1440 gives 30,
                    // written as "00:30". An empty value, zero, or digits too long for an Int
                    // write nothing.
                    val endMinutes = (start + duration) % (24 * 60)
                    val endHours = endMinutes / 60
                    val endMinutesRemaining = endMinutes % 60
                    durationState.value = String.format("%02d:%02d", endHours, endMinutesRemaining)
                }
            }
            else -> {
                hourState.value = it.filter { it.isDigit() }
                if (!hourState.value.isBlank()) {
                    startState.value = ""
                    durationState.value = "Co"
                }
            }
        }
    }
}
