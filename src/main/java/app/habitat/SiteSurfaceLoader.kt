/*
 * Suspends while it loads a site by id into siteState, even when the result is null. When the
 * stored WKT geometry parses to at least three points, it writes their spherical area to
 * surfaceState.
 */
package app.habitat

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.Site
import di.AppContainer
import app.draft.GeoUtils

suspend fun SiteSurfaceLoader(
    siteState: MutableState<Site?>,
    surfaceState: MutableState<Double?>,
    app: AppContainer,
    siteId: String,
) {
    val dao = app.db.sitesDao()
    val site = dao.getById(siteId)
    siteState.value = site
    // If there is no site, no geometry, no parse result or fewer than three points, surfaceState
    // is not written and keeps its earlier value.
    siteState.value?.geometrie?.let { wkt ->
        val parsed = GeoUtils.parseWkt(wkt)
        parsed?.let { p ->
            // Un polygone demande au moins trois points
            if (p.points.size >= 3) {
                surfaceState.value = GeoUtils.sphericalArea(p.points)
            }
        }
    }
}
