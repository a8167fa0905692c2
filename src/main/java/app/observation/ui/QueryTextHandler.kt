/*
 * Handles each change of a query text field. It stores the new text and updates the linked state
 * holders, and kind selects between a full reset and an update that resets only when needed.
 */
package app.observation.ui

import androidx.compose.runtime.MutableState

internal class QueryTextHandler(
    private val state: MutableState<String>,
    private val minLength: MutableState<Boolean?>,
    private val debounceEnabled: MutableState<Int?>,
    private val clearOnSetup: MutableState<String>,
    private val clearOnMutation: MutableState<String?>,
    private val clearOnReset: MutableState<Any?>,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (kind) {
            // Kind 0 always clears the other states and sets clearOnReset to whether the text has
            // at least two characters: "a" gives false, "ab" gives true.
            0 -> {
                state.value = value
                minLength.value = null
                debounceEnabled.value = null
                clearOnSetup.value = ""
                clearOnMutation.value = ""
                clearOnReset.value = value.length >= 2
            }
            else -> {
                state.value = value
                minLength.value = value.length >= 2
                // Any other kind records the same length test in minLength. The linked states are
                // cleared only when debounceEnabled is set and the text no longer equals
                // clearOnSetup, so retyping the same text keeps them.
                if (debounceEnabled.value != null && value != clearOnSetup.value) {
                    debounceEnabled.value = null
                    clearOnMutation.value = null
                    clearOnSetup.value = ""
                    clearOnReset.value = ""
                }
            }
        }
    }
}
