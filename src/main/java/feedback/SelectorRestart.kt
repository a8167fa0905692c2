/*
 * Keeps one selector's arguments and a kind flag so invoke can call the same selector again with
 * the new composer. Kind 0 picks TypeSelector and any other value picks SeveritySelector.
 */
package feedback

import app.ui.compose.FeedbackScreens

/** Restart block of the feedback selectors: kind 0 composes TypeSelector again, kind 1 SeveritySelector. */
class SelectorRestart(
    private val selected: String?,
    private val onSelected: b5.k_2<Any?, Any?>?,
    private val changed: Int,
    private val kind: Int,
) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        if (kind == 0) {
            FeedbackScreens.TypeSelector(selected, onSelected, composer as M.m_2, M.d.c0(changed or 1))
        } else {
            FeedbackScreens.SeveritySelector(selected, onSelected, composer as M.m_2, M.d.c0(changed or 1))
        }
        return M4.G.a
    }
}
