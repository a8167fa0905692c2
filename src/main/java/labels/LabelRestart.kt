/*
 * Composes a label/value pair again from the captured label, value and changed flags.
 */
package labels

import app.data.ComposeScreens

/** Restart block of a label/value pair: kind 3 composes LabeledValueRow again, kind 2 LabelValueColumn. */
class LabelRestart(
    private val changed: Int,
    private val kind: Int,
    private val label: String,
    private val value: String,
) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        // Any kind other than 3 falls to LabelValueColumn.
        if (kind == 3) {
            // The flags passed are the captured changed with its lowest bit set.
            ComposeScreens.LabeledValueRow(label, value, composer as M.m_2, M.d.c0(changed or 1))
        } else {
            ComposeScreens.LabelValueColumn(label, value, composer as M.m_2, M.d.c0(changed or 1))
        }
        return M4.G.a
    }
}
