package app.map.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.toMutableStateList
import app.draft.GeoUtils
import app.map2.MeasureToolbar
import app.map2.PolygonEditorLayout
import app.map2.PolygonOverlayUpdater
import app.map2.PolygonPointsLoader
import app.draft.GeometryType
import bridge.BridgeComposer
import kotlinx.coroutines.CoroutineScope
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polygon

/**
 * The polygon-draw route as NavRouteContent calls it, composer passed in: the drawing screen over
 * the first commit's PolygonEditorLayout. onResult gets the POLYGON WKT and its area in hectares.
 */
@Suppress("UNCHECKED_CAST")
fun GeometryEditorPlaceholder(
    wkt: String?,
    center: GeoPoint,
    zoom: Double,
    onResult: (Any?, Any?) -> Unit,
    onBack: () -> Unit,
    composer: M.m_2,
    changed: Int,
) {
    val content: @Composable () -> Unit = { PolygonDrawScreen(wkt, center, zoom, onResult, onBack) }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(BridgeComposer.unwrap(composer), changed)
}

/**
 * Points are added at the reticle (the map centre, kept by the map's listener); the top bar is
 * MeasureToolbar (the count and area, cancel, then undo, reset and validate from three points; the
 * closed POLYGON WKT as the geometry editor writes it: WktCopyAction, which writes the same, waits on
 * SiteMappingFunction); a given WKT is loaded first
 * (PolygonPointsLoader) and the outline follows the points (PolygonOverlayUpdater).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun PolygonDrawScreen(
    wkt: String?,
    center: GeoPoint,
    zoom: Double,
    onResult: (Any?, Any?) -> Unit,
    onBack: () -> Unit,
) {
    val points = remember { mutableStateListOf<GeoPoint>() }
    // The map listener and PointAddAction read this state as M.f0_2, so it is made by M.d.P.
    val centerState = remember { M.d.P(center, structuralEqualityPolicy<Any?>()) as MutableState<MapView?> }
    val mapViewState = remember { mutableStateOf<MapView?>(null) }
    val polygonState = remember { mutableStateOf<Polygon?>(null) }
    val area = GeoUtils.areaHectares(points.toList())
    LaunchedEffect(wkt) {
        (PolygonPointsLoader(wkt, points, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    LaunchedEffect(points.toList(), mapViewState.value) {
        (PolygonOverlayUpdater(points, mapViewState, polygonState, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    Scaffold(
        topBar = {
            MeasureToolbar(points, area, onBack, { drawn: List<GeoPoint>, areaHa: Double -> onResult(toWkt(GeometryType.POLYGON, drawn), areaHa) })
                .invoke(currentComposer, 0)
        },
    ) { padding ->
        PolygonEditorLayout(zoom, center, centerState, mapViewState, points, area, padding)
    }
}
