package screens

import app.data.ComposeScreens
import app.data.DatabaseHolder

/** Restart block of ExportScreen: composes it again with the captured arguments. */
class SiteScreenRestart(
    private val siteId: String,
    private val container: DatabaseHolder,
    private val onBack: b5.a_2<Any?>,
    private val changed: Int,
    private val kind: Int,
) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        ComposeScreens.ExportScreen(M.d.c0(changed or 1), composer as M.m_2, container, onBack, siteId)
        return M4.G.a
    }
}
