/*
 * Click handler that writes one option into a shared nullable string state. The integer mode
 * decides whether tapping the option that is already selected keeps it set or swaps it for a reset
 * value.
 */
package app.observation.ui

import androidx.compose.runtime.MutableState

/** Selects [option]; in toggle modes, tapping the selected option again clears or resets it. */
class FilterSelectAction(
    private val option: String, private val state: MutableState<String?>, private val mode: Int
) : () -> Unit {
    override fun invoke() {
        // Modes 0, 1, 6, 11, 14, 15, 17, 20, 23 and any unlisted mode always set the option, so
        // repeated taps change nothing.
        when (mode) {
            0 -> state.value = option
            1 -> state.value = option
            // Mode 2 toggles to "IND" instead of empty. With state "A", tapping "A" gives "IND",
            // and tapping "A" again gives "A" back.
            2 -> state.value = if (state.value == option) "IND" else option
            3 -> state.value = if (state.value == option) "" else option
            4 -> state.value = if (state.value == option) "" else option
            5 -> state.value = if (state.value == option) "" else option
            6 -> state.value = option
            7 -> state.value = if (state.value == option) "" else option
            8 -> state.value = if (state.value == option) "" else option
            9 -> state.value = if (state.value == option) "" else option
            // Mode 10 falls back to "ALL" rather than to an empty string.
            10 -> state.value = if (state.value == option) "ALL" else option
            11 -> state.value = option
            12 -> state.value = if (state.value == option) "" else option
            13 -> state.value = if (state.value == option) "" else option
            14 -> state.value = option
            15 -> state.value = option
            // Mode 16 is the only mode that clears to null, so readers of this state must handle
            // null as well as strings.
            16 -> state.value = if (state.value == option) null else option
            17 -> state.value = option
            18 -> state.value = if (state.value == option) "" else option
            19 -> state.value = if (state.value == option) "" else option
            20 -> state.value = option
            21 -> state.value = if (state.value == option) "" else option
            22 -> state.value = if (state.value == option) "" else option
            23 -> state.value = option
            else -> state.value = option
        }
    }
}
