package app.ui.screens2

import androidx.compose.runtime.MutableState

/** The session screens' shared state helper as their loaders call it. */
object SessionScreens {
    /** Raises or lowers a screen flag (a dialog shown, a list done). */
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
