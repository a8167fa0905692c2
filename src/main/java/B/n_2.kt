package B

import app.data.ComposeScreens

/** Restart block of ComposeScreens.DrawBehindSpacer (a canvas): composes it again with the captured arguments. */
class n_2(
    private val changed: Int,
    private val kind: Int,
    private val modifier: Y.q_2,
    private val onDraw: b5.k_2<Any?, Any?>,
) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        ComposeScreens.DrawBehindSpacer(modifier, onDraw, composer as M.m_2, M.d.c0(changed or 1))
        return M4.G.a
    }
}
