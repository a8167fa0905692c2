/*
 * Keeps the arguments of one HabitatEditScreen call, the geometry editor's result among them, and
 * composes the screen again from them.
 */
package screens

import app.data.ComposeScreens
import di.AppContainer

/** Restart block of HabitatEditScreen: composes it again with the captured arguments. */
class HabitatEditRestart(
    private val siteId: String,
    private val habitatId: String?,
    private val container: AppContainer,
    private val geometryResult: String?,
    private val onNavigateToGeometryEditor: b5.p_2,
    private val onSaved: b5.a_2<Any?>,
    private val onBack: b5.a_2<Any?>,
    private val changed: Int,
) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        // Arguments keep the screen's order, with the composer and flags last. The flags are the
        // captured changed with its lowest bit set.
        ComposeScreens.HabitatEditScreen(
            siteId, habitatId, container, geometryResult, onNavigateToGeometryEditor, onSaved, onBack,
            composer as M.m_2, M.d.c0(changed or 1)
        )
        return M4.G.a
    }
}
