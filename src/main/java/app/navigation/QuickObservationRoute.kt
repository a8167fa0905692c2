package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.observation.EspeceEntity
import app.observation.GeometryCoordinatesParser
import app.observation.LocationPointSyncTask
import app.observation.ObservationScreenContent
import app.observation.ProjetDepartementLoader
import app.observation.SiteAutoSelector
import com.jalvedex.app.data.local.entity.Site
import photos.PhotoPicker
import photos.PhotoRepository
import upload.PhotoUploader
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * A quick observation (ObservationScreenContent), saved in the hors-protocole session of the day of the site
 * given by aireId, or of the only site there is; its point is the GPS fix or the one placed on the map picker, or its polygon the one drawn.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun QuickObservationScreen(onBack: () -> Unit) {
    val holder = LocalDatabaseHolder.current ?: return
    val db = holder.database
    val context = LocalContext.current
    // The form's entries live in the entry's view model, so they outlive the trips to the map picker and the drawing screen.
    val s = viewModel { QuickObservationForm() }
    val aireId = routeArg("aireId")?.ifBlank { null }
    val sites = db.sitesDao().getAll().collectAsState(emptyList())
    LaunchedEffect(aireId) { if (aireId != null) { s.siteId.value = aireId } }
    LaunchedEffect(sites.value) {
        s.sites.value = sites.value.filter { it.deletedAt == null }
        SiteAutoSelector(s.siteId as M.MutableState<*>, s.sites as M.MutableState<*>, s.confirmed as M.MutableState<*>, null).invokeSuspend(Unit)
    }
    // Species offered from two typed letters on.
    LaunchedEffect(s.query.value) {
        val query = s.query.value.trim()
        s.especes.value = if (query.length < 2 || s.especeId.value != null) emptyList()
        else db.especeRefDao().search(query, emptyList()).take(8).map { EspeceEntity(it.displayName, it.cdNom) }
    }
    // The chosen species' card: its scientific name and family; its regulatory status by its reference code.
    LaunchedEffect(s.especeId.value) {
        val espece = s.especeId.value?.let { db.especeRefDao().getByCdNom(it) } ?: return@LaunchedEffect
        s.speciesCard.value = "${espece.lbNom} — ${espece.famille}"
        s.statutId.value = espece.cdRef
    }
    // The point placed on "map_picker" (MapPickerCallback) comes back as the entry's "picked_lat/lon".
    val picked = (LocalViewModelStoreOwner.current as NavBackStackEntry).savedStateHandle
    val pickedLat = picked.getStateFlow<Double?>("picked_lat", null).collectAsState().value
    val pickedLon = picked.getStateFlow<Double?>("picked_lon", null).collectAsState().value
    LaunchedEffect(pickedLat, pickedLon) {
        @Suppress("UNCHECKED_CAST")
        LocationPointSyncTask(pickedLat, pickedLon, s.latitude, s.longitude, s.geometryType, s.polygon as MutableState<Any?>)(this)
        (ClearPickedLocation(pickedLat, pickedLon, picked, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // The polygon drawn on "polygon-draw" comes back as its "geometry_wkt": the form's polygon, centred on it.
    val drawn = picked.getStateFlow<String?>("geometry_wkt", null).collectAsState().value
    LaunchedEffect(drawn) {
        GeometryCoordinatesParser(drawn, s.polygon as M.MutableState<*>, s.latitude as M.MutableState<*>, s.longitude as M.MutableState<*>, null)
            .invokeSuspend(Unit)
        (ClearGeometryWkt(drawn, picked, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // The form's photo count ("Terminer (n photos)") is what its photo section stored for the observation being entered.
    val photoCount = remember(s.observationId.value) { db.photosDao().countByEntite("OBSERVATION", s.observationId.value) }.collectAsState(0)
    LaunchedEffect(photoCount.value) { s.photos.intValue = photoCount.value }
    val navController = LocalNavController.current
    val site = sites.value.firstOrNull { it.id == s.siteId.value }
    // The status card's department: the one of the chosen site's project.
    LaunchedEffect(site) { ProjetDepartementLoader(site, holder, s.typeLabel)() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Observation rapide" + (site?.let { " — ${it.nom}" } ?: "")) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") } },
            )
        },
    ) { padding ->
        ObservationScreenContent(
            padding, s.query, s.especeId, s.speciesCard, s.statutId, s.statutLabel, holder, s.note, context,
            remember { PhotoUploader(context) }, s.latitude, s.polygon, s.date, s.siteId, s.longitude, s.count, s.observationId,
            s.statusChoice, s.photoUris, s.heure, s.photos, remember { PhotoRepository(db.photosDao()) }, remember { PhotoPicker {} },
            onBack, s.confirmed, site, s.selectedEspece, s.selectedStatut, s.geometryType,
            { lat, lon, siteId -> navController?.let { SessionObservationNavigator(siteId, it).navigateToMapPickerForNew(lat, lon) } },
            { lat, lon, wkt, _ -> navController?.let { DrawRouteHandler(it, 0)(wkt, lat ?: 44.32, lon ?: 2.95, 16.0) } },
            s.showList, s.especes, s.typeLabel,
        )
    }
}

private class QuickObservationForm : ViewModel() {
    val query = mutableStateOf(""); val especeId = mutableStateOf<Int?>(null); val speciesCard = mutableStateOf<String?>(null)
    val statutId = mutableStateOf<Int?>(null); val statutLabel = mutableStateOf(""); val note = mutableStateOf("")
    val latitude = bridged<Double?>(null); val polygon = bridged<String?>(null)
    val date = mutableStateOf(LocalDate.now().toString()); val siteId = bridged(""); val longitude = bridged<Double?>(null)
    val count = mutableStateOf(""); val observationId = mutableStateOf(UUID.randomUUID().toString())
    val statusChoice = mutableStateOf(""); val photoUris = mutableStateOf<List<String>>(emptyList())
    val heure = mutableStateOf(LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))); val photos = mutableIntStateOf(0)
    val confirmed = bridged(false); val selectedEspece = mutableStateOf<Int?>(null); val selectedStatut = mutableStateOf<Int?>(null)
    val geometryType = mutableStateOf<String?>("POINT"); val showList = mutableStateOf(false)
    val especes = mutableStateOf<List<EspeceEntity>>(emptyList()); val typeLabel = mutableStateOf<String?>(null)
    val sites = bridged(emptyList<Site>())
}

/** A state that the app's Java code (SiteAutoSelector) takes under the runtime's R8 name, as the runtime makes it. */
@Suppress("UNCHECKED_CAST")
private fun <T> bridged(value: T): MutableState<T> = M.StateImpl(value, structuralEqualityPolicy()) as MutableState<T>
