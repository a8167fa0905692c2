/*
 * Holds every argument of a ComposeScreens.LazyList call, together with its two changed bitmasks,
 * so that invoke can run the same call again with the composer it is handed. Nothing is
 * recomputed: the modifier, state, padding, arrangement, alignment and content are passed back
 * exactly as they were captured.
 */
package w

import app.data.ComposeScreens

/** Restart block of ComposeScreens.LazyList: composes it again with the captured arguments. */
class k_2(
    private val modifier: Y.q_2,
    private val state: x_2,
    private val layoutConfig: c_2,
    private val contentPadding: u.i0_2,
    private val reverseLayout: Boolean,
    private val flingBehavior: r.m_2,
    private val userScrollEnabled: Boolean,
    private val verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
    private val horizontalAlignment: androidx.compose.ui.Alignment.Horizontal,
    private val content: b5.k_2<Any?, Any?>,
    private val changed: Int,
    private val changed1: Int,
) : b5.n_2<Any?, Any?, Any?> {
    /**
     * The changedArg handed in is ignored; the captured bitmasks are passed instead, the first one
     * with its lowest bit set.
     */
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        ComposeScreens.LazyList(
            modifier, state, layoutConfig, contentPadding, reverseLayout, flingBehavior, userScrollEnabled,
            verticalArrangement, horizontalAlignment, content, composer as M.m_2, M.d.c0(changed or 1), M.d.c0(changed1)
        )
        return M4.G.a
    }
}
