/*
 * Wraps one MutableState<String> as a (String) -> Unit, so a change callback writes its text
 * straight into that state.
 */
package app.project.ui

import androidx.compose.runtime.MutableState

private class FieldSetterLambda(private val index: Int, private val field: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        // Every branch, else included, does the same assignment, so index 0, 18 or -1 all just set
        // field.value.
        when (index) {
            0 -> field.value = value
            1 -> field.value = value
            2 -> field.value = value
            3 -> field.value = value
            4 -> field.value = value
            5 -> field.value = value
            6 -> field.value = value
            7 -> field.value = value
            8 -> field.value = value
            9 -> field.value = value
            10 -> field.value = value
            11 -> field.value = value
            12 -> field.value = value
            13 -> field.value = value
            14 -> field.value = value
            15 -> field.value = value
            16 -> field.value = value
            17 -> field.value = value
            18 -> field.value = value
            else -> field.value = value
        }
    }
}
