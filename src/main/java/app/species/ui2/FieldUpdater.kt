/*
 * Filters or casts an incoming value before storing it in one shared state holder. The integer
 * branch fixed at construction picks the rule, and because the class is a function object it can
 * be passed straight in as a change callback.
 */
package app.species.ui2

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.HabitatRef

class FieldUpdater(
    private val branch: Int,
    private val targetState: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(newValue: Any?) {
        when (branch) {
            2 -> {
                // Keeps only digits, so "a1b2" stores "12", and input with no digits stores an
                // empty string.
                val i = newValue as String
                val s = StringBuilder()
                val n = i.length
                for (x in 0 until n) {
                    val c = i[x]
                    val share = c.isDigit()
                    if (share) s.append(c)
                }

                targetState.value = s.toString()
            }

            // These branches use the same digits-only filter as branch 2.
            9, 23, 25, 27 -> {
                val i = newValue as String
                val s = StringBuilder()
                val n = i.length
                for (x in 0 until n) {
                    val c = i[x]
                    val share = c.isDigit()
                    if (share) s.append(c)
                }

                targetState.value = s.toString()
            }

            5 -> {
                val i = newValue as String
                val s = StringBuilder()
                val n = i.length
                for (x in 0 until n) {
                    val c = i[x]
                    // Also keeps '-' and '.', without checking their count or position, so "-4.5°"
                    // becomes "-4.5" and "1-2.3" passes as is.
                    val share = (c.isDigit() || (c == '-' || c == '.'))
                    if (share) s.append(c)
                }

                targetState.value = s.toString()
            }

            14, 15 -> {
                // If the value's type does not match the branch, the cast throws
                // ClassCastException.
                targetState.value = newValue as Boolean
            }

            20 -> {
                targetState.value = newValue as HabitatRef
            }

            6, 24, 26, 28 -> {
                val i = newValue as String
                val s = StringBuilder()
                val n = i.length
                for (x in 0 until n) {
                    val c = i[x]
                    // Keeps the dot but not the minus sign, so the comma in "12,5" is dropped and
                    // "125" is stored.
                    val share = (c.isDigit() || c == '.')
                    if (share) s.append(c)
                }

                targetState.value = s.toString()
            }

            else -> {
                // Any branch not listed above stores the string unfiltered.
                targetState.value = newValue as String
            }
        }
    }
}
