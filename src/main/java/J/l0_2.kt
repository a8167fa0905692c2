package J

import app.data.ComposeScreens

/** Restart block of ComposeScreens.StateBox (an area with a context menu): composes it again with the captured arguments. */
class l0_2(
    private val state: q.m_2,
    private val onDismiss: b5.a_2<Any?>,
    private val builder: A4.I_2,
    private val modifier: Y.q_2?,
    private val enabled: Boolean,
    private val content: U.a_2,
    private val changed: Int,
) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        ComposeScreens.StateBox(state, onDismiss, builder, modifier, enabled, content, composer as M.m_2, M.d.c0(changed or 1))
        return M4.G.a
    }
}
