/*
 * Wraps two captured Compose states and a two-argument callback into a no-argument action, where
 * mode picks how the pair of values is built and whether the states are reset afterwards. The
 * casts assume that each mode's states hold the matching types, so a mismatched pairing throws
 * when the action is invoked.
 */
package app.survey.ui

import androidx.compose.runtime.MutableState

class CoordinateSubmitAction(val onNavigate: Function2<*, *, *>, val listState: MutableState<*>, val adminKeyState: MutableState<*>, val mode: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke() {
        val submit = this.onNavigate as (Any?, Any?) -> Any?
        when (this.mode) {
            0 -> {
                // Blank or non-numeric text becomes null instead of throwing; for example "12,5"
                // gives null while "12.5" gives 12.5.
                val first = this.listState.value as String?
                val second = this.adminKeyState.value as String?
                submit(first?.toDoubleOrNull(), second?.toDoubleOrNull())
            }
            1 -> submit((this.listState.value as String).trim(), (this.adminKeyState.value as String).trim())
            2 -> {
                // The value is submitted before the states are cleared, because clearing first
                // would make the non-null assertion throw. Modes 3 and 4 keep the same order.
                submit((this.listState.value as String?)!!, "POINT_NEW")
                (this.adminKeyState as MutableState<Boolean>).value = false
                (this.listState as MutableState<String?>).value = null
            }
            3 -> {
                submit((this.listState.value as String?)!!, "LINESTRING_NEW")
                (this.adminKeyState as MutableState<Boolean>).value = false
                (this.listState as MutableState<String?>).value = null
            }
            4 -> {
                submit((this.listState.value as String?)!!, "POLYGON_NEW")
                (this.adminKeyState as MutableState<Boolean>).value = false
                (this.listState as MutableState<String?>).value = null
            }
            else -> {
                // Null coordinates fall back to fixed defaults instead of being passed on as null.
                val latitude = this.listState.value as Double?
                val longitude = this.adminKeyState.value as Double?
                submit(latitude ?: 44.32, longitude ?: 2.95)
            }
        }
    }
}
