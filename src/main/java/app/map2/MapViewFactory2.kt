package app.map2

import M.f0_2
import M.i0_2
import app.draft.BaseMapType
import app.draft.GeoUtils

import android.content.Context

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

/**
 * Callback de construction du MapView Android (AndroidView).
 * Applique tuiles offline, centre, zoom et listener de viewport.
 */
class MapViewFactory2(
    private val initZoom: Double,
    private val initCenter: GeoPoint?,
    private val fallbackCenter: GeoPoint,
    private val hasOfflineTilesState: f0_2<Boolean>,
    private val baseMapTypeState: f0_2<BaseMapType>,
    private val visibleCenterState: f0_2<GeoPoint?>,
    private val baseMapListenerRef: i0_2,
    private val mapViewState: f0_2<MapView?>,
) : (Context) -> MapView {
    override fun invoke(ctx: Context): MapView {
        return MapView(ctx).apply {
            setMultiTouchControls(true)
            // Initialiser zoom + centre
            controller.setZoom(initZoom)
            // With no initial centre, the map opens on fallbackCenter.
            controller.setCenter(initCenter ?: fallbackCenter)

            // Tuiles hors ligne si disponibles,
            // sinon fond de carte selon le type choisi
            val offline = GeoUtils.applyOfflineTiles(ctx, this)
            hasOfflineTilesState.value = offline
            // The base map is applied only without offline tiles, so it never replaces them.
            if (!hasOfflineTilesState.value) {
                GeoUtils.applyBaseMap(ctx, this, baseMapTypeState.value)
            }

            // Suivre le centre visible lors des deplacements et zooms
            this@apply.addMapListener(MapViewportListener(this, visibleCenterState, baseMapListenerRef))
            // Published last, so anything reading the state gets a fully configured view.
            mapViewState.value = this
        }
    }
}
