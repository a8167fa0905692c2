/*
 * Builds the route for a new or edited observation, putting every flag and filter into the query
 * string as given.
 */
package app.navigation

import app.routes.Screen

data object SaisieObservation : Screen() {
    fun buildObservationUrl(
        sessionId: String,
        allerRetour: Boolean = false,
        ibp: Boolean = false,
        groupeTaxo: String = "",
        editId: String = "",
    ): String =
        "inventaires/$sessionId/observation/new?allerRetour=$allerRetour&ibp=$ibp&groupeTaxo=$groupeTaxo&editId=$editId"
}
