/*
 * Sends a session to the screen of its protocol and opens the map picker for one site. The two
 * protocol methods map ids to routes the same way, except that the animateur path has no
 * herpetofauna cases and pops back to the site's sessions list. Any unmatched or null id goes to
 * the generic observations list.
 */
package app.navigation

import androidx.navigation.NavController

class SessionObservationNavigator(
    private val siteId: String,
    private val navigator: NavController,
) {
    /**
     * Three herpetofauna protocols share one route; the back stack is left as it is.
     */
    fun navigateToObservationForProtocol(sessionId: String, protocolId: String?) {
        when (protocolId) {
            "proto-sterf" -> navigator.navigate("sessions/${sessionId}/sterf?siteId=${siteId}")
            "proto-comptage-migration" -> navigator.navigate("sessions/${sessionId}/comptage?siteId=${siteId}")
            "proto-mammiferes" -> navigator.navigate("sessions/${sessionId}/mammiferes?siteId=${siteId}")
            "proto-phyto" -> navigator.navigate("inventaires/$sessionId/releves_phyto")
            "proto-zh" -> navigator.navigate("inventaires/$sessionId/sondages_zh")
            "proto-nocmig" -> navigator.navigate("inventaires/$sessionId/sessions_acoustiques")
            "proto-acoustique-pf" -> navigator.navigate("inventaires/$sessionId/sessions_acoustiques")
            "proto-branedor-reptiles" -> navigator.navigate("inventaires/$sessionId/releves-herpeto?siteId=${siteId}")
            "proto-pop-amphibiens" -> navigator.navigate("inventaires/$sessionId/releves-herpeto?siteId=${siteId}")
            "proto-amphibiens-mare" -> navigator.navigate("inventaires/$sessionId/releves-herpeto?siteId=${siteId}")
            "proto-ibmr" -> navigator.navigate("inventaires/$sessionId/releve-ibmr/new")
            "proto-piegeage-photo" -> navigator.navigate("sites/${siteId}/pieges")
            else -> navigator.navigate("inventaires/$sessionId/observations")
        }
    }

    /**
     * Here proto-branedor-reptiles, proto-pop-amphibiens and proto-amphibiens-mare fall to the
     * else branch, so they open the generic observations list.
     */
    fun navigateToObservationAnimateur(sessionId: String, protocolId: String?) {
        val route = when (protocolId) {
            "proto-sterf" -> "sessions/${sessionId}/sterf?siteId=${siteId}"
            "proto-comptage-migration" -> "sessions/${sessionId}/comptage?siteId=${siteId}"
            "proto-mammiferes" -> "sessions/${sessionId}/mammiferes?siteId=${siteId}"
            "proto-phyto" -> "inventaires/$sessionId/releves_phyto"
            "proto-zh" -> "inventaires/$sessionId/sondages_zh"
            "proto-nocmig" -> "inventaires/$sessionId/sessions_acoustiques"
            "proto-acoustique-pf" -> "inventaires/$sessionId/sessions_acoustiques"
            "proto-piegeage-photo" -> "sites/${siteId}/pieges"
            "proto-ibmr" -> "inventaires/$sessionId/releve-ibmr/new"
            else -> "inventaires/$sessionId/observations"
        }
        // Pops down to sites/{siteId}/sessions while keeping that screen, so Back from the
        // protocol screen returns to the site's sessions.
        navigator.navigate(route, SiteNavigationAction(siteId))
    }

    /**
     * lat and lon may be null; the Java URL builder takes doubles, so a null goes in as NaN.
     */
    fun navigateToMapPickerForNew(lat: Double?, lon: Double?) {
        // siteId is passed third and null fourth, with 16 as the last argument.
        navigator.navigate(
            route = MapPickerRoute.buildMapPickerUrl(lat ?: Double.NaN, lon ?: Double.NaN, siteId, null, 16),
        )
    }

    fun navigateToMapPickerForEdit(lat: Double?, lon: Double?) {
        // Builds the same URL as navigateToMapPickerForNew for the same coordinates.
        navigator.navigate(
            route = MapPickerRoute.buildMapPickerUrl(lat ?: Double.NaN, lon ?: Double.NaN, siteId, null, 16),
        )
    }
}
