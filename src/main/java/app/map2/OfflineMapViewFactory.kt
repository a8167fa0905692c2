/*
 * Creates a MapView set up for offline use. It applies offline tiles, and falls back to a base map
 * when no offline files exist. It sets the given zoom and center, then schedules a zoom that fits
 * any existing points. Inside one apply block it also registers a MapCenterListener and stores the
 * view in viewState. It then draws the geometry overlays for points, so the view comes back
 * already populated.
 */
package app.map2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.draft.BaseMapType
import app.draft.GeoUtils
import app.draft.GeometryType
import app.map.screens.drawGeometryOverlays
import app.site.ZoomToBoundsAction
import java.io.File
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

class OfflineMapViewFactory(
    private val zoom: Double,
    private val center: GeoPoint,
    private val points: SnapshotStateList<GeoPoint>,
    private val offlineState: MutableState<BaseMapType>,
    private val listenerState: MutableState<MapView?>,
    private val viewState: MutableState<MapView?>,
    private val overlayState: GeometryType,
    private val markerState: MutableState<Any?>,
    private val selectionState: MutableState<Any?>,
    private val context: Context,
    private val callbackState: MutableState<Any?>
) : (Context) -> MapView {
    override fun invoke(ctx: Context): MapView {
        val map = MapView(ctx).apply {
            GeoUtils.applyOfflineTiles(ctx, this)
            
            // The fallback looks only at files under filesDir/osmdroid_offline. If that listing is
            // empty, the base map in offlineState's current value is applied instead.
            val hasOffline = GeoUtils.listOfflineFiles(
                File(ctx.filesDir, "osmdroid_offline")
            ).isNotEmpty()
            
            if(!hasOffline) {
                GeoUtils.applyBaseMap(ctx, this, offlineState.value)
            }
            
            setMultiTouchControls(true)
            controller.setZoom(zoom)
            controller.setCenter(center)
            
            if(points.isNotEmpty()) {
                // The points are copied into an ArrayList, so the bounds are computed from a
                // snapshot of the state list.
                val bounds = BoundingBox.fromGeoPoints(ArrayList(points))
                // post defers the fit-to-bounds to a later pass of the view's message queue. With
                // points present, it overrides the fixed zoom and center set just above.
                post(ZoomToBoundsAction(this, bounds, 3))
            }
            
            addMapListener(
                MapCenterListener(this, listenerState, 0)
            )
            viewState.value = this
            // Overlays are drawn after viewState is set, using the same points list that the
            // bounds came from.
            drawGeometryOverlays(overlayState, points, markerState, selectionState, context, callbackState, this)
        }
        return map
    }
}
