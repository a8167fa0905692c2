package shared

import android.view.View

/**
 * The layer panel's AndroidView update (LayerPanelContent, kind 7, the only one called): it holds no
 * state, so it only redraws the view after each recomposition; PlanOverlayBuilder rebuilds the overlays.
 */
class ViewUpdater(private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        view.invalidate()
    }
}
