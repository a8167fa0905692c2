package app.photos

import androidx.compose.runtime.MutableState

// Writes a loading status and its optional message into two states.
class PairStateUpdater(
    private val state1: MutableState<LoadState>,
    private val state2: MutableState<String?>
) : (LoadState, String?) -> Unit {
    /**
     * A null message clears any earlier one.
     */
    override fun invoke(status: LoadState, message: String?) {
        state1.value = status
        state2.value = message
    }
}

// Formats the picked hour and minute as "HH:mm", hands the text on and clears the flag state.
class TimeSelectedHandler(
    private val onTimeSelected: (String) -> Unit,
    private val visibleState: MutableState<Boolean>
) : (Int, Int) -> Unit {
    override fun invoke(hour: Int, minute: Int) {
        // Zero-padded, so hour 9 and minute 5 give "09:05".
        val time = String.format("%02d:%02d", hour, minute)
        onTimeSelected(time)
        visibleState.value = false
    }
}
