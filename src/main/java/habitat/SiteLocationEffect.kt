package habitat

import com.jalvedex.app.data.local.db.AppDatabase
import app.draft.GeoUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The habitat edit form's site effect (LaunchedEffect block keyed on siteId): keeps the site's
 * perimeter (its study area) in [siteLocation] and centres the map on it; a site without a
 * readable perimeter leaves the starting centre.
 */
class SiteLocationEffect(
    private val database: AppDatabase,
    private val siteId: String,
    private val siteLocation: M.f0_2<Any?>,
    private val mapLatitude: M.f0_2<Any?>,
    private val mapLongitude: M.f0_2<Any?>,
    completion: Any?,
) : b5.n_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = suspend {
        val perimeter = database.sitesDao().getById(siteId)?.geometrie
        siteLocation.setValue(perimeter)
        val centre = GeoUtils.centroidOfWkt(perimeter)
        if (centre != null) {
            mapLatitude.setValue(centre.latitude)
            mapLongitude.setValue(centre.longitude)
        }
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
