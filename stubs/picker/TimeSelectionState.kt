// Stand-in for a descriptive alias of material3's TimePickerState: wraps the real state; hour() and minuteState.minute() read it.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package picker

import androidx.compose.material3.TimePickerState

class TimeSelectionState(private val state: TimePickerState) {
    fun hour(): Int = state.hour

    @JvmField val minuteState = MinuteState()

    inner class MinuteState {
        fun minute(): Int = state.minute
    }
}
