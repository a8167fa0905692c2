package app.inputs

/** A text field's change handler (kinds 12–14 of the derogation form): the typed text goes into [state]. */
class TextChangeLambda(@JvmField val kind: Int, @JvmField val state: M.f0_2<Any?>) : b5.k_2<Any?, Any?> {
    override fun invoke(text: Any?): Any? {
        state.value = text as String
        return M4.G.a
    }
}
