package q

import app.data.ComposeScreens

/** Restart block of ComposeScreens.StateContent (the context menu shown over its area): composes it again with the captured arguments; kind 0 is the block left by the closed-menu exit. */
class a_2(
    private val state: m_2,
    private val onDismiss: b5.a_2<Any?>,
    private val modifier: Y.q_2?,
    private val builder: A4.I_2,
    private val changed: Int,
    private val kind: Int,
) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        ComposeScreens.StateContent(state, onDismiss, modifier, builder, composer as M.m_2, M.d.c0(changed or 1))
        return M4.G.a
    }
}
