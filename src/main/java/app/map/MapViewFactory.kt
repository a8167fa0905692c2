/*
 * Builds an osmdroid MapView from a Context. It sets up tiles, multi-touch gestures, the initial
 * zoom and center, and a change listener, then hands the map to onReady.
 */
package app.map

import android.content.Context
import app.draft.BaseMapType
import app.draft.GeoUtils
import app.map2.MapCenterListener
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

class MapViewFactory(
    private val tileSource: BaseMapType,
    private val zoom: Double,
    private val center: GeoPoint,
    private val onReady: (MapView) -> Unit,
    private val onMapChanged: (Any?, Any?) -> Unit,
) : (Context) -> MapView {
    override fun invoke(ctx: Context): MapView {
        val map = MapView(ctx)
        // Offline tiles take priority; the chosen base map is applied only when applyOfflineTiles
        // returns false.
        if (!GeoUtils.applyOfflineTiles(ctx, map)) GeoUtils.applyBaseMap(ctx, map, tileSource)
        map.setMultiTouchControls(true)
        map.controller.setZoom(zoom)
        map.controller.setCenter(center)
        map.addMapListener(MapCenterListener(map, onMapChanged, 2))
        // Runs after all setup, so the callback gets the fully configured map before it is
        // returned.
        onReady(map)
        return map
    }
}
