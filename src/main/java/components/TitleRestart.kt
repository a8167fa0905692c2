package components

import app.data.ComposeScreens

/** Restart block of a title: kind 6 composes SectionTitle again, kind 5 SubsectionTitle. */
class TitleRestart(
    private val text: String,
    private val changed: Int,
    private val kind: Int,
) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        if (kind == 6) {
            ComposeScreens.SectionTitle(text, composer as M.m_2, M.d.c0(changed or 1))
        } else {
            ComposeScreens.SubsectionTitle(text, composer as M.m_2, M.d.c0(changed or 1))
        }
        return M4.G.a
    }
}
