package app.navigation

import android.net.Uri
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.draft.MeteoResult

/*
 * The route composables appNavGraph calls, with the parameters it passes. A route whose screen is not
 * joined yet shows its title; its area joins it to the screen, which reads the route's arguments from
 * the current NavBackStackEntry.
 */

/** A destination's content, handed to the wrapper that shows it. */
typealias ScreenRoute = @Composable () -> Unit

@Composable
private fun RouteTitle(title: String) {
    Text(title)
}

private fun titled(title: String): ScreenRoute = { RouteTitle(title) }

@Composable
fun SiteRouteDestination(route: ScreenRoute) = route()

@Composable
fun ComposableRoute(route: ScreenRoute) = route()

@Composable
fun ComposableRoutes(route: ScreenRoute) = route()

/** What a new project leads to: its site creation flow. */
data class SiteCreationDestination(val projetId: String, val siteId: String?)

fun mesProjetsScreenRoute(
    onBack: () -> Unit,
    onNewProject: () -> Unit,
    onNavigateToProjet: (String) -> Unit,
    onNavigateToSite: (String) -> Unit,
): ScreenRoute = { LocalDatabaseHolder.current?.let { projets.ProjetsScreens.ProjetsScreen(it, onBack, onNewProject, onNavigateToProjet, onNavigateToSite) } ?: RouteTitle("Mes projets") }

fun mesAiresScreenRoute(onBack: () -> Unit, onHome: () -> Unit, onNavigateToAire: (String) -> Unit): ScreenRoute =
    { LocalDatabaseHolder.current?.let { app.site.AiresScreen(it, onBack, onHome, onNavigateToAire) } ?: RouteTitle("Aires d'étude") }

fun ComptageScreenRoute(onBack: () -> Unit, onBackAire: () -> Unit, onNavigateToMesures: (String) -> Unit): ScreenRoute = {
    val database = LocalDatabaseHolder.current
    val aireId = routeArg("aireId")
    if (database != null && aireId != null) app.site.SitePageScreen(database, aireId, onBack, onNavigateToMesures) else RouteTitle("Aire d'étude")
}

fun mesuresAireScreenRoute(onBack: () -> Unit, onHome: () -> Unit, onNavigateToTracking: (String) -> Unit): ScreenRoute = {
    val database = LocalDatabaseHolder.current
    val aireId = routeArg("aireId")
    if (database != null && aireId != null) app.ui.mesure.MesuresAireScreen(database, aireId, onBack, onHome, onNavigateToTracking) else RouteTitle("Mesures compensatoires")
}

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

fun AireEditMesureRoute(onBack: () -> Unit, onSaved: () -> Unit): ScreenRoute = {
    val database = LocalDatabaseHolder.current
    val aireId = routeArg("aireId")
    if (database != null && aireId != null) app.ui.mesure.MesureEditScreen(database, aireId, routeArg("mesureId"), onBack, onSaved) else RouteTitle("Édition de la mesure")
}

fun SitesListRoute(
    onBack: () -> Unit,
    onOpenInventaire: (String, String) -> Unit,
    onOpenAcoustique: (String, String) -> Unit,
): ScreenRoute = titled("Inventaires")

fun NewComptageSessionRoute(onBack: () -> Unit, onCreated: (String, String) -> Unit): ScreenRoute =
    titled("Nouvel inventaire")

fun InventaireSavantRoute(
    onBack: () -> Unit,
    onAddObservation: (String, Boolean, Boolean, String?, String?) -> Unit,
    onOpenFeedback: (String?) -> Unit,
): ScreenRoute = titled("Observations")

