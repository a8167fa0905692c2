package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.draft.GeometryType
import app.map.screens.GeometryEditor
import app.photos.NavRouteContent
import app.species.ui2.MapPointPicker
import bridge.BridgeComposer
import org.osmdroid.util.GeoPoint
import java.net.URLDecoder

/** The nav host's controller, for the destinations whose first-commit callbacks take it (results to the entry below). */
val LocalNavController = staticCompositionLocalOf<NavHostController?> { null }

/** The AnimatedContentScope of the destination being shown, which the first commit's NavRouteContent takes. */
val LocalAnimatedContentScope = staticCompositionLocalOf<AnimatedContentScope?> { null }

/** Default map position of the drawing routes (NavRouteContent's, GeometryDrawHandler's). */
private const val DEFAULT_LAT = 44.32
private const val DEFAULT_LON = 2.95

/** "polygon-draw": the first commit's NavRouteContent (kind 1) reads the entry's arguments and shows the drawing screen. */
@Composable
internal fun PolygonDrawDestination(title: String) {
    val navController = LocalNavController.current
    val entry = LocalViewModelStoreOwner.current as? NavBackStackEntry
    val scope = LocalAnimatedContentScope.current
    if (navController == null || entry == null || scope == null) return Text(title)
    val content = remember(navController) { NavRouteContent(1, navController) }
    content(scope, entry, BridgeComposer.wrap(currentComposer), 0)
}

/**
 * "geometry_editor": the editor on the route's type (POLYGON when absent), WKT, position and aire;
 * the validated WKT goes back to the entry below as its "geometry_wkt" (RouteNavigator's else branch).
 */
@Composable
internal fun GeometryEditorDestination(title: String, onBack: () -> Unit) {
    val database = LocalDatabaseHolder.current
    val navController = LocalNavController.current
    if (database == null || navController == null) return Text(title)
    val type = routeArg("type")?.let { name -> GeometryType.entries.firstOrNull { it.name == name } } ?: GeometryType.POLYGON
    val wkt = routeArg("wkt")?.takeIf { it.isNotBlank() }?.let { URLDecoder.decode(it, "UTF-8") }
    val center = GeoPoint(routeArg("lat")?.toDoubleOrNull() ?: DEFAULT_LAT, routeArg("lon")?.toDoubleOrNull() ?: DEFAULT_LON)
    val onValidate = remember(navController) { RouteNavigator(navController, -1) }
    GeometryEditor(type, wkt, center, 16.0, database, routeArg("aireId")?.ifBlank { null }, routeArg("excludeId")?.ifBlank { null }, onValidate, onBack)
}

/** "map_picker": the point picker at the route's position; the point goes back as "picked_lat/lon/alt" (MapPickerCallback). */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun MapPickerDestination(title: String, onBack: () -> Unit) {
    val database = LocalDatabaseHolder.current
    val navController = LocalNavController.current
    if (database == null || navController == null) return Text(title)
    // A caller without a position sends NaN (MapPickerNewCallback): the picker then opens at its default one.
    val lat = routeArg("lat")?.toDoubleOrNull()?.takeUnless { it.isNaN() }
    val lon = routeArg("lon")?.toDoubleOrNull()?.takeUnless { it.isNaN() }
    val start = if (lat != null && lon != null) GeoPoint(lat, lon) else null
    val onConfirm = remember(navController) { MapPickerCallback(navController, 1) as (Double, Double, Double?) -> Unit }
    MapPointPicker(start, routeArg("zoom")?.toDoubleOrNull() ?: 15.0, null, database, title, null, onConfirm, onBack)
}
