/*
 * Maps a fixed kind code to one navigation that takes a single string, usually an id placed in the
 * route path. Kinds 0 to 28 each open a route, and several share a destination; for example, 0, 15
 * and 20 all open aires/{value}. Any other kind treats the string as WKT and hands it back to the
 * previous screen.
 */
package app.navigation

import androidx.navigation.NavController

internal class RouteNavigator(
    private val navigator: NavController,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (kind) {
            0 -> navigator.navigate("aires/$value")
            1 -> navigator.navigate("sites/${value}/sessions")
            2 -> navigator.navigate("pieges/${value}/edit")
            3 -> navigator.navigate("pieges/${value}/releves")
            // Popping first makes the aire screen replace the current one instead of stacking on
            // top of it.
            4 -> { navigator.popBackStack(); navigator.navigate("aires/$value") }
            5 -> navigator.navigate("tickets/$value")
            6 -> navigator.navigate(SaisieObservation.buildObservationUrl(value))
            7 -> navigator.navigate(SaisieObservation.buildObservationUrl(value))
            8 -> navigator.navigate("sites/${value}/plaques")
            9 -> navigator.navigate("sites/${value}/sections_branedor")
            // Kinds 10 to 12 and 4 differ from the rest by also changing the back stack, here
            // through the option block passed with the route.
            10 -> navigator.navigate("inventaires/${value}/sessions_acoustiques", NavRouteActions(26))
            11 -> navigator.navigate("inventaires/${value}/releves_phyto", ObservationProtocolNavAction())
            12 -> navigator.navigate("inventaires/${value}/sondages_zh", ObservationReturnNavAction())
            // The value goes into a query parameter as it is, with no encoding.
            13 -> navigator.navigate("observation-rapide?aireId=$value")
            14 -> navigator.navigate("sessions/${value}/contacts")
            15 -> navigator.navigate("aires/$value")
            16 -> navigator.navigate("projet/$value")
            17 -> navigator.navigate(SiteCreation.buildSiteCreationUrl(value))
            18 -> navigator.navigate("releves_phyto/${value}/edit")
            19 -> navigator.navigate("sondages_zh/${value}/edit")
            20 -> navigator.navigate("aires/$value")
            21 -> navigator.navigate("aires/${value}/habitats")
            22 -> navigator.navigate(SiteCreation.buildSiteCreationUrl(value))
            23 -> navigator.navigate("plaques/${value}/edit")
            24 -> navigator.navigate("stations-amphibien/${value}/edit")
            25 -> navigator.navigate("sites-comptage-passage/${value}/edit")
            26 -> navigator.navigate("habitats/${value}/edit")
            27 -> navigator.navigate("habitats-naturels/${value}/edit")
            28 -> navigator.navigate("mesures/${value}")
            else -> {
                // Hand the drawn geometry back to the calling screen, then leave.
                navigator.previousBackStackEntry?.savedStateHandle?.set("geometry_wkt", value)
                // Popping after the handle is set lets the previous screen read geometry_wkt from
                // its own saved state, which GeometryUpdater later removes.
                navigator.popBackStack()
            }
        }
    }
}
