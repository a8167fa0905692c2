/*
 * Click handler for selection chips that writes value into valueState and updates flagState in a
 * way chosen by actionId. Some variants always set the value. Others toggle it, so a second click
 * on the current value clears it to an empty string. The flag receives false, null, true or an
 * empty string depending on the variant.
 */
package app.species.ui2

import androidx.compose.runtime.MutableState
import app.observations.CATEGORIES
import app.ui.screens.ScreenHelpers

internal class SelectionResetAction(
    private val value: String,
    private val valueState: MutableState<Any?>,
    private val flagState: MutableState<Any?>,
    private val actionId: Int,
) : Function0<Unit> {
    override fun invoke() {
        val empty=""
        val flag=flagState
        val newValue =value
        val state =valueState
        // actionId selects how the value and the flag are updated on click
        when(actionId) {
            0 -> {
                state.value = newValue
                flag.value = false;
            }
            1 -> {
                state.value = newValue
                // Choosing "plaque" leaves the flag unchanged.
                if (newValue != "plaque")
                    flag.value = null
            }
            2 -> {
                val categories = CATEGORIES
                state.value = newValue
                flag.value= true
            }
            3 -> {
                val categories = CATEGORIES
                // This is a toggle. With state "A" and value "A", the state becomes "" and the
                // flag becomes "" because "" differs from "A". With state "B", the state becomes
                // "A" and the flag is untouched.
                state.value =  if (state.value == newValue) empty else newValue
                    if (state.value != newValue)  flag.value = empty
            }
            4 -> {
                // This toggles like variant 3, but the flag is cleared on every click.
                state.value=if (state.value == newValue) empty else newValue
                flag.value = empty
            }
            5 -> {
                state.value = newValue
                flag.value = false
            }
            6 -> {
                state.value = newValue
                ScreenHelpers.setFlag(flag, true)
            }
            else -> {
                // This is the same toggle, but the flag is always set to true afterwards.
                state.value =  if (state.value != newValue) {
                    newValue
                } else empty
                flag.value = true
            }
        }
    }
}
