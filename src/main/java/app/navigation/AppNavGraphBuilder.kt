/*
 * Registers the app's Compose navigation destinations on a NavGraphBuilder, tying each route
 * pattern and its string arguments to a screen composable. Screen actions are passed in as lambdas
 * that call AppNavigator, and some screens also get values or callbacks from AppServices. Path
 * placeholders are required arguments. Query placeholders are declared nullable with a null
 * default, so they can be left off. Save and finish handlers mostly pop back through backTo, using
 * the same pattern strings that register the destinations here. Its Boolean result lets several
 * handlers chain a fallback with || or an if.
 */
package app.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import app.photos.NavRouteContent

/**
 * Meant to be called inside a NavHost builder. The content lambdas read values from services when
 * their destination composes. The navigator calls inside callbacks run only when a screen invokes
 * them, so neither object is touched while the graph is being built.
 */
fun NavGraphBuilder.appNavGraph(services: AppServices, navigator: AppNavigator) {
    // Start screen with no arguments. Each tile action maps one-to-one onto a navigator open call.
    // The analysis and data entries forward the aireId given by the screen unchanged.
    composable("home", content = {
        HomeRoute(
            onStartNew = { navigator.openNewProject() },
            onOpenSettings = { navigator.openSettings() },
            onOpenProjets = { navigator.openMesProjets() },
            onOpenAires = { navigator.openMesAires() },
            onOpenMesuresGlobales = { navigator.openMesuresGlobales() },
            onOpenSuivis = { navigator.openSuivis() },
            onOpenAnalyse = { aireId -> navigator.openAnalyse(aireId) },
            onOpenDonnees = { aireId -> navigator.openDonnees(aireId) },
            onOpenVictoires = { navigator.openVictoires() },
            onOpenTraitements = { navigator.openTraitementsEspeces() },
            onContinueAudit = null,
        )
    })
    // Settings takes each current preference value and its setter straight from services, so
    // changes go through those setters rather than through navigation. The only navigation here is
    // opening export/backup; the about action is forwarded to services.appState.showAbout with
    // whatever argument the screen supplies.
    composable("settings", content = {
        SettingsRoute(
            onOpenExportBackup = { navigator.openExportBackup() },
            appVersion = services.appVersion,
            onOpenAbout = { services.appState.showAbout(it) },
            currentLocale = services.currentLocale,
            onSetLocale = services.onSetLocale,
            currentTealPreset     = services.currentTealPreset,
            currentNumberSystem   = services.currentNumberSystem,
            onSetNumberSystem     = services.onSetNumberSystem,
            onSetTealPreset       = services.onSetTealPreset,
            currentMapCamera      = services.currentMapCamera,
            onSetMapCamera        = services.onSetMapCamera,
            currentCompassDisplay = services.currentCompassDisplay,
            onSetCompassDisplay   = services.onSetCompassDisplay,
        )
    })
    // The list of projets is wrapped in SiteRouteDestination. Opening a projet and opening a site
    // go to two different navigator targets, each keyed by the id the screen passes.
    composable("mes-projets", content = {
        SiteRouteDestination(
            mesProjetsScreenRoute(
                onBack = { navigator.back() },
                onNewProject = { navigator.openNewProjet() },
                onNavigateToProjet = { projetId -> navigator.openProjetDetail(projetId) },
                onNavigateToSite = { siteId -> navigator.openSite(siteId) },
            )
        )
    })
    // onHome pops back to home with inclusive set to false, so the home entry itself stays on the
    // stack as the visible screen. The same call is repeated by many destinations below.
    composable("aires", content = {
        SiteRouteDestination(
            mesAiresScreenRoute(
                onBack = { navigator.back() },
                onHome = { navigator.backTo("home", inclusive = false) },
                onNavigateToAire = { aireId -> navigator.openComptage(aireId) },
            )
        )
    })
    // The aireId path segment is required. onBackAire pops inclusively to the pattern this
    // destination is registered under, removing this screen together with anything above it.
    composable("aires/{aireId}", listOf(navArgument("aireId") { type = NavType.StringType }), content = {
        SiteRouteDestination(
            ComptageScreenRoute(
                onBack = { navigator.back() },
                onBackAire = { navigator.backTo("aires/{aireId}", inclusive = true) },
                onNavigateToMesures = { aireId -> navigator.openMesuresAire(aireId) },
            )
        )
    })
    // Lists the mesures of one aire. Picking a mesure opens tracking for that mesureId instead of
    // the mesure detail route.
    composable("aires/{aireId}/mesures", listOf(navArgument("aireId") { type = NavType.StringType }), content = {
        ComposableRoutes(
            mesuresAireScreenRoute(
                onBack = { navigator.back() },
                onHome = { navigator.backTo("home", inclusive = false) },
                onNavigateToTracking = { mesureId ->
                    navigator.openTracking(mesureId)
                },
            )
        )
    })
    // Detail of a single mesure. The finish handler first pops this detail route inclusively and
    // then opens tracking, so the tracking screen takes this screen's place instead of stacking
    // above it. The screen also passes a sessionId, which this handler does not forward.
    composable("mesures/{mesureId}", listOf(navArgument("mesureId") { type = NavType.StringType }), content = {
        ComposableRoute(
            MesureDetailRoute(
                onBack = { navigator.back() },
                onHome = { navigator.backTo("home", inclusive = false) },
                onTerminer = { mesureId, sessionId ->
                    navigator.backTo("mesures/{mesureId}", inclusive = true)
                    navigator.openTracking(mesureId)
                },
                onNavigateToEdit = { mesureId ->
                    val aireId = services.mesureRepository.getById(mesureId)?.aireId ?: ""
                    navigator.openAireMesureEdit(aireId, mesureId)
                },
            )
        )
    })
    // aireId is required. mesureId is an optional query argument that defaults to null, so the
    // route resolves both with and without a mesure id appended.
    composable(
        "aires/{aireId}/mesure/edit?mesureId={mesureId}",
        listOf(
            navArgument("aireId") { type = NavType.StringType },
            navArgument("mesureId") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
        content = {
            ComposableRoute(
                AireEditMesureRoute(
                    onBack = { navigator.back() },
                    onSaved = { navigator.backTo("mesures/{mesureId}", inclusive = true) },
                )
            )
        },
    )
    // Both actions forward the pair (sessionId, siteId) in that order. The navigator methods take
    // them in the same order.
    composable("sites/{siteId}/sessions", listOf(navArgument("siteId") { type = NavType.StringType }), content = {
        ComposableRoute(
            SitesListRoute(
                onBack = { navigator.back() },
                onOpenInventaire = { sessionId, siteId ->
                    navigator.openInventaire(sessionId, siteId)
                },
                onOpenAcoustique = { sessionId, siteId ->
                    navigator.openAcoustique(sessionId, siteId)
                },
            )
        )
    })
    // Creates a comptage session for a site. The order of the three calls matters: the sessions
    // list is popped inclusively and reopened, and only then is the inventaire opened. This puts
    // the new inventaire on top of a freshly opened list rather than above this form.
    composable("sites/{siteId}/session/new", listOf(navArgument("siteId") { type = NavType.StringType }), content = {
        ComposableRoute(
            NewComptageSessionRoute(
                onBack = { navigator.back() },
                onCreated = { siteId, sessionId ->
                    navigator.backTo("sites/{siteId}/sessions", inclusive = true)
                    navigator.openSitesList(siteId)
                    navigator.openInventaire(sessionId, siteId)
                },
            )
        )
    })
    // Observation list for an inventaire session. The add action forwards five values as they
    // come. The optional ones become the query arguments of the observation/new route registered
    // next.
    composable("inventaires/{sessionId}/observations", listOf(navArgument("sessionId") { type = NavType.StringType }), content = {
        ComposableRoute(
            InventaireSavantRoute(
                onBack = { navigator.back() },
                onAddObservation = { sessionId, allerRetour, ibp, groupeTaxo, editId ->
                    navigator.openInventaireSaisie(sessionId, allerRetour, ibp, groupeTaxo, editId)
                },
                onOpenFeedback = { context ->
                    navigator.openFeedback(source = "inventaire", context = context)
                },
            )
        )
    })
    // The pattern is built by concatenating two literals so that the path and the query part read
    // separately. Only sessionId is required; allerRetour, ibp, groupeTaxo and editId may be
    // absent and then read as null.
    composable(
        "inventaires/{sessionId}/observation/new" +
            "?allerRetour={allerRetour}&ibp={ibp}&groupeTaxo={groupeTaxo}&editId={editId}",
        listOf(
            navArgument("sessionId") { type = NavType.StringType },
            navArgument("allerRetour") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("ibp") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("groupeTaxo") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("editId") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
        content = {
            ComposableRoute(
                InventaireSaisieRoute(
                    onBack = { navigator.back() },
                    onAllAdded = { sessionId -> navigator.backTo("inventaires/{sessionId}/observations", inclusive = true) },
                    onOpenFeedback = { context ->
                        navigator.openFeedback(source = "inventaire", context = context)
                    },
                    onNavigateToList = { sessionId ->
                        navigator.backTo("inventaires/{sessionId}/observations", inclusive = false) ||
                            navigator.backTo<app.data.InventaireSavantRouteKey>(false)
                    },
                )
            )
        },
    )
    // Lists the acoustic sessions of an inventaire. The Wi-Fi duration action opens the acoustic
    // preferences screen and sends no session id.
    composable("inventaires/{sessionId}/sessions_acoustiques", listOf(navArgument("sessionId") { type = NavType.StringType }),
        content = {
            ComposableRoute(
                SessionsAcoustiquesRoute(
                    onBack = { navigator.back() },
                    onHome = { navigator.backTo("home", inclusive = false) },
                    onAddEnregistrement = { sessionId -> navigator.openAcoustiqueRelevé(sessionId) },
                    onSetWifiDuration = { navigator.openAcoustiquePreferences() },
                    onOpenFeedback = { context -> navigator.openFeedback(source = "acoustique", context = context) },
                )
            )
        })
    // After saving, it pops back to the acoustic sessions list. If the string pattern is not
    // found, it falls back to the typed InventaireAcoustiqueRouteKey, with the same || chaining as
    // the observation saisie.
    composable("inventaires/{sessionId}/session_acoustique/new", listOf(navArgument("sessionId") { type = NavType.StringType }),
        content = {
            ComposableRoute(
                AcoustiqueScreenRoute(
                    onBack = { navigator.back() },
                    onSaved = {
                        navigator.backTo("inventaires/{sessionId}/sessions_acoustiques", inclusive = false) ||
                            navigator.backTo<app.data.InventaireAcoustiqueRouteKey>(false)
                    },
                    onOpenFeedback = { context -> navigator.openFeedback(source = "acoustique", context = context) },
                )
            )
        })
    // The contacts screen receives the whole AppServices object rather than single callbacks. Each
    // feedback call is tagged with a source string so the feedback screen can tell where it was
    // opened from.
    composable("sessions/{sessionId}/contacts", listOf(navArgument("sessionId") { type = NavType.StringType }), content = {
        ComposableRoute(
            ContactsScreenRoute(
                onBack = { navigator.back() },
                onHome = { navigator.backTo("home", inclusive = false) },
                appServices = services,
                onOpenFeedback = { context -> navigator.openFeedback(source = "contacts", context = context) },
            )
        )
    })
    // The list of phyto relevés is reached through the phytoScreens holder. Adding a relevé
    // forwards (sessionId, siteId); editing forwards only the releveId.
    composable("inventaires/{sessionId}/releves_phyto", listOf(navArgument("sessionId") { type = NavType.StringType }), content = {
        SiteRouteDestination(
            phytoScreens.RelevesPhytoListRoute(
                onBack = { navigator.back() },
                onHome = { navigator.backTo("home", inclusive = false) },
                onAddReleve = { sessionId, siteId ->
                    navigator.openReleveRapid(sessionId, siteId)
                },
                onEditReleve = { releveId -> navigator.openReleveEdit(releveId) },
                onOpenFeedback = { context -> navigator.openFeedback(source = "phyto", context = context) },
            )
        )
    })
    // Saving pops back to the relevés list and leaves that list on the stack, since inclusive is
    // false.
    composable("inventaires/{sessionId}/releve_phyto/new", listOf(navArgument("sessionId") { type = NavType.StringType }), content = {
        SiteRouteDestination(
            phytoScreens.ReleveRapideRoute(
                onBack = { navigator.back() },
                onSaved = { navigator.backTo("inventaires/{sessionId}/releves_phyto", inclusive = false) },
                onOpenFeedback = { context -> navigator.openFeedback(source = "phyto", context = context) },
            ),
        )
    })
    // The edit route carries only releveId, yet its save handler pops to the same sessionId-based
    // list pattern as the new-relevé route. The pattern string is matched as written, not filled
    // in.
    composable("releves_phyto/{releveId}/edit", listOf(navArgument("releveId") { type = NavType.StringType }), content = {
        SiteRouteDestination(
            phytoScreens.ReleveEditRoute(
                onBack  = { navigator.back() },
                onSaved = { navigator.backTo("inventaires/{sessionId}/releves_phyto", inclusive = false) },
                onOpenFeedback = { context -> navigator.openFeedback(source = "phyto", context = context) },
            ),
        )
    })
    // The sondage list, new and edit destinations repeat the list/new/edit shape of the phyto
    // relevés. They come from invScreens and use the sondage_zh feedback source.
    composable("inventaires/{sessionId}/sondages_zh", listOf(navArgument("sessionId") { type = NavType.StringType }), content = {
        SiteRouteDestination(
            invScreens.SondagesZhListRoute(
                onBack        = { navigator.back() },
                onHome        = { navigator.backTo("home", inclusive = false) },
                onAddSondage  = { sessionId, siteId -> navigator.openSondageZhNew(sessionId, siteId) },
                onEditSondage = { sondageId -> navigator.openSondageZhEdit(sondageId) },
                onOpenFeedback = { context -> navigator.openFeedback(source = "sondage_zh", context = context) },
            )
        )
    })
    // Returns to the sondages list pattern without removing it.
    composable("inventaires/{sessionId}/sondage_zh/new", listOf(navArgument("sessionId") { type = NavType.StringType }), content = {
        SiteRouteDestination(
            invScreens.SondageZhNewRoute(
                onBack = { navigator.back() },
                onSaved = { navigator.backTo("inventaires/{sessionId}/sondages_zh", inclusive = false) },
                onOpenFeedback = { context -> navigator.openFeedback(source = "sondage_zh", context = context) },
            ),
        )
    })
    // The edit route is keyed by sondageId alone and returns to the sessionId-based list pattern.
    composable("sondages_zh/{sondageId}/edit", listOf(navArgument("sondageId") { type = NavType.StringType }), content = {
        SiteRouteDestination(
            invScreens.SondageZhEditRoute(
                onBack = { navigator.back() },
                onSaved = { navigator.backTo("inventaires/{sessionId}/sondages_zh", inclusive = false) },
                onOpenFeedback = { context -> navigator.openFeedback(source = "sondage_zh", context = context) },
            ),
        )
    })
    // The list/new/edit triple for plaques is keyed by siteId rather than sessionId. Both the new
    // and the edit save handlers return to this list pattern.
    composable("sites/{siteId}/plaques", listOf(navArgument("siteId") { type = NavType.StringType }), content = {
        SiteRouteDestination(
            invScreens.PlaquesListRoute(
                onBack = { navigator.back() },
                onHome = { navigator.backTo("home", inclusive = false) },
                onAddPlaque = { siteId -> navigator.openPlaqueNew(siteId) },
                onEditPlaque = { plaqueId -> navigator.openPlaqueEdit(plaqueId) },
                onOpenFeedback = { context -> navigator.openFeedback(source = "plaques", context = context) },
            )
        )
    })
    // Saving a new plaque pops back to the site's plaque list and keeps it.
    composable("sites/{siteId}/plaque/new", listOf(navArgument("siteId") { type = NavType.StringType }), content = {
        SiteRouteDestination(
            invScreens.PlaqueNewRoute(
                onBack = { navigator.back() },
                onSaved = { navigator.backTo("sites/{siteId}/plaques", inclusive = false) },
                onOpenFeedback = { context -> navigator.openFeedback(source = "plaques", context = context) },
            ),
        )
    })
    // Editing is keyed by plaqueId. It still returns to the siteId-based list pattern.
    composable("plaques/{plaqueId}/edit", listOf(navArgument("plaqueId") { type = NavType.StringType }), content = {
        SiteRouteDestination(
            invScreens.PlaqueEditRoute(
                onBack = { navigator.back() },
                onSaved = { navigator.backTo("sites/{siteId}/plaques", inclusive = false) },
                onOpenFeedback = { context -> navigator.openFeedback(source = "plaques", context = context) },
            ),
        )
    })
    // The amphibian station list, new and edit destinations follow the same triple, all tagged
    // with the stations-amphibien feedback source.
    composable("sites/{siteId}/stations-amphibien", listOf(navArgument("siteId") { type = NavType.StringType }), content = {
        SiteRouteDestination(
            invScreens.StationsAmphibienListRoute(
                onBack = { navigator.back() },
                onHome = { navigator.backTo("home", inclusive = false) },
                onAddStation = { siteId -> navigator.openStationAmphibienNew(siteId) },
                onEditStation = { stationId -> navigator.openStationAmphibienEdit(stationId) },
                onOpenFeedback = { context -> navigator.openFeedback(source = "stations-amphibien", context = context) },
            )
        )
    })
    // The new-station save pops back to the station list and keeps it.
    composable("sites/{siteId}/station-amphibien/new", listOf(navArgument("siteId") { type = NavType.StringType }), content = {
        SiteRouteDestination(
            invScreens.StationAmphibienNewRoute(
                onBack = { navigator.back() },
                onSaved = { navigator.backTo("sites/{siteId}/stations-amphibien", inclusive = false) },
                onOpenFeedback = { context -> navigator.openFeedback(source = "stations-amphibien", context = context) },
            ),
        )
    })
    // The edit save handler returns to the siteId-based station list pattern.
    composable("stations-amphibien/{stationId}/edit", listOf(navArgument("stationId") { type = NavType.StringType }), content = {
        SiteRouteDestination(
            invScreens.StationAmphibienEditRoute(
                onBack = { navigator.back() },
                onSaved = { navigator.backTo("sites/{siteId}/stations-amphibien", inclusive = false) },
                onOpenFeedback = { context -> navigator.openFeedback(source = "stations-amphibien", context = context) },
            ),
        )
    })
    // The passage-count site list, new and edit destinations follow the same list/new/edit triple,
    // keyed by siteId and siteComptageId.
    composable("sites/{siteId}/sites-comptage-passage", listOf(navArgument("siteId") { type = NavType.StringType }), content = {
        SiteRouteDestination(
            invScreens.SitesComptagePassageListRoute(
                onBack = { navigator.back() },
                onHome = { navigator.backTo("home", inclusive = false) },
                onAddSiteComptage = { siteId -> navigator.openSiteComptageNew(siteId) },
                onEditSiteComptage = { siteComptageId -> navigator.openSiteComptageEdit(siteComptageId) },
                onOpenFeedback = { context -> navigator.openFeedback(source = "sites-comptage-passage", context = context) },
            )
        )
    })
    // Saving pops back to the passage-count site list without removing it.
    composable("sites/{siteId}/site-comptage-passage/new", listOf(navArgument("siteId") { type = NavType.StringType }), content = {
        SiteRouteDestination(
            invScreens.SiteComptagePassageNewRoute(
                onBack = { navigator.back() },
                onSaved = { navigator.backTo("sites/{siteId}/sites-comptage-passage", inclusive = false) },
                onOpenFeedback = { context -> navigator.openFeedback(source = "sites-comptage-passage", context = context) },
            ),
        )
    })
    // Editing by siteComptageId returns to the siteId-based list pattern.
    composable("sites-comptage-passage/{siteComptageId}/edit", listOf(navArgument("siteComptageId") { type = NavType.StringType }), content = {
        SiteRouteDestination(
            invScreens.SiteComptagePassageEditRoute(
                onBack = { navigator.back() },
                onSaved = { navigator.backTo("sites/{siteId}/sites-comptage-passage", inclusive = false) },
                onOpenFeedback = { context -> navigator.openFeedback(source = "sites-comptage-passage", context = context) },
            ),
        )
    })
    // The data-analysis action calls services.openDataAnalysis only when it is set. When it is
    // null, the tap does nothing.
    composable("dashboard", content = {
        SiteRouteDestination(
            DashboardRoute(
                onNewProjet = { navigator.openNewProject() },
                onOpenDataAnalysis = { services.openDataAnalysis?.invoke() },
                onNavigateToSite = { siteId -> navigator.openSite(siteId) },
            )
        )
    })
    // After a projet is created, this form is popped inclusively and the projet detail is opened.
    // If the screen also returns a destination, the site creation flow opens on top of the detail,
    // using the destination's own projetId and siteId rather than the first argument.
    composable("projet/new", content = {
        SiteRouteDestination(
            NewProjetRoute(
                onBack = { navigator.back() },
                onCreated = { projetId, destination ->
                    navigator.backTo("projet/new", inclusive = true)
                    navigator.openProjetDetail(projetId)
                    if (destination != null) navigator.openSiteCreationFlow(destination.projetId, destination.siteId)
                },
            )
        )
    })
    // Projet detail takes navigation callbacks plus three file callbacks. Each file callback
    // invokes the matching services function only when it is non-null.
    composable("projet/{projetId}", listOf(navArgument("projetId") { type = NavType.StringType }), content = {
        SiteRouteDestination(
            ProjetDetailRoute(
                onBack = { navigator.back() },
                onNewSite = { projetId, siteId ->
                    navigator.openSiteCreationFlow(projetId, siteId)
                },
                onNavigateToSite = { siteId ->
                    navigator.openSite(siteId)
                },
                onNewInventaire = { siteId -> navigator.openNewInventaire(siteId) },
                onViewInventaires = { siteId -> navigator.openSitesList(siteId) },
                onNewProjet = { navigator.openNewProject() },
                onAccuserReceptionFichier = { uri ->
                    services.accuserReceptionFichier?.invoke(uri)
                },
                onPartagerFichier = { uri ->
                    services.partagerFichier?.invoke(uri)
                },
                onOuvrirFichier = { uri, onResultat ->
                    services.ouvrirFichier?.invoke(uri, onResultat)
                },
            )
        )
    })
    // Habitat detail of an aire. Editing the aire forwards (aireId, siteId), and the mesures
    // action opens the aire's mesures by aireId.
    composable("aires/{aireId}/habitats", listOf(navArgument("aireId") { type = NavType.StringType }), content = {
        SiteRouteDestination(
            habScreens.AireHabitatDetailRoute(
                onBack = { navigator.back() },
                onHome = { navigator.backTo("home", inclusive = false) },
                onOpenHabitatNaturel = { habitatNaturelId ->
                    navigator.openHabitatNaturel(habitatNaturelId)
                },
                onEditAire = { aireId, siteId ->
                    navigator.openAireEdit(aireId, siteId)
                },
                onNavigateToMesures = { aireId ->
                    navigator.openAireMesures(aireId)
                },
            )
        )
    })
    // Lists natural habitats. The edit action goes to the same openHabitatNaturel target that the
    // detail screen uses.
    composable("aires/{aireId}/habitats-naturels", listOf(navArgument("aireId") { type = NavType.StringType }), content = {
        SiteRouteDestination(
            habScreens.AireHabitatsNaturelsRoute(
                onBack = { navigator.back() },
                onAddHabitatNaturel = { aireId -> navigator.openHabitatNaturelNew(aireId) },
                onEditHabitatNaturel = { habitatNaturelId -> navigator.openHabitatNaturel(habitatNaturelId) },
            )
        )
    })
    // Saving a new natural habitat returns to the natural habitats list and keeps it.
    composable("aires/{aireId}/habitat-naturel/new", listOf(navArgument("aireId") { type = NavType.StringType }), content = {
        SiteRouteDestination(
            habScreens.HabitatNaturelNewRoute(
                onBack = { navigator.back() },
                onSaved = { navigator.backTo("aires/{aireId}/habitats-naturels", inclusive = false) },
            )
        )
    })
    // The edit route is keyed by habitatNaturelId and returns to the aireId-based list pattern.
    composable("habitats-naturels/{habitatNaturelId}/edit", listOf(navArgument("habitatNaturelId") { type = NavType.StringType }), content = {
        SiteRouteDestination(
            habScreens.HabitatNaturelEditRoute(
                onBack = { navigator.back() },
                onSaved = { navigator.backTo("aires/{aireId}/habitats-naturels", inclusive = false) },
            )
        )
    })
    // The typed HabitatFormRouteKey is tried first, popping inclusively. Only if it is not found
    // is the aires habitats pattern popped inclusively, and the habitatId passed in is not used by
    // either call.
    composable("aires/{aireId}/habitat/new", listOf(navArgument("aireId") { type = NavType.StringType }), content = {
        SiteRouteDestination(
            habScreens.HabitatFormRoute(
                onBack = { navigator.back() },
                onSaved = { habitatId ->
                    navigator.backTo<app.data.HabitatFormRouteKey>(inclusive = true) ||
                    navigator.backTo("aires/{aireId}/habitats", inclusive = true)
                },
            )
        )
    })
    // Editing uses the same two-step inclusive pop as creation, so both forms leave the stack in
    // the same state after saving.
    composable("habitats/{habitatId}/edit", listOf(navArgument("habitatId") { type = NavType.StringType }), content = {
        SiteRouteDestination(
            habScreens.HabitatFormEditRoute(
                onBack = { navigator.back() },
                onSaved = { habitatId ->
                    navigator.backTo<app.data.HabitatFormRouteKey>(inclusive = true) ||
                    navigator.backTo("aires/{aireId}/habitats", inclusive = true)
                },
            ),
        )
    })
    // Unlike the habitat forms, both pops here use inclusive false. HabitatVisiteRouteKey is tried
    // first, then the aires habitats pattern.
    composable("habitats/{habitatId}/visite/new", listOf(navArgument("habitatId") { type = NavType.StringType }), content = {
        SiteRouteDestination(
            habScreens.HabitatVisiteNewRoute(
                onBack = { navigator.back() },
                onSaved = {
                    navigator.backTo<app.data.HabitatVisiteRouteKey>(inclusive = false) ||
                    navigator.backTo("aires/{aireId}/habitats", inclusive = false)
                },
            )
        )
    })
    // aireId is optional, so quick observation opens with or without an aire. The savant entry
    // action forwards the id that the screen returns.
    composable(
        "observation-rapide?aireId={aireId}",
        listOf(navArgument("aireId") { type = NavType.StringType; nullable = true; defaultValue = null }),
        content = {
            SiteRouteDestination(
                ObservationRapideRoute(
                    onBack = { navigator.back() },
                    onHome = { navigator.backTo("home", inclusive = false) },
                    onSaisieSavante = { saisieRapideId -> navigator.openSaisieSavante(saisieRapideId) },
                    onOpenFeedback = { context -> navigator.openFeedback(source = "observation_rapide", context = context) },
                )
            )
        },
    )
    // All five arguments are optional strings, including lat, lon and zoom. Parsing them into
    // numbers is left to the screen. Weather data is forwarded to services.onWeatherAvailable only
    // when it is set.
    composable(
        "map_picker?lat={lat}&lon={lon}&zoom={zoom}&aireId={aireId}&sessionId={sessionId}",
        listOf(
            navArgument("lat") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("lon") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("zoom") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("aireId") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("sessionId") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
        content = {
            SiteRouteDestination(
                MapPickerRoute(
                    onBack = { navigator.back() },
                    onWeatherAvailable = { data -> services.onWeatherAvailable?.invoke(data) },
                )
            )
        },
    )
    // All six geometry arguments are optional strings. The only callback is back, so any result
    // must reach the caller by some path other than this lambda.
    composable(
        "geometry_editor?type={type}&wkt={wkt}&lat={lat}&lon={lon}&aireId={aireId}&excludeId={excludeId}",
        listOf(
            navArgument("type") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("wkt") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("lat") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("lon") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("aireId") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("excludeId") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
        content = {
            ComposableRoutes(
                GeometryEditorRoute(
                    onBack = { navigator.back() },
                )
            )
        },
    )
    // sessionId is required and siteId is an optional query argument. Besides back, the only
    // actions are returning home and feedback.
    composable(
        "sessions/{sessionId}/comptage?siteId={siteId}",
        listOf(
            navArgument("sessionId") { type = NavType.StringType },
            navArgument("siteId") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
        content = {
            ComposableRoutes(
                ComptageAudioRoute(
                    onBack = { navigator.back() },
                    onHome = { navigator.backTo("home", inclusive = false) },
                    onOpenFeedback = { context -> navigator.openFeedback(source = "comptage_audio", context = context) },
                )
            )
        },
    )
    // Ending the session pops inclusively to this destination's own pattern, which removes the
    // mammal screen and anything above it.
    composable(
        "sessions/{sessionId}/mammiferes?siteId={siteId}",
        listOf(
            navArgument("sessionId") { type = NavType.StringType },
            navArgument("siteId") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
        content = {
            ComposableRoute(
                MammiferesRoute(
                    onBack = { navigator.back() },
                    onEndSession = {
                        navigator.backTo("sessions/{sessionId}/mammiferes?siteId={siteId}", inclusive = true)
                    },
                )
            )
        },
    )
    // Lists pièges by siteId. Edit and relevé actions forward the stationId given by the screen.
    composable("sites/{siteId}/pieges", listOf(navArgument("siteId") { type = NavType.StringType }), content = {
        ComposableRoute(
            SthematZenvizaListRoute(
                onBack          = { navigator.back() },
                onAddZenviza      = { siteId -> navigator.openZenvizaNew(siteId) },
                onEditZenviza     = { stationId -> navigator.openZenvizaEdit(stationId) },
                onOpenReleves   = { stationId -> navigator.openZenvizaReleves(stationId) },
                onOpenFeedback  = { context -> navigator.openFeedback(source = "pieges", context = context) },
            )
        )
    })

    // Saving a station pops back to the site's pièges list and keeps it.
    composable(
        "pieges/{stationId}/edit",
        listOf(navArgument("stationId") { type = NavType.StringType }),
        content = {
            ComposableRoute(
                SthematZenvizaFormRoute(
                    onBack  = { navigator.back() },
                    onSaved = { navigator.backTo("sites/{siteId}/pieges", inclusive = false) },
                    onOpenFeedback = { context -> navigator.openFeedback(source = "pieges", context = context) },
                )
            )
        },
    )

    // Adding a relevé forwards the stationId to openReleveRapide.
    composable(
        "pieges/{stationId}/releves",
        listOf(navArgument("stationId") { type = NavType.StringType }),
        content = {
            ComposableRoute(
                SthematReleveListRoute(
                    onBack       = { navigator.back() },
                    onAddReleve  = { stationId -> navigator.openReleveRapide(stationId) },
                    onOpenFeedback = { context -> navigator.openFeedback(source = "pieges_releves", context = context) },
                )
            )
        },
    )

    // Unlike most forms here, saving just calls back(), which removes only the top entry and does
    // not search for a route pattern.
    composable("pieges/{stationId}/releve/new", listOf(navArgument("stationId") { type = NavType.StringType }), content = {
        ComposableRoute(SthematReleveFormRoute(onBack = { navigator.back() }, onSaved = { navigator.back() }))
    })

    // Site-level screen keyed by siteId. It exposes only back, home and feedback.
    composable(
        "sites/{siteId}/sections_branedor",
        listOf(navArgument("siteId") { type = NavType.StringType }),
        content = {
            ComposableRoute(
                SectionsBranedorRoute(
                    onBack         = { navigator.back() },
                    onHome         = { navigator.backTo("home", inclusive = false) },
                    onOpenFeedback = { context -> navigator.openFeedback(source = "sections_branedor", context = context) },
                )
            )
        },
    )

    // Shaped like the comptage route: sessionId is required, siteId is an optional query argument,
    // and the actions are back, home and feedback.
    composable(
        "sessions/{sessionId}/sterf?siteId={siteId}",
        listOf(
            navArgument("sessionId") { type = NavType.StringType },
            navArgument("siteId") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
        content = {
            ComposableRoute(
                SterfRoute(
                    onBack = { navigator.back() },
                    onHome = { navigator.backTo("home", inclusive = false) },
                    onOpenFeedback = { context -> navigator.openFeedback(source = "sterf", context = context) },
                )
            )
        },
    )
    // siteId is optional, so the gallery route resolves with or without a site filter argument.
    composable(
        "galerie?siteId={siteId}",
        listOf(navArgument("siteId") { type = NavType.StringType; nullable = true; defaultValue = null }),
        content = {
            ComposableRoute(
                PhotoGalerieRoute(
                    onBack = { navigator.back() },
                )
            )
        },
    )
    // Export for one site. Its only callback is back.
    composable(
        "sites/{siteId}/export",
        listOf(navArgument("siteId") { type = NavType.StringType }),
        content = {
            ComposableRoute(
                SiteExportRoute(
                    onBack = { navigator.back() },
                )
            )
        },
    )
    // Plan for one site. Its only callback is back.
    composable(
        "sites/{siteId}/plan-echantillonnage",
        listOf(navArgument("siteId") { type = NavType.StringType }),
        content = {
            ComposableRoute(
                PlanEchantillonnageRoute(
                    onBack = { navigator.back() },
                )
            )
        },
    )
    // projetId is required and siteId is optional. The creation handler pops this form
    // inclusively, reopens the projet detail when projetId is non-null, and then opens a site.
    composable(
        "projets/{projetId}/site/new?siteId={siteId}",
        listOf(
            navArgument("projetId") { type = NavType.StringType },
            navArgument("siteId") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
        content = {
            ComposableRoute(
                NewSiteRoute(
                    onBack = { navigator.back() },
                    onCreated = { projetId, siteId, categorie ->
                        navigator.backTo("projets/{projetId}/site/new?siteId={siteId}", inclusive = true)
                        projetId?.let { navigator.openProjetDetail(it) }
                        navigator.openSite(siteId.ifEmpty { categorie })
                    },
                )
            )
        },
    )
    // All four arguments are optional. This destination wraps its screen in NavRouteContent from
    // app.photos, not in the route wrappers used elsewhere.
    composable(
        "polygon-draw?wkt={wkt}&lat={lat}&lon={lon}&zoom={zoom}",
        listOf(
            navArgument("wkt") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("lat") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("lon") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("zoom") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
        content = {
            NavRouteContent(
                PolygonDrawRoute(
                    onBack = { navigator.back() },
                ),
            )
        },
    )
    // Saving pops inclusively to this route's own pattern, so only the form and anything above it
    // are removed.
    composable(
        "inventaires/{sessionId}/releve-ibmr/new",
        listOf(navArgument("sessionId") { type = NavType.StringType }),
        content = {
            ComposableRoute(
                IbmrScreenRoute(
                    onBack = { navigator.back() },
                    onSaved = {
                        navigator.backTo("inventaires/{sessionId}/releve-ibmr/new", inclusive = true)
                    },
                )
            )
        },
    )
    // Nested graph holding the feedback and ticket screens
    navigation(startDestination = "feedback", route = "feedback-graph") {
        // As the start destination of feedback-graph, this screen is shown whenever the graph
        // route itself is navigated to.
        composable("feedback", content = {
            FeedbackRoute(
                onHome = { navigator.backTo("home", inclusive = false) },
                onBack = { navigator.back() },
                onOpenMyTickets = { navigator.openMyTickets() },
            )
        })
        // The ticket list opens a ticket detail by ticketId inside the same nested graph.
        composable("my-tickets", content = {
            MyTicketsRoute(
                onBack = { navigator.back() },
                onOpenTicket = { ticketId -> navigator.openTicket(ticketId) },
            )
        })
        // ticketId is required. The detail screen only navigates back.
        composable("tickets/{ticketId}", listOf(navArgument("ticketId") { type = NavType.StringType }), content = {
            TicketDetailRoute(
                onBack = { navigator.back() },
            )
        })
    }
    // Herpetofauna relevés of a session. Edit forwards three values (releveId, sessionId, siteId)
    // so the edit route can carry its optional query arguments.
    composable(
        "inventaires/{sessionId}/releves-herpeto?siteId={siteId}",
        listOf(
            navArgument("sessionId") { type = NavType.StringType },
            navArgument("siteId") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
        content = {
            ComposableRoute(
                HerpetofaunRoute(
                    onBack    = { navigator.back() },
                    onHome    = { navigator.backTo("home", inclusive = false) },
                    onAddReleve = { sessionId, siteId -> navigator.openReleveHerpetoNew(sessionId, siteId) },
                    onEditReleve = { releveId, sessionId, siteId ->
                        navigator.openReleveHerpetoEdit(releveId, sessionId, siteId)
                    },
                    onOpenFeedback = { context -> navigator.openFeedback(source = "herpetofaune", context = context) },
                )
            )
        },
    )
    // Saving returns to the herpeto list pattern and keeps it. onOpenHerpeto instead pops this
    // form inclusively and then opens the edit route, so the editor replaces the form on the
    // stack.
    composable(
        "inventaires/{sessionId}/releve-herpeto/new?siteId={siteId}",
        listOf(
            navArgument("sessionId") { type = NavType.StringType },
            navArgument("siteId") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
        content = {
            ComposableRoute(
                ReleveHerpetoScreenRoute(
                    onBack      = { navigator.back() },
                    onSaved     = { navigator.backTo("inventaires/{sessionId}/releves-herpeto?siteId={siteId}", inclusive = false) },
                    onOpenHerpeto = { releveId, sessionId, siteId ->
                        navigator.backTo("inventaires/{sessionId}/releve-herpeto/new?siteId={siteId}", inclusive = true)
                        navigator.openReleveHerpetoEdit(releveId, sessionId, siteId)
                    },
                    onOpenFeedback = { context -> navigator.openFeedback(source = "herpetofaune_releve", context = context) },
                )
            )
        },
    )
    // releveId is required, while sessionId and siteId are optional. Back, plaques and traitements
    // all share one handler: pop to the herpeto list, and if backTo returns false because no such
    // entry exists, navigate to home.
    composable(
        "releves-herpeto/{releveId}/edit?sessionId={sessionId}&siteId={siteId}",
        listOf(
            navArgument("releveId") { type = NavType.StringType },
            navArgument("sessionId") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("siteId") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
        content = {
            ComposableRoute(
                ReleveHerpetoEditScreenRoute(
                    onBack      = {
                        if (!navigator.backTo("inventaires/{sessionId}/releves-herpeto?siteId={siteId}", inclusive = false))
                            navigator.navigateTo("home", inclusive = false)
                    },
                    onPlaques   = {
                        if (!navigator.backTo("inventaires/{sessionId}/releves-herpeto?siteId={siteId}", inclusive = false))
                            navigator.navigateTo("home", inclusive = false)
                    },
                    onTraitements = {
                        if (!navigator.backTo("inventaires/{sessionId}/releves-herpeto?siteId={siteId}", inclusive = false))
                            navigator.navigateTo("home", inclusive = false)
                    },
                    onSuiviPlaques = { releveId, siteId ->
                        navigator.openSuiviPlaquesHerpeto(releveId, siteId)
                    },
                )
            )
        },
    )
    // plaqueId is optional. Back and validate behave the same way, both popping to the herpeto
    // edit pattern without removing it.
    composable(
        "releves-herpeto/{releveId}/observation/new?plaqueId={plaqueId}",
        listOf(
            navArgument("releveId") { type = NavType.StringType },
            navArgument("plaqueId") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
        content = {
            ComposableRoute(
                SaisieSavanteScreenRoute(
                    onBack     = { navigator.backTo("releves-herpeto/{releveId}/edit?sessionId={sessionId}&siteId={siteId}", inclusive = false) },
                    onValidate = { navigator.backTo("releves-herpeto/{releveId}/edit?sessionId={sessionId}&siteId={siteId}", inclusive = false) },
                    onOpenConfig = { context -> navigator.openFeedback(source = "taxonomie_config", context = context) },
                )
            )
        },
    )
    // Back returns to the herpeto edit pattern. Adding a plaque first pops to this screen's own
    // pattern, clearing anything above it, and only then opens the next screen with the plaqueId.
    composable(
        "releves-herpeto/{releveId}/suivi-plaques?siteId={siteId}",
        listOf(
            navArgument("releveId") { type = NavType.StringType },
            navArgument("siteId") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
        content = {
            ComposableRoute(
                SuiviPlaquesHerpetoRoute(
                    onBack       = { navigator.backTo("releves-herpeto/{releveId}/edit?sessionId={sessionId}&siteId={siteId}", inclusive = false) },
                    onAddPlaque  = { plaqueId ->
                        navigator.backTo("releves-herpeto/{releveId}/suivi-plaques?siteId={siteId}", inclusive = false)
                        navigator.openSaisieSavanteRelevePhyto(plaqueId)
                    },
                )
            )
        },
    )
}
