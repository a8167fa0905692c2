/*
 * Works as an (Any?) -> Unit callback that writes an input into one shared MutableState, shaping
 * the input according to a kind fixed at construction. Depending on kind, the value is stored as a
 * String, as a Boolean, or as a String reduced to its digits. An input of the wrong type makes the
 * cast throw, and the state is left unchanged.
 */
package app.ui.releve

import androidx.compose.runtime.MutableState

class StateUpdater(
    private val kind: Int,
    private val state: MutableState<Any?>,
) : (Any?) -> Unit {
    /** The decompiled forms hand their states as M.f0_2 (the snapshot state behind both names). */
    @Suppress("UNCHECKED_CAST")
    constructor(kind: Int, state: M.f0_2<*>) : this(kind, state as MutableState<Any?>)

    override fun invoke(p1: Any?) {
        when (kind) {
    0 -> state.value = p1 as String
    1 -> state.value = p1 as String
    // Kinds 2, 3, 4, 13, 18 and 21 strip every non-digit, so "a1b2" stores "12".
    2 -> state.value = (p1 as String).filter { it.isDigit() }
    3 -> state.value = (p1 as String).filter { it.isDigit() }
    4 -> state.value = (p1 as String).filter { it.isDigit() }
    5 -> state.value = p1 as String
    6 -> state.value = p1 as Boolean
    7 -> state.value = p1 as String
    8 -> state.value = p1 as String
    // Keeps at most three digits, so "12345" stores "123".
    9 -> state.value = (p1 as String).filter { it.isDigit() }.take(3)
    10 -> state.value = p1 as Boolean
    11 -> state.value = p1 as Boolean
    12 -> state.value = p1 as Boolean
    13 -> state.value = (p1 as String).filter { it.isDigit() }
    14 -> state.value = p1 as Boolean
    15 -> state.value = p1 as String
    16 -> state.value = p1 as String
    17 -> state.value = p1 as String
    18 -> state.value = (p1 as String).filter { it.isDigit() }
    19 -> state.value = p1 as String
    20 -> state.value = p1 as String
    21 -> state.value = (p1 as String).filter { it.isDigit() }
    22 -> state.value = p1 as String
    23 -> {
        // Keeps up to eight digits and groups them as XXXX-XX-XX.
        var digits = (p1 as String).filter { it.isDigit() }.take(8)
        // Four or fewer digits are stored as they are, so "123" stays "123".
        if (digits.length > 4) {
            // Five or six digits get one dash, so "12345" becomes "1234-5"; seven or eight get
            // two, so "12345678" becomes "1234-56-78".
            digits = if (digits.length <= 6) {
                digits.take(4) + "-" + digits.substring(4)
            } else {
                digits.take(4) + "-" + digits.substring(4, 6) + "-" + digits.substring(6)
            }
        }
        state.value = digits
    }
    24 -> state.value = p1 as String
    25 -> state.value = p1 as Boolean
    26 -> state.value = p1 as String
    27 -> state.value = p1 as String
    28 -> state.value = p1 as String
            else -> state.value = p1 as String
        }
    }
}
