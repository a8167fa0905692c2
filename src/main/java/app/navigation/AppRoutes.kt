/*
 * Route factories for appNavGraph. Each takes the graph's callbacks and returns a ScreenRoute
 * lambda that, once composed, reads the database holder from LocalDatabaseHolder and its arguments
 * through routeArg, then calls the screen with them. Where the holder or a required argument is
 * missing, many fall back to RouteTitle, a bare title, while a few compose nothing. Several start
 * a logging effect keyed on Unit, which runs once each time the route enters composition. Results
 * of the drawing screens reach the forms through the entry's saved state under "geometry_wkt".
 */
package app.navigation

import android.net.Uri
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.draft.MeteoResult
import kotlinx.coroutines.CoroutineScope

/*
 * The route composables appNavGraph calls, with the parameters it passes. A route whose screen is not
 * joined yet shows its title; its area joins it to the screen, which reads the route's arguments from
 * the current NavBackStackEntry.
 */

/** A destination's content, handed to the wrapper that shows it. */
typealias ScreenRoute = @Composable () -> Unit

/**
 * This is the fallback content: only the title text, with no bar and no way back.
 */
@Composable
private fun RouteTitle(title: String) {
    Text(title)
}

/**
 * This wrapper and the next two compose the route they are handed and add nothing around it.
 */
@Composable
fun SiteRouteDestination(route: ScreenRoute) = route()

@Composable
fun ComposableRoute(route: ScreenRoute) = route()

@Composable
fun ComposableRoutes(route: ScreenRoute) = route()

/** What a new project leads to: its site creation flow. */
data class SiteCreationDestination(val projetId: String, val siteId: String?)

/**
 * The project list needs only the holder; the four callbacks reach ProjetsScreen in the same
 * order.
 */
fun mesProjetsScreenRoute(
    onBack: () -> Unit,
    onNewProject: () -> Unit,
    onNavigateToProjet: (String) -> Unit,
    onNavigateToSite: (String) -> Unit,
): ScreenRoute = { LocalDatabaseHolder.current?.let { projets.ProjetsScreens.ProjetsScreen(it, onBack, onNewProject, onNavigateToProjet, onNavigateToSite) } ?: RouteTitle("Mes projets") }

/**
 * AiresScreen also gets onHome; without a holder, the title shows.
 */
fun mesAiresScreenRoute(onBack: () -> Unit, onHome: () -> Unit, onNavigateToAire: (String) -> Unit): ScreenRoute =
    { LocalDatabaseHolder.current?.let { app.site.AiresScreen(it, onBack, onHome, onNavigateToAire) } ?: RouteTitle("Aires d'étude") }

/**
 * siteDetailScreen takes the aire id before the holder, while MesuresAireScreen below takes them
 * the other way round.
 */
fun ComptageScreenRoute(onBack: () -> Unit, onBackAire: () -> Unit, onNavigateToMesures: (String) -> Unit): ScreenRoute = {
    val database = LocalDatabaseHolder.current
    val aireId = routeArg("aireId")
    if (database != null && aireId != null) app.site.siteDetailScreen(aireId, database, onBack, onNavigateToMesures) else RouteTitle("Aire d'étude")
}

fun mesuresAireScreenRoute(onBack: () -> Unit, onHome: () -> Unit, onNavigateToTracking: (String) -> Unit): ScreenRoute = {
    val database = LocalDatabaseHolder.current
    val aireId = routeArg("aireId")
    if (database != null && aireId != null) app.ui.mesure.MesuresAireScreen(database, aireId, onBack, onHome, onNavigateToTracking) else RouteTitle("Mesures compensatoires")
}

/**
 * The detail reads "mesureId", which AppNavigator.openTracking puts in the path as "mesures/<id>";
 * onTerminer and onNavigateToEdit pass through unchanged.
 */
fun MesureDetailRoute(
    onBack: () -> Unit,
    onHome: () -> Unit,
    onTerminer: (String, String) -> Unit,
    onNavigateToEdit: (String) -> Unit,
): ScreenRoute = {
    val database = LocalDatabaseHolder.current
    val mesureId = routeArg("mesureId")
    if (database != null && mesureId != null) app.ui.mesure.MesureDetailScreen(database, mesureId, onBack, onHome, onTerminer, onNavigateToEdit) else RouteTitle("Mesure compensatoire")
}

