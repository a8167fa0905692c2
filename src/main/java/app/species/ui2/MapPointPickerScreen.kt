/*
 * Shows a full-screen map for picking a point, where the reticle at the centre marks the
 * candidate. The remembered MapViewFactory2 gets the centre, zoom, map view, offline and base-map
 * states, so the view and the Compose panel share the same holders. The panel reads centerState to
 * show the coordinates and to enable "Valider". "Ma position" runs LocationFetchJob in a coroutine
 * that writes the centre, accuracy and marker states. Confirmation hands on latitude, longitude
 * and an altitude only when it is non-zero.
 */
package app.species.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.data.DatabaseHolder
import app.draft.BaseMapType
import app.draft.GeoUtils
import app.map2.LocationFetchJob
import app.map2.MapViewFactory2
import app.map2.Reticle
import kotlinx.coroutines.launch
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/**
 * Picks a point: the map (MapViewFactory2: offline tiles or the chosen base map, viewport kept in
 * state) with a reticle at its centre; "Ma position" centres it on the device position
 * (LocationFetchJob), "Valider" hands the centre (lat, lon, altitude when it comes from a fix) to
 * [onConfirm]. [point], when given, is where the map opens.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun MapPointPicker(
    startPoint: GeoPoint?,
    zoomLevel: Double,
    point: GeoPoint?,
    db: DatabaseHolder,
    title: String,
    subtitle: String?,
    onConfirm: (Double, Double, Double?) -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // The scope is tied to this composition, so a running location fetch is cancelled when the
    // picker leaves the screen.
    val scope = rememberCoroutineScope()
    fun <T> state(value: T) = M.d.P(value, structuralEqualityPolicy<Any?>()) as M.f0_2<T>
    // An explicit point wins over startPoint. When both are null, the centre starts empty and the
    // factory is handed its fixed fallback GeoPoint.
    val initial = point ?: startPoint
    val centerState = remember { state<GeoPoint?>(initial) }
    val mapViewState = remember { state<MapView?>(null) }
    val hasOffline = remember { state(false) }
    // The base map is read from shared preferences once for the life of the picker. A missing or
    // unknown saved name falls back to STANDARD.
    val baseMap = remember {
        val saved = context.getSharedPreferences("jalvedex_map_prefs", Context.MODE_PRIVATE).getString("fond_de_carte", null)
        state(BaseMapType.entries.firstOrNull { it.name == saved } ?: BaseMapType.STANDARD)
    }
    // Because the zoom state is remembered, later changes to zoomLevel do not reach an open
    // picker.
    val zoomState = remember { M.i0_2(zoomLevel) }
    val follow = remember { state(true) }
    val accuracy = remember { state<Float?>(null) }
    val marker = remember { state<Marker?>(null) }
    // The factory is remembered so AndroidView always gets the same instance and the states it
    // captured.
    val factory = remember { MapViewFactory2(zoomLevel, initial, GeoPoint(44.32, 2.95), hasOffline, baseMap, centerState, zoomState, mapViewState) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        Text(title)
                        subtitle?.let { Text(it) }
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onDismiss) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") }
                },
            )
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            AndroidView(factory = factory, modifier = Modifier.fillMaxSize())
            // The reticle is drawn over the map, so the point that gets confirmed is always the
            // map's current centre.
            Reticle(Modifier.fillMaxSize())
            Surface(Modifier.align(Alignment.BottomCenter).fillMaxWidth(), tonalElevation = 3.dp) {
                Column(Modifier.padding(12.dp)) {
                    // Reading the centre here makes the text and the Valider button recompose
                    // whenever the map or the location fetch moves it.
                    val center = centerState.value
                    Text(center?.let { GeoUtils.formatCoordinates(it) } ?: "Déplacez la carte sur le point")
                    // The accuracy is truncated to whole metres, so 12.8 is shown as "±12 m".
                    accuracy.value?.let { Text("Précision ±${it.toInt()} m") }
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedButton(onClick = {
                            scope.launch {
                                // Emptied so that LocationFetchJob asks for a fix; kept when none comes.
                                val before = centerState.value
                                // Follow is switched on and the centre is cleared before the
                                // fetch. Once LocationFetchJob returns, a centre it set is
                                // animated to, and otherwise the previous centre is put back so
                                // the panel does not stay empty.
                                follow.value = true
                                centerState.value = null
                                LocationFetchJob(context, follow, centerState, accuracy, mapViewState, marker)
                                centerState.value?.let { mapViewState.value?.controller?.animateTo(it) } ?: run { centerState.value = before }
                            }
                        }) { Text("Ma position") }
                        Button(
                            onClick = { center?.let { onConfirm(it.latitude, it.longitude, it.altitude.takeIf { a -> a != 0.0 }) } },
                            enabled = center != null,
                        ) { Text("Valider") }
                    }
                }
            }
        }
    }
}
