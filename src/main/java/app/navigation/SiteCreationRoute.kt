/*
 * Builds the route for creating a site inside a given project.
 */
package app.navigation

import app.routes.Screen

data object SiteCreation : Screen() {
    fun buildSiteCreationUrl(projetId: String): String =
        "projets/$projetId/site/new"
}
