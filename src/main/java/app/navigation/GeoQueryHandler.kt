/*
 * Turns a geometry pick into a navigation call; because the handler is a four-argument function,
 * it can be passed directly as a pick callback.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.navigation.GeometryEditorRoute.buildGeometryEditorRoute

/** Builds the geometry editor route from the picked geometry and navigates to it. */
class GeoQueryHandler(
    val store: NavController,
    val sessionId: String,
    val valueSource: MutableState<String>,
) : (String, String?, Double, Double) -> Unit {
    override fun invoke(
        geoType: String,
        note: String?,
        latitude: Double,
        longitude: Double,
    ) {
        // A null note becomes an empty string, and valueSource is read on each call, so its latest
        // value goes into the route.
        val route =
            buildGeometryEditorRoute(
                latitude,
                longitude,
                geoType,
                note ?: "",
                valueSource.value,
                sessionId,
            )

        store.navigate(route)
    }
}
