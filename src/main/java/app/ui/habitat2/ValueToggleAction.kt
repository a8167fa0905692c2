/*
 * Applies a tap to a shared MutableState, with caseIndex choosing how the new value combines with
 * the current one. Most cases toggle, so tapping the current value again clears it. The cleared
 * value is an empty string, except in cases 7, 13 and 24, where it is null. Cases 4, 9, 16 and 20
 * always overwrite. Case 3 adds or removes the value in a Set, and case 6 does the same inside a
 * comma-separated string.
 */
package app.ui.habitat2

import androidx.compose.runtime.MutableState

class ValueToggleAction(
    val newValue: String,
    val state: MutableState<Any?>,
    val caseIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> state.value = if (state.value == newValue) "" else newValue
            1 -> state.value = if (state.value == newValue) "" else newValue
            2 -> state.value = if (state.value == newValue) "" else newValue
            // Case 3 needs state.value to already be a Set, or the cast throws ClassCastException.
            // plus and minus build a new set, so the state gets a fresh object. For example, {a}
            // with newValue b becomes {a, b}, and a second tap on b returns {a}.
            3 ->
                state.value =
                    if ((state.value as Set<*>).contains(newValue)) {
                        (state.value as Set<*>).minus(newValue)
                    } else {
                        (state.value as Set<*>).plus(newValue)
                    }
            // There is no toggle here: tapping the current value just writes the same value again.
            4 -> state.value = newValue
            5 -> state.value = if (state.value == newValue) "" else newValue
            6 -> {
                // The state holds a comma-separated list; add or remove this entry
                val current =
                    (state.value as String)
                        .split(",")
                        .filter { it.isNotBlank() }
                        .toMutableSet()
                if (current.contains(newValue)) current.remove(newValue) else current.add(newValue)
                state.value = current.joinToString(",")
            }
            7 -> state.value = if (state.value == newValue) null else newValue
            8 -> state.value = if (state.value == newValue) "" else newValue
            9 -> state.value = newValue
            10 -> state.value = if (state.value == newValue) "" else newValue
            11 -> state.value = if (state.value == newValue) "" else newValue
            12 -> state.value = if (state.value == newValue) "" else newValue
            13 -> state.value = if (state.value == newValue) null else newValue
            14 -> state.value = if (state.value == newValue) "" else newValue
            15 -> state.value = if (state.value == newValue) "" else newValue
            16 -> state.value = newValue
            17 -> state.value = if (state.value == newValue) "" else newValue
            18 -> state.value = if (state.value == newValue) "" else newValue
            19 -> state.value = if (state.value == newValue) "" else newValue
            20 -> state.value = newValue
            21 -> state.value = if (state.value == newValue) "" else newValue
            22 -> state.value = if (state.value == newValue) "" else newValue
            23 -> state.value = if (state.value == newValue) "" else newValue
            24 -> state.value = if (state.value == newValue) null else newValue
            25 -> state.value = if (state.value == newValue) "" else newValue
            26 -> state.value = if (state.value == newValue) "" else newValue
            27 -> state.value = if (state.value == newValue) "" else newValue
            28 -> state.value = if (state.value == newValue) "" else newValue
            else -> state.value = if (state.value == newValue) "" else newValue
        }
    }
}