fun InventaireSaisieRoute(
    onBack: () -> Unit,
    onAllAdded: (String) -> Unit,
    onOpenFeedback: (String?) -> Unit,
    onNavigateToList: (String) -> Unit,
): ScreenRoute = titled("Nouvelle observation")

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

    fun PlaquesListRoute(
        onBack: () -> Unit,
        onHome: () -> Unit,
        onAddPlaque: (String) -> Unit,
        onEditPlaque: (String) -> Unit,
        onOpenFeedback: (String?) -> Unit,
    ): ScreenRoute = titled("Plaques du branedor")

    fun PlaqueNewRoute(onBack: () -> Unit, onSaved: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
        titled("Nouvelle plaque")

    fun PlaqueEditRoute(onBack: () -> Unit, onSaved: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
        titled("Plaque")

    fun StationsAmphibienListRoute(
        onBack: () -> Unit,
        onHome: () -> Unit,
        onAddStation: (String) -> Unit,
        onEditStation: (String) -> Unit,
        onOpenFeedback: (String?) -> Unit,
    ): ScreenRoute = titled("Points d'eau")

    fun StationAmphibienNewRoute(onBack: () -> Unit, onSaved: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
        titled("Nouveau point d'eau")

    fun StationAmphibienEditRoute(onBack: () -> Unit, onSaved: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
        titled("Point d'eau")

    fun SitesComptagePassageListRoute(
        onBack: () -> Unit,
        onHome: () -> Unit,
        onAddSiteComptage: (String) -> Unit,
        onEditSiteComptage: (String) -> Unit,
        onOpenFeedback: (String?) -> Unit,
    ): ScreenRoute = titled("Points de comptage")

    fun SiteComptagePassageNewRoute(onBack: () -> Unit, onSaved: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
        titled("Nouveau point de comptage")

    fun SiteComptagePassageEditRoute(onBack: () -> Unit, onSaved: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
        titled("Point de comptage")
}

fun DashboardRoute(onNewProjet: () -> Unit, onOpenDataAnalysis: () -> Unit, onNavigateToSite: (String) -> Unit): ScreenRoute =
    { LocalDatabaseHolder.current?.let { dashboard.DashboardScreen(it, onNewProjet, onOpenDataAnalysis, onNavigateToSite) } ?: RouteTitle("Synthèse du projet") }

fun NewProjetRoute(onBack: () -> Unit, onCreated: (String, SiteCreationDestination?) -> Unit): ScreenRoute =
    { LocalDatabaseHolder.current?.let { app.project.ui.NewProjetScreen(it, onBack) { projetId -> onCreated(projetId, null) } } ?: RouteTitle("Nouveau projet") }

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

object habScreens {
    fun AireHabitatDetailRoute(
        onBack: () -> Unit,
        onHome: () -> Unit,
        onOpenHabitatNaturel: (String) -> Unit,
        onEditAire: (String, String) -> Unit,
        onNavigateToMesures: (String) -> Unit,
    ): ScreenRoute = titled("Habitats")

    fun AireHabitatsNaturelsRoute(
        onBack: () -> Unit,
        onAddHabitatNaturel: (String) -> Unit,
        onEditHabitatNaturel: (String) -> Unit,
    ): ScreenRoute = {
        val database = LocalDatabaseHolder.current
        val aireId = routeArg("aireId")
        if (database != null && aireId != null) app.habitat.HabitatsNaturelsScreen(database, aireId, onBack, onAddHabitatNaturel, onEditHabitatNaturel) else RouteTitle("Habitats naturels")
    }

    fun HabitatNaturelNewRoute(onBack: () -> Unit, onSaved: () -> Unit): ScreenRoute = { HabitatNaturelForm(onBack, onSaved) }

    fun HabitatNaturelEditRoute(onBack: () -> Unit, onSaved: () -> Unit): ScreenRoute = { HabitatNaturelForm(onBack, onSaved) }

    /** The natural habitat form of the current entry; the outline drawn on the map comes back as its "geometry_wkt". */
    @Composable
    private fun HabitatNaturelForm(onBack: () -> Unit, onSaved: () -> Unit) {
        val database = LocalDatabaseHolder.current ?: return RouteTitle("Habitat naturel")
        val entry = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current as? androidx.navigation.NavBackStackEntry ?: return
        val drawn = entry.savedStateHandle.getStateFlow<String?>("geometry_wkt", null).collectAsState()
        app.habitat.HabitatNaturelFormScreen(database, routeArg("aireId"), routeArg("habitatNaturelId"), drawn.value, onBack, onSaved)
    }

    fun HabitatFormRoute(onBack: () -> Unit, onSaved: (String) -> Unit): ScreenRoute = titled("Nouvel habitat d'espèce")

    fun HabitatFormEditRoute(onBack: () -> Unit, onSaved: (String) -> Unit): ScreenRoute = titled("Habitat d'espèce")

    fun HabitatVisiteNewRoute(onBack: () -> Unit, onSaved: () -> Unit): ScreenRoute = titled("Nouvelle visite")
}

fun ObservationRapideRoute(
    onBack: () -> Unit,
    onHome: () -> Unit,
    onSaisieSavante: (String) -> Unit,
    onOpenFeedback: (String?) -> Unit,
): ScreenRoute = titled("Observation rapide")

fun MapPickerRoute(onBack: () -> Unit, onWeatherAvailable: (MeteoResult) -> Unit): ScreenRoute = titled("Choisir un point")

fun GeometryEditorRoute(onBack: () -> Unit): ScreenRoute = titled("Éditeur de géométrie")

fun ComptageAudioRoute(onBack: () -> Unit, onHome: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
    { ComptagePassageScreen(onBack, onHome) }

fun MammiferesRoute(onBack: () -> Unit, onEndSession: () -> Unit): ScreenRoute = titled("Branedor mammifères")

fun SthematZenvizaListRoute(
    onBack: () -> Unit,
    onAddZenviza: (String) -> Unit,
    onEditZenviza: (String) -> Unit,
    onOpenReleves: (String) -> Unit,
    onOpenFeedback: (String?) -> Unit,
): ScreenRoute = titled("Pièges photographiques")

fun SthematZenvizaFormRoute(onBack: () -> Unit, onSaved: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
    titled("Station de piège photo")

fun SthematReleveListRoute(onBack: () -> Unit, onAddReleve: (String) -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
    titled("Relevés de la station")

fun SectionsBranedorRoute(onBack: () -> Unit, onHome: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
    titled("Sections")

fun SterfRoute(onBack: () -> Unit, onHome: () -> Unit, onOpenFeedback: (String?) -> Unit): ScreenRoute =
    titled("Branedor STERF")

fun PhotoGalerieRoute(onBack: () -> Unit): ScreenRoute =
    { LocalDatabaseHolder.current?.let { app.photos.ui.PhotoGalleryScreen(routeArg("siteId"), it, onBack) } }

fun SiteExportRoute(onBack: () -> Unit): ScreenRoute = titled("Export données")

fun PlanEchantillonnageRoute(onBack: () -> Unit): ScreenRoute = titled("Plan d'échantillonnage")

fun NewSiteRoute(onBack: () -> Unit, onCreated: (String?, String, String) -> Unit): ScreenRoute = {
    val database = LocalDatabaseHolder.current
    val entry = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current as? androidx.navigation.NavBackStackEntry
    val projetId = routeArg("projetId")
    if (database != null && entry != null && projetId != null) {
        // The perimeter drawn on "polygon-draw" comes back as the entry's "geometry_wkt" (RouteNavigator).
        val drawn = entry.savedStateHandle.getStateFlow<String?>("geometry_wkt", null).collectAsState()
        val repository = remember(projetId) { app.site.SiteRepository(database, projetId) }
        app.site.showSiteEditor(null, routeArg("siteId"), repository, drawn.value, { _, _, _ -> }, { siteId -> onCreated(projetId, siteId, "") }, onBack)
    } else RouteTitle("Nouvelle aire")
}

fun PolygonDrawRoute(onBack: () -> Unit): ScreenRoute = titled("Tracer le périmètre")

fun IbmrScreenRoute(onBack: () -> Unit, onSaved: () -> Unit): ScreenRoute = titled("Relevé IBMR")

@Composable
fun FeedbackRoute(onHome: () -> Unit, onBack: () -> Unit, onOpenMyTickets: () -> Unit) = RouteTitle("Feedback")

@Composable
fun MyTicketsRoute(onBack: () -> Unit, onOpenTicket: (String) -> Unit) = app.ticket.MyTicketsScreen(onBack, onOpenTicket)

@Composable
fun TicketDetailRoute(onBack: () -> Unit) {
    val ticketId = routeArg("ticketId") ?: return RouteTitle("Ticket")
    app.ticket.TicketDetailScreen(ticketId, onBack)
}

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
): ScreenRoute = titled("Nouveau relevé herpétologique")

fun ReleveHerpetoEditScreenRoute(
    onBack: () -> Unit,
    onPlaques: () -> Unit,
    onTraitements: () -> Unit,
    onSuiviPlaques: (String, String?) -> Unit,
): ScreenRoute = titled("Relevé herpétologique")

fun SaisieSavanteScreenRoute(onBack: () -> Unit, onValidate: () -> Unit, onOpenConfig: (String?) -> Unit): ScreenRoute =
    titled("Observation")

fun SuiviPlaquesHerpetoRoute(onBack: () -> Unit, onAddPlaque: (String) -> Unit): ScreenRoute = titled("Suivi des plaques")
