/*
 * Loads one site by id and publishes its WKT geometry text to geometryState. It then parses that
 * text and sets the latitude and longitude states from ListUtils.selectOrNull over the parsed
 * points' coordinates.
 */
package app.habitat

import collectionutils.ListUtils
import com.jalvedex.app.data.local.db.AppDatabase
import app.draft.GeoUtils
import runtime.MutableState

class SiteGeometryLoader(
    val database: AppDatabase,
    val siteId: String,
    val geometryState: MutableState<String?>,
    val meanLatitudeState: MutableState<Double?>,
    val meanLongitudeState: MutableState<Double?>
) {
    suspend fun load() {
        // A missing site or a null geometry returns early and leaves all three states unchanged.
        val site = database.sitesDao().getById(siteId) ?: return

        val wkt = site.geometrie ?: return
        geometryState.value = wkt

        val polygon = GeoUtils.parseWkt(wkt)
        val pointsList = polygon?.points ?: emptyList()
        // If parsing yields no points, geometryState is still updated, but the two coordinate
        // states keep their earlier values.
        if (pointsList.isNotEmpty()) {
            meanLatitudeState.value = ListUtils.selectOrNull(
                pointsList.map { it.latitude }
            )
            meanLongitudeState.value = ListUtils.selectOrNull(
                pointsList.map { it.longitude }
            )
        }
    }
}
