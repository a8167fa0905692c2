/*
 * Change handler that converts a raw input value and stores it in one shared untyped state, with
 * the integer mode choosing the conversion. Most modes cast to String and store it unchanged.
 * Others keep only digits, keep digits and dots, truncate, store a Boolean or Int?, or store an
 * EspeceRef. A value of the wrong type for its mode makes the cast throw.
 */
package app.observation.ui

import com.jalvedex.app.data.local.entity.EspeceRef
import androidx.compose.runtime.MutableState
import app.ui.screens.ScreenHelpers

class FilterValueUpdater(
    private val mode: Int, private val state: MutableState<Any?>
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (mode) {
            // Parsing is delegated to ScreenHelpers.parseDecimalText, and whatever it returns
            // becomes the state value.
            0 -> {
                val s = o as String
                state.value = ScreenHelpers.parseDecimalText(s)
            }
            // Keeps only digits and dots, in order, with no check for a single dot. For example,
            // "12,5 m" becomes "125" and "1.2.3" stays "1.2.3".
            1 -> {
                val s = o as String
                state.value = buildString {
                    for (ch in s) {
                        if (ch.isDigit() || ch == '.') append(ch)
                    }
                }
            }
            2 -> {val s = o as String
                state.value = s}
            3 -> {val s = o as String
                state.value = s}
            // Truncates to at most 20 characters, and shorter input is stored unchanged.
            4 -> {val s = o as String
                state.value = s.take(20)}
            5 -> {val s = o as String
                state.value = s}
            6 -> {val s = o as String
                state.value = s}
            // Caps the input at 5 characters, so "abcdefg" becomes "abcde".
            7 -> {val s = o as String
                state.value = s.take(5)}
            8 -> {val s = o as String
                state.value = s}
            9 -> {val s = o as String
                state.value = s}
            10 -> {val s = o as String
                state.value = s}
            11 -> {val v = o as Boolean
                state.value = v}
            12 -> {val v = o as Boolean
                state.value = v}
            // This is the only mode that accepts null, because the cast is to a nullable Int.
            13 -> {val v = o as Int?
                state.value = v}
            // Keeps digits only, so "a1b2" becomes "12" and input with no digits becomes an empty
            // string.
            14 -> {
                val s = o as String
                state.value = buildString {
                    for (ch in s) {
                        if (ch.isDigit()) append(ch)
                    }
                }
            }
            15 -> {val s = o as String
                state.value = s}
            // Writes through writeBooleanState instead of assigning directly, unlike modes 11 and
            // 12.
            16 -> state.writeBooleanState(o as Boolean)
            17 -> {
                val s = o as String
                state.value = buildString {
                    for (ch in s) {
                        if (ch.isDigit() || ch == '.') append(ch)
                    }
                }
            }
            18 -> state.writeBooleanState(o as Boolean)
            19 -> {val s = o as String
                state.value = s}
            20 -> {val s = o as String
                state.value = s}
            21 -> {val s = o as String
                state.value = s}
            22 -> {val s = o as String
                state.value = s}
            23 -> {val s = o as String
                state.value = s}
            24 -> {
                val s = o as String
                state.value = buildString {
                    for (ch in s) {
                        if (ch.isDigit()) append(ch)
                    }
                }
            }
            25 -> {val s = o as String
                state.value = s}
            26 -> {val s = o as String
                state.value = s}
            27 -> {
                val s = o as String
                state.value = buildString {
                    for (ch in s) {
                        if (ch.isDigit()) append(ch)
                    }
                }
            }
            28 -> {val s = o as String
                state.value = s}
            else -> {val e = o as EspeceRef
                state.value = e}
        }
    }
}
