package app.observation.ui

import androidx.compose.runtime.MutableState

/** The observation form's state helpers as its loaders call them. */
object AtlasFormUi {
    /** Sets a form switch (absence ...) to the stored value. */
    fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}

/** Sets a switch held in an untyped form state. */
fun MutableState<Any?>.writeBooleanState(value: Boolean) {
    this.value = value
}
