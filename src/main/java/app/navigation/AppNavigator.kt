package app.navigation

import androidx.navigation.NavController

/**
 * The navigation the graph's screens ask for, over one NavController. Each open call navigates to a
 * route declared in appNavGraph, path and query arguments filled in. The calls whose destination the
 * graph does not declare do nothing.
 */
class AppNavigator(val navController: NavController) {

    fun back() {
        navController.popBackStack()
    }

    /**
     * Pops to the topmost entry declared with [route], the pattern as written in the graph. False when
     * no such entry is on the stack, and then nothing is popped.
     */
    fun backTo(route: String, inclusive: Boolean): Boolean =
        navController.popBackStack(route, inclusive)

    /**
     * Pops to the topmost entry of the typed route [T]. False when the graph declares no destination
     * for [T] or none is on the stack.
     */
    inline fun <reified T : Any> backTo(inclusive: Boolean): Boolean =
        navController.graph.findNode<T>() != null && navController.popBackStack<T>(inclusive)

    /**
     * Goes to [route], popping the stack down to an existing entry of it first, so the route is not
     * stacked twice.
     */
    fun navigateTo(route: String, inclusive: Boolean) {
        navController.navigate(route) {
            popUpTo(route) { this.inclusive = inclusive }
            launchSingleTop = true
        }
    }

    fun openSettings() = navController.navigate("settings")
    fun openMesProjets() = navController.navigate("mes-projets")
    fun openMesAires() = navController.navigate("aires")
    fun openNewProject() = navController.navigate("projet/new")
    fun openNewProjet() = navController.navigate("projet/new")
    fun openProjetDetail(projetId: String) = navController.navigate("projet/$projetId")

    // Sites are aires: the site page is the aire page, as in RouteNavigator.
    fun openSite(siteId: String) = navController.navigate("aires/$siteId")
    fun openComptage(aireId: String) = navController.navigate("aires/$aireId")
    fun openMesuresAire(aireId: String) = navController.navigate("aires/$aireId/mesures")
    fun openAireMesures(aireId: String) = navController.navigate("aires/$aireId/mesures")
    fun openTracking(mesureId: String) = navController.navigate("mesures/$mesureId")
    fun openAireMesureEdit(aireId: String, mesureId: String) =
        navController.navigate("aires/$aireId/mesure/edit?mesureId=$mesureId")

    fun openSitesList(siteId: String) = navController.navigate("sites/$siteId/sessions")
    fun openNewInventaire(siteId: String) = navController.navigate("sites/$siteId/session/new")
    fun openSiteCreationFlow(projetId: String, siteId: String?) =
        navController.navigate(withQuery(SiteCreation.buildSiteCreationUrl(projetId), "siteId" to siteId))

    // Without the session's protocol, the generic observations list (SessionObservationNavigator's default).
    fun openInventaire(sessionId: String, siteId: String) =
        navController.navigate("inventaires/$sessionId/observations")
    fun openInventaireSaisie(sessionId: String, allerRetour: Boolean, ibp: Boolean, groupeTaxo: String?, editId: String?) =
        navController.navigate(
            SaisieObservation.buildObservationUrl(sessionId, allerRetour, ibp, groupeTaxo ?: "", editId ?: "")
        )

    // The session lists below carry only the session in their route; siteId has no place in it.
    fun openAcoustique(sessionId: String, siteId: String) =
        navController.navigate("inventaires/$sessionId/sessions_acoustiques")
    fun openAcoustiqueRelevé(sessionId: String) =
        navController.navigate("inventaires/$sessionId/session_acoustique/new")

    fun openReleveRapid(sessionId: String, siteId: String) =
        navController.navigate("inventaires/$sessionId/releve_phyto/new")
    fun openReleveEdit(releveId: String) = navController.navigate("releves_phyto/$releveId/edit")

