/*
 * Toggles a value in shared Compose state: cases 5 and 6 add or remove newValue from a string set,
 * while other cases switch between newValue and an empty string.
 */
package app.observation.ui

import androidx.compose.runtime.MutableState

class StateUpdateAction(private val newValue: String, private val stateHolder: MutableState<Any?>, private val caseId: Int) : () -> Unit {
    override fun invoke(): Unit = when (caseId) {
        5, 6 -> { val selected = (stateHolder.value as Set<String>); stateHolder.value = if (selected.contains(newValue)) (stateHolder.value as Set<String>) - newValue else (stateHolder.value as Set<String>) + newValue }
        else -> { val currentValue = stateHolder.value as String?; stateHolder.value = if (currentValue == newValue) "" else newValue }
    }
}
