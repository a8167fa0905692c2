/*
 * Builds the osmdroid MapView for an AndroidView factory. It applies offline tiles, enables
 * multi-touch, sets zoom and center and attaches a MapCenterListener. It then publishes the view
 * through viewState for other code to reach.
 */
package app.map2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.draft.GeoUtils
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

class MapViewFactory(
    private val zoom: Double,
    private val center: GeoPoint,
    private val listenerState: MutableState<MapView?>,
    private val viewState: MutableState<MapView?>
) : (Context) -> MapView {
    override fun invoke(ctx: Context): MapView {
        val map = MapView(ctx).apply {
            GeoUtils.applyOfflineTiles(ctx, this)
            setMultiTouchControls(true)
            controller.setZoom(zoom)
            controller.setCenter(center)
            addMapListener(MapCenterListener(this, listenerState, 1))
        }
        // viewState is written only after the apply block finishes, so observers of the state
        // never see a half-configured map.
        viewState.value = map
        return map
    }
}