    fun openSondageZhNew(sessionId: String, siteId: String) =
        navController.navigate("inventaires/$sessionId/sondage_zh/new")
    fun openSondageZhEdit(sondageId: String) = navController.navigate("sondages_zh/$sondageId/edit")

    fun openPlaqueNew(siteId: String) = navController.navigate("sites/$siteId/plaque/new")
    fun openPlaqueEdit(plaqueId: String) = navController.navigate("plaques/$plaqueId/edit")

    fun openStationAmphibienNew(siteId: String) = navController.navigate("sites/$siteId/station-amphibien/new")
    fun openStationAmphibienEdit(stationId: String) = navController.navigate("stations-amphibien/$stationId/edit")

    fun openSiteComptageNew(siteId: String) = navController.navigate("sites/$siteId/site-comptage-passage/new")
    fun openSiteComptageEdit(siteComptageId: String) =
        navController.navigate("sites-comptage-passage/$siteComptageId/edit")

    fun openHabitatNaturel(habitatNaturelId: String) =
        navController.navigate("habitats-naturels/$habitatNaturelId/edit")
    fun openHabitatNaturelNew(aireId: String) = navController.navigate("aires/$aireId/habitat-naturel/new")

    fun openZenvizaEdit(stationId: String) = navController.navigate("pieges/$stationId/edit")
    fun openZenvizaReleves(stationId: String) = navController.navigate("pieges/$stationId/releves")

    fun openReleveHerpetoNew(sessionId: String, siteId: String?) =
        navController.navigate(withQuery("inventaires/$sessionId/releve-herpeto/new", "siteId" to siteId))
    fun openReleveHerpetoEdit(releveId: String, sessionId: String?, siteId: String?) =
        navController.navigate(withQuery("releves-herpeto/$releveId/edit", "sessionId" to sessionId, "siteId" to siteId))
    fun openSuiviPlaquesHerpeto(releveId: String, siteId: String?) =
        navController.navigate(withQuery("releves-herpeto/$releveId/suivi-plaques", "siteId" to siteId))

    /**
     * Opens the observation form of a plaque within the relevé of the current entry (the plaques
     * follow-up, which carries releveId).
     */
    fun openSaisieSavanteRelevePhyto(plaqueId: String) {
        val releveId = navController.currentBackStackEntry?.arguments?.getString("releveId") ?: return
        navController.navigate("releves-herpeto/$releveId/observation/new?plaqueId=$plaqueId")
    }

    fun openMyTickets() = navController.navigate("my-tickets")
    fun openTicket(ticketId: String) = navController.navigate("tickets/$ticketId")

    /**
     * The feedback route has no arguments: the screen and context it was opened from are left in the
     * feedback entry's saved state.
     */
    fun openFeedback(source: String, context: String?) {
        navController.navigate("feedback")
        navController.currentBackStackEntry?.savedStateHandle?.let {
            it["source"] = source
            it["context"] = context
        }
    }

    // The graph declares no destination for these; they do nothing.
    fun openMesuresGlobales() {}
    fun openSuivis() {}
    fun openAnalyse(aireId: String) {}
    fun openDonnees(aireId: String) {}
    fun openVictoires() {}
    fun openTraitementsEspeces() {}
    fun openExportBackup() {}
    fun openAcoustiquePreferences() {}
    /** The site editor of an existing site; [aireId] is the project the site belongs to. */
    fun openAireEdit(aireId: String, siteId: String) = navController.navigate("projets/$aireId/site/new?siteId=$siteId")
    fun openZenvizaNew(siteId: String) {}
    fun openReleveRapide(stationId: String) = navController.navigate("pieges/$stationId/releve/new")
    fun openSaisieSavante(saisieRapideId: String) {}

    // Optional query arguments left null are left out, so the route gets their null default.
    private fun withQuery(path: String, vararg args: Pair<String, String?>): String {
        val query = args.filter { it.second != null }.joinToString("&") { "${it.first}=${it.second}" }
        return if (query.isEmpty()) path else "$path?$query"
    }
}
