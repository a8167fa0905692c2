/*
 * Two screens for a session's phytosociological relevés: the list and the ReleveForm host. The
 * list collects the session's relevés and resolves the session's siteId, which creating a relevé
 * needs. The form resolves its sessionId from the route or from the stored relevé. It reads a
 * picked map position from its own back stack entry's saved state and passes it to ReleveForm as
 * the position.
 */
package app.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.releve.ReleveForm
import app.species.ui2.EmptyStateContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.jalvedex.app.data.local.entity.RelevePhyto

/** The phytosociological relevés of an inventory session, newest first as the DAO gives them (EmptyStateContent kind 2). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RelevesPhytoListScreen(onBack: () -> Unit, onAddReleve: (String, String) -> Unit, onEditReleve: (String) -> Unit) {
    val database = LocalDatabaseHolder.current ?: return
    val sessionId = routeArg("sessionId") ?: return
    val releves = database.database.relevesPhytoDao().getBySession(sessionId).collectAsState(emptyList())
    // Null until the session is read, or if it is missing; meanwhile the add button does nothing.
    val siteId = produceState<String?>(null, sessionId) { value = database.database.sessionsDao().getById(sessionId)?.siteId }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Relevés phytosociologiques (${releves.value.size})") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") } },
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { siteId.value?.let { onAddReleve(sessionId, it) } }) {
                Icon(Icons.Default.Add, contentDescription = "Nouveau relevé")
            }
        },
    ) { padding ->
        val onOpen: (Any?) -> Unit = remember(onEditReleve) { { releve -> onEditReleve((releve as RelevePhyto).id) } }
        // The list state is handed over as a list of Any, and onOpen casts each tapped item back
        // to RelevePhyto to pass its id.
        @Suppress("UNCHECKED_CAST")
        EmptyStateContent(releves as MutableState<List<Any?>>, database, onOpen, 2)(padding)
    }
}

/**
 * ReleveForm for a new relevé of the route's session, or for the route's stored relevé (its
 * session read first). The photo and export actions have no destination in the graph.
 */
@Composable
internal fun RelevePhytoFormScreen(onBack: () -> Unit, onSaved: () -> Unit) {
    val database = LocalDatabaseHolder.current ?: return
    val releveId = routeArg("releveId")
    // For a new relevé the session comes from the route; for an edit it is read from the stored
    // relevé and is null until then, so the screen composes nothing until it is known.
    val sessionId = if (releveId == null) routeArg("sessionId") else produceState<String?>(null, releveId) {
        value = database.database.relevesPhytoDao().getById(releveId)?.sessionId
    }.value
    if (sessionId == null) return
    // "Carte" opens the point picker; the point comes back as "picked_lat/lon/alt" (MapPickerCallback), which the form
    // takes as its position, then ClearPickedLocationAlt drops the keys.
    val navController = LocalNavController.current ?: return
    // This needs the current ViewModelStoreOwner to be the navigation back stack entry; the
    // picker's result is read from that entry's saved state.
    val picked = (LocalViewModelStoreOwner.current as NavBackStackEntry).savedStateHandle
    // Latitude and longitude are observed as flows so that a returned point recomposes the screen;
    // the altitude is read plainly during that same recomposition.
    val pickedLat = picked.getStateFlow<Double?>("picked_lat", null).collectAsState().value
    val pickedLon = picked.getStateFlow<Double?>("picked_lon", null).collectAsState().value
    val pickedAlt = picked.get<Double>("picked_alt")
    // Runs whenever the picked latitude or longitude changes, handing the values and the saved
    // state to ClearPickedLocationAlt.
    LaunchedEffect(pickedLat, pickedLon) { (ClearPickedLocationAlt(pickedLat, pickedLon, picked, null) as suspend CoroutineScope.() -> Unit)(this) }
    ReleveForm(
        sessionId = sessionId, releveId = releveId, dbHolder = database,
        latitude = pickedLat, longitude = pickedLon, altitude = pickedAlt, address = null,
        onOpenMap = remember(navController) { MapPickerEditCallback(navController, "", mutableStateOf(null)) }, onTakePhoto = { _, _, _ -> }, onSaved = onSaved, onExport = {}, onBack = onBack,
    )
}