/**
 * "mesureId" is optional and a blank value becomes null. So "aires/A/mesure/edit?mesureId=" opens
 * the form for a new measure of aire A, while a real id opens that measure.
 */
fun AireEditMesureRoute(onBack: () -> Unit, onSaved: () -> Unit): ScreenRoute = {
    val database = LocalDatabaseHolder.current
    val aireId = routeArg("aireId")
    if (database != null && aireId != null) app.ui.mesure.MesureEditScreen(database, aireId, routeArg("mesureId")?.ifBlank { null }, onBack, onSaved) else RouteTitle("Édition de la mesure")
}

/**
 * The logging effect is keyed on Unit, so it runs once per entry into composition, not on each
 * recomposition. SessionsListScreen reads its own arguments.
 */
fun SitesListRoute(
    onBack: () -> Unit,
    onOpenInventaire: (String, String) -> Unit,
    onOpenAcoustique: (String, String) -> Unit,
): ScreenRoute = { LaunchedEffect(Unit, block = LogSessionsScreen(2, null) as suspend CoroutineScope.() -> Unit); SessionsListScreen(onBack, onOpenInventaire, onOpenAcoustique) }

fun NewComptageSessionRoute(onBack: () -> Unit, onCreated: (String, String) -> Unit): ScreenRoute =
    { NewSessionScreen(onBack, onCreated) }

/**
 * ObservationsListScreen gets the back action and a five-argument callback, shaped as
 * AppNavigator.openInventaireSaisie takes its arguments.
 */
fun InventaireSavantRoute(
    onBack: () -> Unit,
    onAddObservation: (String, Boolean, Boolean, String?, String?) -> Unit,
    onOpenFeedback: (String?) -> Unit,
): ScreenRoute = { LaunchedEffect(Unit, block = ObservationsScreenLog(2, null) as suspend CoroutineScope.() -> Unit); ObservationsListScreen(onBack, onAddObservation) }

/**
 * After its own logging effect, the observation form gets onBack and onNavigateToList.
 */
fun InventaireSaisieRoute(
    onBack: () -> Unit,
    onAllAdded: (String) -> Unit,
    onOpenFeedback: (String?) -> Unit,
    onNavigateToList: (String) -> Unit,
): ScreenRoute = { LaunchedEffect(Unit, block = NouvelleObservationScreenLog(2, null) as suspend CoroutineScope.() -> Unit); ObservationFormScreen(onBack, onNavigateToList) }

/**
 * The two acoustic routes and the contacts route compose the screens in AcousticRoutes, which read
 * "sessionId" themselves.
 */
fun SessionsAcoustiquesRoute(
    onBack: () -> Unit,
    onHome: () -> Unit,
    onAddEnregistrement: (String) -> Unit,
    onSetWifiDuration: () -> Unit,
    onOpenFeedback: (String?) -> Unit,
): ScreenRoute = { SessionsAcoustiquesScreen(onBack, onAddEnregistrement) }

