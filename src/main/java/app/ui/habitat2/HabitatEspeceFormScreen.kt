/*
 * Builds the add or edit screen of a species habitat. Its values live in saveable states that are
 * filled once from the database, edited by HabitatFormContent2 and handed to SubmitAction by the
 * bottom button. Positions chosen on the map screens come back through the back-stack entry's
 * savedStateHandle and are copied into latitude, longitude and geometry. A null habitatId means a
 * new habitat under aireId; otherwise the site is read from the stored habitat. Two values are
 * kept in a second form: taxoList mirrors taxo and age mirrors attributes[AGE]. Both are copied
 * over on load and again on save.
 */
package app.ui.habitat2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.Button
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.navigation.ClearGeometryWktTask
import app.navigation.LocalNavController
import app.navigation.MapPickerEditCallback
import app.navigation.MapPickerNewCallback
import app.navigation.PickedPointUpdate
import app.navigation.PointWktCallback
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.data.DatabaseHolder
import app.ui.habitats.HabitatTypes
import com.jalvedex.app.data.local.entity.HabitatRef
import java.util.UUID

/**
 * The species habitat form ("aires/{aireId}/habitat/new", "habitats/{habitatId}/edit"): the states
 * loadHabitat fills and saveHabitat stores, shown by HabitatFormContent2 (type, sub-type, name, HabRef,
 * location by GPS, the type's details, taxonomic potentialities, phase, remarks), saved by SubmitAction.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HabitatEspeceFormScreen(database: DatabaseHolder, aireId: String?, habitatId: String?, onBack: () -> Unit, onSaved: (String) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Each call makes a new empty-string state, so every rememberSaveable below holds its own
    // instance.
    fun text() = mutableStateOf("")
    // Text fields are plain strings, empty when unset. HabitatFormContent2 edits them and
    // SubmitAction reads them.
    val type = rememberSaveable { text() }; val subType = rememberSaveable { text() }; val name = rememberSaveable { text() }
    val essence = rememberSaveable { text() }; val diameter = rememberSaveable { text() }; val height = rememberSaveable { text() }
    val cavities = rememberSaveable { text() }; val surface = rememberSaveable { text() }; val depth = rememberSaveable { text() }
    val permanence = rememberSaveable { text() }; val length = rememberSaveable { text() }; val phase = rememberSaveable { text() }
    val remarks = rememberSaveable { text() }; val typeLibre = rememberSaveable { text() }; val group = rememberSaveable { text() }
    val age = rememberSaveable { text() }
    // taxo is the set that loadHabitat fills and SubmitAction reads, while taxoList is the list
    // the chips edit. The save button copies taxoList back into taxo before submitting.
    val taxo = rememberSaveable { mutableStateOf<Set<String>>(emptySet()) }
    val taxoList = rememberSaveable { mutableStateOf<List<String>>(emptyList()) }
    // geometry stays null until a position is loaded, picked or drawn. geometryType starts as
    // "POINT".
    val geometry = rememberSaveable { mutableStateOf<String?>(null) }
    val latitude = rememberSaveable { mutableStateOf<Double?>(null) }; val longitude = rememberSaveable { mutableStateOf<Double?>(null) }
    val geometryType = rememberSaveable { mutableStateOf("POINT") }
    // Per-type details keyed by field: attributes holds text values and also carries AGE on save,
    // flags holds booleans and lists holds sets of codes.
    val attributes = rememberSaveable { mutableStateOf<Map<String, String>>(emptyMap()) }
    val flags = rememberSaveable { mutableStateOf<Map<String, Boolean>>(emptyMap()) }
    val lists = rememberSaveable { mutableStateOf<Map<String, Set<String>>>(emptyMap()) }
    val habitatRef = remember { mutableStateOf<HabitatRef?>(null) }
    // Starts from aireId and is replaced by the stored habitat's siteId when editing. A null site
    // makes the save button do nothing.
    val siteId = rememberSaveable { mutableStateOf(aireId) }
    // Saveable, the form outlives the trip to the map: back from it, only the linked HabRef is read again.
    val refCdHab = rememberSaveable { mutableStateOf<Int?>(null) }
    // A null HabRef leaves the previous refCdHab in place, so clearing the link does not clear the
    // saved code.
    LaunchedEffect(habitatRef.value) { habitatRef.value?.let { refCdHab.value = it.cdHab } }
    val loaded = rememberSaveable { mutableStateOf(false) }
    // loaded is saveable, so the full load runs only on first entry. When the effect runs again
    // with loaded already set, only the HabRef is fetched again by its saved cdHab.
    LaunchedEffect(habitatId) {
        if (loaded.value) {
            refCdHab.value?.let { habitatRef.value = database.habitatRefDao.value.getByCdHab(it) }
            return@LaunchedEffect
        }
        loaded.value = true
        // A new habitat has nothing to load, so every state keeps its empty start value.
        if (habitatId == null) return@LaunchedEffect
        // siteId becomes null if no habitat has this id.
        siteId.value = database.database.habitatsDao().getById(habitatId)?.siteId
        loadHabitat(habitatId, database, type, subType, name, essence, diameter, height, cavities, surface, depth, permanence,
            length, phase, remarks, taxo, geometry, latitude, longitude, geometryType, attributes, flags, lists, habitatRef)
        // The chips work on a list, so the loaded set is copied into one in the set's iteration
        // order.
        taxoList.value = taxo.value.toList()
        // An absent age attribute gives an empty field.
        age.value = attributes.value[AGE].orEmpty()
    }
    // A point picked on "map_picker" comes back as "picked_lat/lon": the position and its POINT (PickedPointUpdate);
    // a line or polygon drawn on "geometry_editor" as "geometry_wkt", its point read by GeoPointParser (ClearGeometryWktTask drops it).
    val navController = LocalNavController.current
    // The cast requires this screen to be hosted as a navigation destination, whose back-stack
    // entry owns the handle.
    val picked = (LocalViewModelStoreOwner.current as NavBackStackEntry).savedStateHandle
    val pickedLat = picked.getStateFlow<Double?>("picked_lat", null).collectAsState().value
    val pickedLon = picked.getStateFlow<Double?>("picked_lon", null).collectAsState().value
    // This also runs on first composition with both values null. Only when both coordinates are
    // present are they, and point's value after PickedPointUpdate, copied into the form.
    LaunchedEffect(pickedLat, pickedLon) {
        val point = M.d.P(geometry.value, M.X_2.s)
        PickedPointUpdate(pickedLat, pickedLon, picked, point, null).invokeSuspend(Unit)
        if (pickedLat != null && pickedLon != null) { latitude.value = pickedLat; longitude.value = pickedLon; geometry.value = point.value as String? }
    }
    val drawnWkt = picked.getStateFlow<String?>("geometry_wkt", null).collectAsState().value
    LaunchedEffect(drawnWkt) {
        // GeoPointParser reads drawnWkt before ClearGeometryWktTask runs.
        GeoPointParser(drawnWkt, geometry, latitude, longitude, null).invokeSuspend(Unit)
        (ClearGeometryWktTask(drawnWkt, picked, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // Without a navigation controller, picking a point does nothing. A new habitat and an edited
    // one use different map callbacks, and both receive "" and the siteId state.
    val onPickPoint: (Double?, Double?) -> Unit = navController?.let {
        if (habitatId == null) MapPickerNewCallback(it, "", siteId) else MapPickerEditCallback(it, "", siteId)
    } ?: { _, _ -> }
    // Missing coordinates fall back to 44.32, 2.95, and a null WKT becomes "". Inside this lambda,
    // the type parameter hides the form's type state.
    val onPickGeometry: (String, Double?, Double?, String?) -> Unit = { type, lat, lon, wkt ->
        navController?.let { PointWktCallback(it, siteId)(type, wkt.orEmpty(), lat ?: 44.32, lon ?: 2.95) }
    }
    // The save button takes a new UUID for a new habitat and passes the same id to SubmitAction
    // and to onSaved. Before SubmitAction reads the states, taxoList is copied into taxo and age
    // is written into attributes under AGE.
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(if (habitatId != null) "Habitat d'espèce" else "Nouvel habitat d'espèce") },
            navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") } },
        )
    }, bottomBar = {
        // The save button's label is a full sentence: below the form, as a top bar action it squeezed the title.
        Button(modifier = Modifier.fillMaxWidth().padding(16.dp), onClick = {
            val site = siteId.value ?: return@Button
            val id = habitatId ?: UUID.randomUUID().toString()
            taxo.value = taxoList.value.toSet()
            attributes.value = attributes.value + (AGE to age.value)
            // SubmitAction (mode 0) refuses a habitat without its type, else saves it through saveHabitat.
            SubmitAction(F6.d(scope.coroutineContext), type, geometry, latitude, longitude, subType, name, essence, diameter, height,
                cavities, surface, depth, permanence, length, attributes, flags, lists, typeLibre, taxo, habitatRef, phase, remarks,
                database, context, { onSaved(id) }, id, site).invoke()
        }) { ButtonLabel(habitatId != null, 1)(this, currentComposer, 0) }
    }) { padding ->
        HabitatFormContent2(
            padding, emptyList(), name, database, emptyList(), remarks, habitatId, context, type, subType, essence, permanence,
            length, HabitatTypes.labels, habitatRef, geometryType, latitude, geometry, longitude, onPickPoint, onPickGeometry,
            essence, length, diameter, height, age, surface, depth, permanence, group, taxoList, phase,
        )
    }
}

/** The tree's estimated age, kept with the complementary attributes. */
private const val AGE = "age_estime"
