package screens

import M.f0_2

/** Callbacks on one state; kind 20 (the habitat delete dialog's dismiss) closes the dialog by setting it to false. */
class StateLambdas(private val kind: Int, private val state: f0_2<Any?>) : b5.a_2<Any?> {
    override fun invoke(): Any? {
        state.setValue(false)
        return M4.G.a
    }
}
