package history

import app.data.ComposeScreens
import app.data.DatabaseHolder

/** Restart block of ExportHistoryList: composes it again with the captured arguments. */
class ExportHistoryRestart(
    private val changed: Int,
    private val kind: Int,
    private val siteId: String,
    private val container: DatabaseHolder,
) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        ComposeScreens.ExportHistoryList(siteId, container, composer as M.m_2, M.d.c0(changed or 1))
        return M4.G.a
    }
}
