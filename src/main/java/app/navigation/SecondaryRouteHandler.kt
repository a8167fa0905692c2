/*
 * Navigates with a string value plus a fixed contextId, chosen by kind. Kinds 0 and 1 put
 * contextId in a query parameter, and any other kind passes it to the navigation options.
 */
package app.navigation

import androidx.navigation.NavController

internal class SecondaryRouteHandler(
    private val navigator: NavController,
    private val contextId: String,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (kind) {
            0 -> navigator.navigate("aires/$value/mesure/edit?mesureId=$contextId")
            1 -> navigator.navigate("releves-herpeto/$value/suivi-plaques?siteId=$contextId")
            else -> navigator.navigate("sessions/${value}/contacts", SessionAcoustiqueNavigationAction(contextId))
        }
    }
}