fun AcoustiqueScreenRoute(onBack: () -> Unit, onSaved: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
    { AcousticSessionNewScreen(onBack, onSaved) }

fun ContactsScreenRoute(
    onBack: () -> Unit,
    onHome: () -> Unit,
    appServices: AppServices,
    onOpenFeedback: (String?) -> Unit,
): ScreenRoute = { ContactsScreen(onBack) }

/**
 * The new and edit relevé routes compose the same RelevePhytoFormScreen with the same callbacks;
 * only the route, and so its arguments, tells them apart.
 */
object phytoScreens {
    fun RelevesPhytoListRoute(
        onBack: () -> Unit,
        onHome: () -> Unit,
        onAddReleve: (String, String) -> Unit,
        onEditReleve: (String) -> Unit,
        onOpenFeedback: (String?) -> Unit,
    ): ScreenRoute = { RelevesPhytoListScreen(onBack, onAddReleve, onEditReleve) }

    fun ReleveRapideRoute(onBack: () -> Unit, onSaved: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
        { RelevePhytoFormScreen(onBack, onSaved) }

    fun ReleveEditRoute(onBack: () -> Unit, onSaved: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
        { RelevePhytoFormScreen(onBack, onSaved) }
}

/**
 * As with the phyto relevés, new and edit routes here share one screen. The holder checks below
 * guard the screens without passing the holder to them.
 */
object invScreens {
    fun SondagesZhListRoute(
        onBack: () -> Unit,
        onHome: () -> Unit,
        onAddSondage: (String, String) -> Unit,
        onEditSondage: (String) -> Unit,
        onOpenFeedback: (String?) -> Unit,
    ): ScreenRoute = { SondagesZhListScreen(onBack, onAddSondage, onEditSondage) }

    fun SondageZhNewRoute(onBack: () -> Unit, onSaved: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
        { SondageZhFormScreen(onSaved) }

    fun SondageZhEditRoute(onBack: () -> Unit, onSaved: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
        { SondageZhFormScreen(onSaved) }

    /**
     * PlaquesListScreen is composed only when a holder is present, though the holder is not given
     * to it.
     */
    fun PlaquesListRoute(
        onBack: () -> Unit,
        onHome: () -> Unit,
        onAddPlaque: (String) -> Unit,
        onEditPlaque: (String) -> Unit,
        onOpenFeedback: (String?) -> Unit,
    ): ScreenRoute = { LocalDatabaseHolder.current?.let { PlaquesListScreen(onBack, onAddPlaque, onEditPlaque) } ?: RouteTitle("Plaques du branedor") }

    fun PlaqueNewRoute(onBack: () -> Unit, onSaved: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
        { app.plaque.PlaqueFormScreen(onBack, onSaved) }

    fun PlaqueEditRoute(onBack: () -> Unit, onSaved: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
        { app.plaque.PlaqueFormScreen(onBack, onSaved) }

    fun StationsAmphibienListRoute(
        onBack: () -> Unit,
        onHome: () -> Unit,
        onAddStation: (String) -> Unit,
        onEditStation: (String) -> Unit,
        onOpenFeedback: (String?) -> Unit,
    ): ScreenRoute = { LocalDatabaseHolder.current?.let { StationsAmphibienListScreen(onBack, onAddStation, onEditStation) } ?: RouteTitle("Points d'eau") }

    /**
     * The new and edit station routes differ only in their fallback title.
     */
    fun StationAmphibienNewRoute(onBack: () -> Unit, onSaved: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
        { LocalDatabaseHolder.current?.let { StationAmphibienFormScreen(onBack, onSaved) } ?: RouteTitle("Nouveau point d'eau") }

    fun StationAmphibienEditRoute(onBack: () -> Unit, onSaved: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
        { LocalDatabaseHolder.current?.let { StationAmphibienFormScreen(onBack, onSaved) } ?: RouteTitle("Point d'eau") }

    fun SitesComptagePassageListRoute(
        onBack: () -> Unit,
        onHome: () -> Unit,
        onAddSiteComptage: (String) -> Unit,
        onEditSiteComptage: (String) -> Unit,
        onOpenFeedback: (String?) -> Unit,
    ): ScreenRoute = {
        val database = LocalDatabaseHolder.current
        val siteId = routeArg("siteId")
        if (database != null && siteId != null) {
            // The site id goes first, then the holder, in the order the screen takes them.
            app.ui.comptage.SitesComptagePassageScreen(siteId, database, onBack, onAddSiteComptage, onEditSiteComptage)
        } else RouteTitle("Points de comptage")
    }

    /**
     * Each route fills only one of the two arguments the form gets: the new route "siteId" from
     * "sites/<id>/site-comptage-passage/new", the edit route "siteComptageId" from
     * "sites-comptage-passage/<id>/edit".
     */
    fun SiteComptagePassageNewRoute(onBack: () -> Unit, onSaved: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
        { SiteComptagePassageForm("Nouveau point de comptage", onBack, onSaved) }

    fun SiteComptagePassageEditRoute(onBack: () -> Unit, onSaved: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
        { SiteComptagePassageForm("Point de comptage", onBack, onSaved) }

    @Composable
    private fun SiteComptagePassageForm(title: String, onBack: () -> Unit, onSaved: () -> Unit) {
        // RouteTitle returns Unit, so returning its call both shows the title and ends the
        // function.
        val database = LocalDatabaseHolder.current ?: return RouteTitle(title)
        app.ui.comptage.SiteComptagePassageFormScreen(routeArg("siteId"), routeArg("siteComptageId"), database, onBack, onSaved)
    }
}

/**
 * The dashboard logs once on entry, then shows the synthesis or, without a holder, its title.
 */
fun DashboardRoute(onNewProjet: () -> Unit, onOpenDataAnalysis: () -> Unit, onNavigateToSite: (String) -> Unit): ScreenRoute =
    { LaunchedEffect(Unit, block = LogDashboardScreen(2, null) as suspend CoroutineScope.() -> Unit); LocalDatabaseHolder.current?.let { dashboard.DashboardScreen(it, onNewProjet, onOpenDataAnalysis, onNavigateToSite) } ?: RouteTitle("Synthèse du projet") }

/**
 * NewProjetScreen reports only the new project's id, so the destination passed on is always null.
 */
fun NewProjetRoute(onBack: () -> Unit, onCreated: (String, SiteCreationDestination?) -> Unit): ScreenRoute =
    { LocalDatabaseHolder.current?.let { app.project.ui.NewProjetScreen(it, onBack) { projetId -> onCreated(projetId, null) } } ?: RouteTitle("Nouveau projet") }

/**
 * The project page needs the holder and "projetId", which AppNavigator.openProjetDetail puts in
 * "projet/<id>".
 */
fun ProjetDetailRoute(
    onBack: () -> Unit,
    onNewSite: (String, String?) -> Unit,
    onNavigateToSite: (String) -> Unit,
    onNewInventaire: (String) -> Unit,
    onViewInventaires: (String) -> Unit,
    onNewProjet: () -> Unit,
    onAccuserReceptionFichier: (Uri) -> Unit,
    onPartagerFichier: (Uri) -> Unit,
    onOuvrirFichier: (Uri, (Boolean) -> Unit) -> Unit,
): ScreenRoute = {
    val database = LocalDatabaseHolder.current
    val projetId = routeArg("projetId")
    if (database != null && projetId != null) {
        app.project.ui.ProjetDetailScreen(database, projetId, onBack, onNewSite, onNavigateToSite, onNewInventaire, onViewInventaires)
    } else RouteTitle("Fiche projet")
}

/**
 * Habitat routes of an aire: the aire's habitats, its natural habitats, and the forms for natural
 * habitats, species habitats and visits.
 */
object habScreens {
    fun AireHabitatDetailRoute(
        onBack: () -> Unit,
        onHome: () -> Unit,
        onOpenHabitatNaturel: (String) -> Unit,
        onEditAire: (String, String) -> Unit,
        onNavigateToMesures: (String) -> Unit,
    ): ScreenRoute = {
        val database = LocalDatabaseHolder.current
        val aireId = routeArg("aireId")
        if (database != null && aireId != null) {
            app.habitat.AireHabitatsScreen(database, aireId, onBack, onHome, onOpenHabitatNaturel, onEditAire, onNavigateToMesures)
        } else RouteTitle("Habitats")
    }

    fun AireHabitatsNaturelsRoute(
        onBack: () -> Unit,
        onAddHabitatNaturel: (String) -> Unit,
        onEditHabitatNaturel: (String) -> Unit,
    ): ScreenRoute = {
        val database = LocalDatabaseHolder.current
        val aireId = routeArg("aireId")
        if (database != null && aireId != null) app.habitat.HabitatsNaturelsScreen(database, aireId, onBack, onAddHabitatNaturel, onEditHabitatNaturel) else RouteTitle("Habitats naturels")
    }

    /**
     * New and edit share HabitatNaturelForm, which passes on both "aireId" (from
     * "aires/<id>/habitat-naturel/new") and "habitatNaturelId" (from
     * "habitats-naturels/<id>/edit"); each route fills one of them.
     */
    fun HabitatNaturelNewRoute(onBack: () -> Unit, onSaved: () -> Unit): ScreenRoute = { HabitatNaturelForm(onBack, onSaved) }

    fun HabitatNaturelEditRoute(onBack: () -> Unit, onSaved: () -> Unit): ScreenRoute = { HabitatNaturelForm(onBack, onSaved) }

    /** The natural habitat form of the current entry; the outline drawn on the map comes back as its "geometry_wkt". */
    @Composable
    private fun HabitatNaturelForm(onBack: () -> Unit, onSaved: () -> Unit) {
        // A missing holder shows the title. A missing entry composes nothing, since the drawn
        // outline can only be read from an entry.
        val database = LocalDatabaseHolder.current ?: return RouteTitle("Habitat naturel")
        val entry = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current as? androidx.navigation.NavBackStackEntry ?: return
        // The key is collected as state, so the form recomposes when the drawing screen sets it;
        // it stays null until then.
        val drawn = entry.savedStateHandle.getStateFlow<String?>("geometry_wkt", null).collectAsState()
        app.habitat.HabitatNaturelFormScreen(database, routeArg("aireId"), routeArg("habitatNaturelId"), drawn.value, onBack, onSaved)
    }

    fun HabitatFormRoute(onBack: () -> Unit, onSaved: (String) -> Unit): ScreenRoute = { HabitatEspeceForm(onBack, onSaved) }

    fun HabitatFormEditRoute(onBack: () -> Unit, onSaved: (String) -> Unit): ScreenRoute = { HabitatEspeceForm(onBack, onSaved) }

    /** The species habitat form of the current entry: a new one of "aireId", or "habitatId" to edit. */
    @Composable
    private fun HabitatEspeceForm(onBack: () -> Unit, onSaved: (String) -> Unit) {
        val database = LocalDatabaseHolder.current ?: return RouteTitle("Habitat d'espèce")
        app.ui.habitat2.HabitatEspeceFormScreen(database, routeArg("aireId"), routeArg("habitatId"), onBack, onSaved)
    }

    /**
     * A visit belongs to one habitat, so both "habitatId" and the holder are needed.
     */
    fun HabitatVisiteNewRoute(onBack: () -> Unit, onSaved: () -> Unit): ScreenRoute = {
        val database = LocalDatabaseHolder.current
        val habitatId = routeArg("habitatId")
        if (database != null && habitatId != null) app.ui.habitat2.HabitatVisiteScreen(database, habitatId, onBack, onSaved) else RouteTitle("Nouvelle visite")
    }
}

fun ObservationRapideRoute(
    onBack: () -> Unit,
    onHome: () -> Unit,
    onSaisieSavante: (String) -> Unit,
    onOpenFeedback: (String?) -> Unit,
): ScreenRoute = { QuickObservationScreen(onBack) }

fun MapPickerRoute(onBack: () -> Unit, onWeatherAvailable: (MeteoResult) -> Unit): ScreenRoute = { MapPickerDestination("Choisir un point", onBack) }

fun GeometryEditorRoute(onBack: () -> Unit): ScreenRoute = { GeometryEditorDestination("Éditeur de géométrie", onBack) }

fun ComptageAudioRoute(onBack: () -> Unit, onHome: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
    { ComptagePassageScreen(onBack, onHome) }

/**
 * MammiferesRouteScreen takes the holder first; without one, the title shows.
 */
fun MammiferesRoute(onBack: () -> Unit, onEndSession: () -> Unit): ScreenRoute =
    { LocalDatabaseHolder.current?.let { MammiferesRouteScreen(it, onBack, onEndSession) } ?: RouteTitle("Branedor mammifères") }

/**
 * PiegesListScreen takes the edit and relevés callbacks; PiegeFormScreen below serves the
 * "pieges/<id>/edit" route.
 */
fun SthematZenvizaListRoute(
    onBack: () -> Unit,
    onAddZenviza: (String) -> Unit,
    onEditZenviza: (String) -> Unit,
    onOpenReleves: (String) -> Unit,
    onOpenFeedback: (String?) -> Unit,
): ScreenRoute = { PiegesListScreen(onBack, onEditZenviza, onOpenReleves) }

fun SthematZenvizaFormRoute(onBack: () -> Unit, onSaved: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
    { PiegeFormScreen(onBack, onSaved) }

fun SthematReleveListRoute(onBack: () -> Unit, onAddReleve: (String) -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
    { PiegeRelevesScreen(onBack, onAddReleve) }

/**
 * There is no title fallback here: without a holder or the "stationId" of
 * "pieges/<id>/releve/new", nothing is composed.
 */
fun SthematReleveFormRoute(onBack: () -> Unit, onSaved: () -> Unit): ScreenRoute =
    { LocalDatabaseHolder.current?.let { db -> routeArg("stationId")?.let { app.map.screens.ReleveScreen(it, db, onBack, onSaved) } } }

fun SectionsBranedorRoute(onBack: () -> Unit, onHome: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
    { LocalDatabaseHolder.current?.let { SectionsBranedorRouteScreen(it, onBack) } ?: RouteTitle("Sections") }

fun SterfRoute(onBack: () -> Unit, onHome: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
    { LocalDatabaseHolder.current?.let { SterfRouteScreen(it, onBack) } ?: RouteTitle("Branedor STERF") }

/**
 * "siteId" is passed even when null, and a missing holder composes nothing.
 */
fun PhotoGalerieRoute(onBack: () -> Unit): ScreenRoute =
    { LocalDatabaseHolder.current?.let { app.photos.ui.PhotoGalleryScreen(routeArg("siteId"), it, onBack) } }

/**
 * After its logging effect, ExportScreen takes a changed value of 0 and the current composer
 * wrapped by BridgeComposer, then the holder, the back action and "siteId". A missing holder or
 * "siteId" shows the title.
 */
fun SiteExportRoute(onBack: () -> Unit): ScreenRoute =
    { LaunchedEffect(Unit, block = LogExportScreen(2, null) as suspend CoroutineScope.() -> Unit); LocalDatabaseHolder.current?.let { db -> routeArg("siteId")?.let { app.data.ComposeScreens.ExportScreen(0, bridge.BridgeComposer.wrap(androidx.compose.runtime.currentComposer), db, b5.a_2<Any?> { onBack() }, it) } } ?: RouteTitle("Export données") }

/**
 * This is the sampling plan of "siteId"; if either the holder or the id is missing, the title
 * shows.
 */
fun PlanEchantillonnageRoute(onBack: () -> Unit): ScreenRoute =
    { LocalDatabaseHolder.current?.let { db -> routeArg("siteId")?.let { app.site.PlanEchantillonnageScreen(db, it, onBack) } } ?: RouteTitle("Plan d'échantillonnage") }

/**
 * The site editor, either for a new site of "projetId" or for an edited one when "siteId" is set,
 * as AppNavigator.openAireEdit passes it.
 */
fun NewSiteRoute(onBack: () -> Unit, onCreated: (String?, String, String) -> Unit): ScreenRoute = {
    val database = LocalDatabaseHolder.current
    val entry = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current as? androidx.navigation.NavBackStackEntry
    val projetId = routeArg("projetId")
    if (database != null && entry != null && projetId != null) {
        // The perimeter drawn on "polygon-draw" comes back as the entry's "geometry_wkt" (RouteNavigator).
        val drawn = entry.savedStateHandle.getStateFlow<String?>("geometry_wkt", null).collectAsState()
        // The repository is remembered per projetId: recompositions reuse one repository, and a
        // new project id makes a new one.
        val repository = remember(projetId) { app.site.SiteRepository(database, projetId) }
        // The drawing screen opens on the site's outline, or at its typed position (DrawRouteHandler kind 0).
        val navController = LocalNavController.current
        // Typed coordinates arrive as strings, and a blank or unreadable one falls back. So lat ""
        // with lon "3.1" opens at 44.32, 3.1, zoom 16.
        val onDraw: (String?, String, String) -> Unit = { wkt, lat, lon ->
            navController?.let { DrawRouteHandler(it, 0)(wkt, lat.toDoubleOrNull() ?: 44.32, lon.toDoubleOrNull() ?: 2.95, 16.0) }
        }
        // The editor is opened over the project page, or over the site page it edits: a new site opens over
        // the project (no project pushed again), an edited one goes back to its page.
        val editedId = routeArg("siteId")
        // The saved id is used only for a new site, through onCreated(null, id, ""); an edited
        // site just goes back.
        app.site.showSiteEditor(null, editedId, repository, drawn.value, onDraw, { siteId -> if (editedId == null) onCreated(null, siteId, "") else onBack() }, onBack)
    } else RouteTitle("Nouvelle aire")
}

fun PolygonDrawRoute(onBack: () -> Unit): ScreenRoute = { PolygonDrawDestination("Tracer le périmètre") }

/**
 * ReleveIBMRScreen is called the same way as ExportScreen, with the route's "sessionId" and a
 * trailing null.
 */
fun IbmrScreenRoute(onBack: () -> Unit, onSaved: () -> Unit): ScreenRoute =
    { LocalDatabaseHolder.current?.let { db -> routeArg("sessionId")?.let { app.data.ComposeScreens.ReleveIBMRScreen(0, bridge.BridgeComposer.wrap(androidx.compose.runtime.currentComposer), db, b5.a_2<Any?> { onBack() }, it, null) } } ?: RouteTitle("Relevé IBMR") }

/**
 * This and MyTicketsRoute are composables themselves, not ScreenRoute factories, so the graph
 * composes them directly.
 */
@Composable
fun FeedbackRoute(onHome: () -> Unit, onBack: () -> Unit, onOpenMyTickets: () -> Unit) = app.ticket.FeedbackRouteScreen(onHome, onBack, onOpenMyTickets)

@Composable
fun MyTicketsRoute(onBack: () -> Unit, onOpenTicket: (String) -> Unit) = app.ticket.MyTicketsScreen(onBack, onOpenTicket)

/**
 * A missing "ticketId" shows the title instead, returning the Unit of RouteTitle.
 */
@Composable
fun TicketDetailRoute(onBack: () -> Unit) {
    val ticketId = routeArg("ticketId") ?: return RouteTitle("Ticket")
    app.ticket.TicketDetailScreen(ticketId, onBack)
}

/**
 * The add and edit callbacks are shaped as AppNavigator.openReleveHerpetoNew and
 * openReleveHerpetoEdit take their arguments.
 */
fun HerpetofaunRoute(
    onBack: () -> Unit,
    onHome: () -> Unit,
    onAddReleve: (String, String?) -> Unit,
    onEditReleve: (String, String?, String?) -> Unit,
    onOpenFeedback: (String?) -> Unit,
): ScreenRoute = { HerpetoListScreen(onBack, onAddReleve, onEditReleve) }

fun ReleveHerpetoScreenRoute(
    onBack: () -> Unit,
    onSaved: () -> Unit,
    onOpenHerpeto: (String, String?, String?) -> Unit,
    onOpenFeedback: (String?) -> Unit,
): ScreenRoute = { LocalDatabaseHolder.current?.let { ReleveHerpetoNewScreen(onBack, onSaved) } ?: RouteTitle("Nouveau relevé herpétologique") }

/**
 * The edit screen gets onSuiviPlaques, shaped as AppNavigator.openSuiviPlaquesHerpeto(releveId,
 * siteId).
 */
fun ReleveHerpetoEditScreenRoute(
    onBack: () -> Unit,
    onPlaques: () -> Unit,
    onTraitements: () -> Unit,
    onSuiviPlaques: (String, String?) -> Unit,
): ScreenRoute = { LocalDatabaseHolder.current?.let { ReleveHerpetoEditScreen(onBack, onSuiviPlaques) } ?: RouteTitle("Relevé herpétologique") }

fun SaisieSavanteScreenRoute(onBack: () -> Unit, onValidate: () -> Unit, onOpenConfig: (String?) -> Unit): ScreenRoute =
    { HerpetoObservationScreen(onBack, onValidate) }

/**
 * The holder is checked only; onAddPlaque is shaped as AppNavigator.openSaisieSavanteRelevePhyto,
 * which reads releveId from the current entry.
 */
fun SuiviPlaquesHerpetoRoute(onBack: () -> Unit, onAddPlaque: (String) -> Unit): ScreenRoute =
    { LocalDatabaseHolder.current?.let { SuiviPlaquesScreen(onBack, onAddPlaque) } ?: RouteTitle("Suivi des plaques") }
