package app.site

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import widgets.convertInput
import widgets.transformInput

/**
 * Shared callback bound to a single state; [index] selects how the incoming value
 * is applied to [state].
 */
class ToggleSetter(val index: Int, val state: MutableState<*>) : b5.k_2<Any?, Unit> {
    /**
     * A value of the wrong type for the chosen index fails at its cast with ClassCastException;
     * nothing checks it first.
     */
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val target = state as MutableState<Any?>
        when (index) {
            0, 1, 2, 3, 20 -> target.value = value as Boolean
            5 -> {
                // Keep only digits and dots, and accept the result only with at most one decimal point
                val filtered = (value as String).filter { it.isDigit() || it == '.' }
                // With two or more dots the state keeps its previous value, so "1.2.3" is dropped
                // while "1.23" is stored.
                if (filtered.count { it == '.' } <= 1) {
                    target.value = filtered
                }
            }
            // Non-digits are removed rather than rejected, so "12a3" becomes "123".
            7, 8, 16 -> target.value = (value as String).filter { it.isDigit() }
            15 -> {
                // Canvas indicator: full opacity when the bound flag is set, dimmed otherwise
                val scope = value as DrawScope
                // This branch only reads the state and never writes it.
                scope.drawCircle(color = Color(0xFF4CAF50).copy(alpha = if (state.value as Boolean) 1.0f else 0.4f))
            }
            22, 24 -> target.value = transformInput(value as String)
            4, 6, 9, 10, 11, 12, 13, 14, 17, 18, 19, 21, 23, 25 -> target.value = value as String
            else -> target.value = convertInput(value as String)
        }
    }
}
