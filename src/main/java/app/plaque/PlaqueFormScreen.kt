/*
 * Builds the add-or-edit screen for a reptile plate. Every field lives in a saveable state, so the
 * values survive leaving for the map picker and coming back. A one-time load fills the states from
 * the stored plate. A coordinate pair picked on the map is copied into the latitude and longitude
 * states. The check mark hands every state to the save coroutine. The body receives the same state
 * objects, so what is typed there is what the check mark saves.
 */
package app.plaque

import android.widget.Toast
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.navigation.ClearPickedLocation
import app.navigation.LocalDatabaseHolder
import app.navigation.LocalNavController
import app.navigation.MapPickerEditCallback
import app.navigation.MapPickerNewCallback
import app.navigation.routeArg
import bridge.BridgeComposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * "sites/{siteId}/plaque/new" and "plaques/{plaqueId}/edit": PlaqueDetailContent for a new plate
 * of the route's site, or for the route's stored one (loadPlaqueReptileCoroutine fills the fields).
 * The check mark saves through savePlaqueReptileCoroutine; a blank physical id saves nothing and
 * says so, as ActionLambda case 2 has it. The status chips show only when editing. "Pointer sur carte" opens the
 * point picker at the plate's position; the point comes back as "picked_lat/lon" (MapPickerCallback), and the
 * form's states, saveable, outlive the trip.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaqueFormScreen(onBack: () -> Unit, onSaved: () -> Unit) {
    // Without a database holder the screen draws nothing.
    val database = LocalDatabaseHolder.current ?: return
    val storedId = routeArg("plaqueId")
    // A new plate gets its random id only once. rememberSaveable keeps it, so after the picker
    // trip or a recreation the form and the save still use the same id.
    val plaqueId = rememberSaveable { storedId ?: UUID.randomUUID().toString() }
    val siteArg = routeArg("siteId")
    val siteId = rememberSaveable { mutableStateOf(siteArg) }
    fun state(value: Any?) = M.StateImpl(value, structuralEqualityPolicy())
    // Saves only the held value and, on restore, rebuilds a state with structural equality. Each
    // value must therefore be saveable, as the strings and nullable doubles here are.
    val saver = remember { Saver<M.StateImpl, Any>({ it.value }, { state(it) }) }
    val physique = rememberSaveable(saver = saver) { state("") }
    val ordre = rememberSaveable(saver = saver) { state("") }
    val materiau = rememberSaveable(saver = saver) { state("") }
    val dimensions = rememberSaveable(saver = saver) { state("") }
    val remarques = rememberSaveable(saver = saver) { state("") }
    val date = rememberSaveable(saver = saver) { state("") }
    val habitat = rememberSaveable(saver = saver) { state("") }
    val exposition = rememberSaveable(saver = saver) { state("") }
    // A new plate starts as "ACTIVE" unless the load replaces that value.
    val statut = rememberSaveable(saver = saver) { state("ACTIVE") }
    val latitude = rememberSaveable(saver = saver) { state(null) }
    val longitude = rememberSaveable(saver = saver) { state(null) }
    // This flag is saveable so that coming back from the map picker does not load again and
    // overwrite what was typed or picked.
    val loaded = rememberSaveable { mutableStateOf(false) }
    fun text(s: M.StateImpl) = s as MutableState<String>
    fun coordinate(s: M.StateImpl) = s as MutableState<Double?>
    fun field(s: M.StateImpl) = s as M.f0_2<String>
    LaunchedEffect(storedId) {
        // The flag is set before the load, so any later run of this effect, for instance after the
        // picker trip, returns at once.
        if (loaded.value) return@LaunchedEffect
        loaded.value = true
        loadPlaqueReptileCoroutine(text(physique), text(ordre), text(materiau), text(dimensions), text(remarques), text(date),
            text(habitat), text(exposition), text(statut), coordinate(latitude), coordinate(longitude), database, storedId)
        // The edit route carries no site, so the site is read from the stored plate. If no plate
        // is found, the site stays null, and the check mark then saves nothing and shows no toast.
        if (storedId != null) siteId.value = database.database.plaquesReptileDao().getById(storedId)?.siteId
    }
    // Requires the screen to be hosted in a navigation back stack entry; otherwise this cast
    // fails.
    val picked = (LocalViewModelStoreOwner.current as NavBackStackEntry).savedStateHandle
    val pickedLat = picked.getStateFlow<Double?>("picked_lat", null).collectAsState().value
    val pickedLon = picked.getStateFlow<Double?>("picked_lon", null).collectAsState().value
    LaunchedEffect(pickedLat, pickedLon) {
        // Copies only a complete pair. A single coordinate, or the initial pair of nulls, leaves
        // the form's position unchanged.
        if (pickedLat != null && pickedLon != null) { latitude.value = pickedLat; longitude.value = pickedLon }
        (ClearPickedLocation(pickedLat, pickedLon, picked, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    val navController = LocalNavController.current
    // Chooses the new-plate or the edit callback depending on whether the route named a stored
    // plate. Without a nav controller, the locate action does nothing.
    val onLocate: Function2<*, *, *> = navController?.let {
        if (storedId == null) MapPickerNewCallback(it, "", siteId) else MapPickerEditCallback(it, "", siteId)
    } ?: { _: Any?, _: Any? -> }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (storedId == null) "Nouvelle plaque" else "Plaque") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") } },
                actions = {
                    IconButton(onClick = {
                        val site = siteId.value
                        if ((physique.value as String).isBlank()) {
                            Toast.makeText(context, "L'identifiant physique est requis", Toast.LENGTH_SHORT).show()
                        } else if (site != null) scope.launch(Dispatchers.Main) {
                            // Launched on the main thread, so the save coroutine, which receives
                            // the context and onSaved, resumes there.
                            savePlaqueReptileCoroutine(plaqueId, site, database, context, onSaved, text(physique), text(ordre),
                                text(materiau), coordinate(latitude), coordinate(longitude), text(dimensions), text(remarques),
                                text(date), text(statut), text(habitat), text(exposition))
                        }
                    }) { Icon(Icons.Default.Check, "Enregistrer") }
                },
            )
        },
    ) { padding ->
        PlaqueDetailContent(field(dimensions), field(date), storedId == null, field(remarques), plaqueId, database, context,
            field(physique), field(ordre),
            latitude, longitude, onLocate, materiau, habitat, exposition, statut)
            .invoke(u.i0_2.of(padding), BridgeComposer.wrap(currentComposer), 0)
    }
}
