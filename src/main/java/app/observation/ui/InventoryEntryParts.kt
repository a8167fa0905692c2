/*
 * Building blocks for the inventory entry screen. They show and change MutableState objects that
 * the caller creates and owns, and they query the database through DatabaseHolder extensions.
 * Chips and menus only write the chosen value into the caller's state, and that write triggers the
 * recomposition. The two time helpers call TimeFieldInputHandler with throwaway states and return
 * whatever it wrote. fetchWeather and NewPointDialog launch coroutines that write their results
 * back into states or call a callback.
 */
package app.observation.ui

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import app.draft.FetchMeteoTask
import app.draft.GeoUtils
import com.jalvedex.app.data.local.entity.Materiel
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.PointProtocole
import com.jalvedex.app.data.local.entity.Protocole
import com.jalvedex.app.data.local.entity.Session
import app.meteo.PRECIPITATIONS_LABELS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate

/*
 * The parts of InventoryEntryScreen: the protocol menu, point and measure chips, the new point dialog, the
 * time fields, the weather fetch and the weather, equipment and observation chips.
 */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.ProtocolDropdown(
    title: String,
    expanded: MutableState<Boolean>,
    protocols: MutableState<List<Protocole>>,
    selectedCode: MutableState<String>,
) {
    // This is a read-only anchor showing title. Its onValueChange is empty, so no typing changes
    // the text.
    TextField(
        value = title,
        onValueChange = {},
        modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable).fillMaxWidth(),
        readOnly = true,
        label = { Text("Protocole") },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
    )
    // Dismissing the menu only collapses it and leaves the selection unchanged.
    ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
        // A pick stores the protocol's id, not its name, and closes the menu.
        protocols.value.forEach { protocole ->
            DropdownMenuItem(
                text = { Text(protocole.nom) },
                onClick = {
                    selectedCode.value = protocole.id
                    expanded.value = false
                },
            )
        }
    }
}

/**
 * observationCount is read through intValue, so the text updates whenever the caller sets a new
 * count.
 */
@Composable
fun SelectedPointInfo(point: PointProtocole, observationCount: MutableIntState) {
    Column(Modifier.padding(8.dp)) {
        // The description is appended after a dash only when present. For example, code "P3" with
        // no description shows just "P3".
        Text(point.code + (point.description?.let { " — $it" } ?: ""), style = MaterialTheme.typography.bodyMedium)
        Text("${observationCount.intValue} observation(s) lors des passages précédents", style = MaterialTheme.typography.bodySmall)
    }
}

/** Observations made at [pointId] in the sessions attached to it. */
suspend fun DatabaseHolder.countObservationsForPoint(pointId: String): Int =
    database.query(
        "SELECT COUNT(*) FROM observations o JOIN sessions s ON s.id = o.session_id " +
            "WHERE s.point_protocole_id = ? AND o.deleted_at IS NULL",
        arrayOf(pointId),
    ).use { if (it.moveToFirst()) it.getInt(0) else 0 }

/**
 * Delegates to the DAO's count of species tied to the measure.
 */
suspend fun DatabaseHolder.countTargetSpecies(mesureId: String): Int =
    database.mesureEspeceDerogeeDao().countByMesure(mesureId)

/**
 * At most one measure is selected at a time, held as its id in selectedId.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.MeasureChips(measures: MutableState<List<MesureCompensatoire>>, selectedId: MutableState<String?>) {
    // The label joins the code with the measure name, falling back to its type and then to
    // "Mesure". A null code is dropped, so a measure with only type "X" reads "X".
    measures.value.forEach { mesure ->
        val selected = selectedId.value == mesure.id
        FilterChip(
            selected = selected,
            // A second tap on the selected measure clears it: one measure or none.
            onClick = { selectedId.value = if (selected) null else mesure.id },
            label = { Text(listOfNotNull(mesure.code, mesure.nomMesure ?: mesure.type ?: "Mesure").joinToString(" ")) },
            leadingIcon = if (selected) { { Icon(Icons.Default.Check, contentDescription = null) } } else null,
        )
    }
}

@Composable
fun MeasureTargetInfo(count: MutableIntState) {
    // The count is read through intValue, so the text follows the caller's updates.
    Text("${count.intValue} espèce(s) cible(s) à rechercher", Modifier.padding(8.dp), style = MaterialTheme.typography.bodySmall)
}

/** Creates a point of [protocole] on the site, with the next free code of the protocol. */
@Composable
fun NewPointDialog(
    siteId: String,
    protocole: String,
    database: DatabaseHolder,
    latitude: String,
    longitude: String,
    name: String,
    onPickOnMap: ((String, String) -> Unit)?,
    onDismiss: () -> Unit,
    onCreated: (String) -> Unit,
) {
    // This scope runs the insert and is cancelled if the dialog leaves composition.
    val scope = rememberCoroutineScope()
    // The code stays null until PointCodeAllocator fills it; the title then shows no code.
    val code = remember { mutableStateOf<String?>(null) }
    // While loading is true, the Créer button stays disabled.
    val loading = remember { mutableStateOf(true) }
    // Seeded from name only once; later changes to name do not reach the field.
    val description = remember { mutableStateOf(name) }
    // Keyed on protocole, so the allocation runs again if the protocol changes.
    LaunchedEffect(protocole) { PointCodeAllocator(null, database, siteId, protocole, code, loading).allocate() }
    // Créer falls back to PointProtocole.nextCode over an empty list when no code was allocated.
    // It sets a geometry only when both strings parse as numbers, written as longitude then
    // latitude, and turns a blank name into a null description.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Nouveau point ${code.value ?: ""}") },
        text = {
            Column {
                OutlinedTextField(description.value, { description.value = it }, label = { Text("Nom (optionnel)") }, singleLine = true)
                // The position line appears only when both coordinates are non-blank.
                if (latitude.isNotBlank() && longitude.isNotBlank()) Text("Position : $latitude, $longitude")
                // The map button appears only when the caller supplies onPickOnMap.
                if (onPickOnMap != null) TextButton(onClick = { onPickOnMap(latitude, longitude) }) { Text("Placer sur la carte") }
            }
        },
        confirmButton = {
            TextButton(enabled = !loading.value, onClick = {
                val point = PointProtocole(
                    id = java.util.UUID.randomUUID().toString(),
                    siteId = siteId,
                    typeProtocole = protocole,
                    code = code.value ?: PointProtocole.nextCode(protocole, emptyList()),
                    description = description.value.trim().ifBlank { null },
                    geometrie = latitude.toDoubleOrNull()?.let { lat -> longitude.toDoubleOrNull()?.let { "POINT($it $lat)" } },
                )
                scope.launch {
                    // onCreated receives the new point's id only after the insert has returned.
                    database.database.pointProtocoleDao().insert(point)
                    onCreated(point.id)
                }
            }) { Text("Créer") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Annuler") } },
    )
}

/** Opens the date picker on the date held as yyyy-MM-dd, and writes the picked date back so. */
fun showDatePicker(context: Context, dateState: MutableState<String>) {
    // An empty or unreadable date opens the picker on today.
    val current = runCatching { LocalDate.parse(dateState.value) }.getOrElse { LocalDate.now() }
    // The platform picker counts months from 0, hence month + 1 here and monthValue - 1 below.
    // Picking the third month writes "-03-" into the ISO text.
    DatePickerDialog(context, { _, year, month, day ->
        dateState.value = LocalDate.of(year, month + 1, day).toString()
    }, current.year, current.monthValue - 1, current.dayOfMonth).show()
}

@Composable
fun TimeInputField(value: String, onValueChange: (String) -> Unit, label: String, modifier: Modifier, isError: Boolean) {
    // The field only shows and passes text on; it parses nothing. The numeric keyboard and the
    // HH:mm placeholder are hints, and isError comes from the caller.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label) },
        placeholder = { Text("HH:mm") },
        isError = isError,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
    )
}

/** Minutes from [start] to [end] (HH:mm), past midnight when the end is earlier; blank when either is unreadable. */
fun durationBetween(start: String, end: String): String {
    // The handler writes its result into this state; the other two states exist only to satisfy
    // its parameters.
    val duration = mutableStateOf("")
    // Mode 0 is run with end as the input.
    TimeFieldInputHandler(0, mutableStateOf(""), mutableStateOf(start), duration).invoke(end)
    return duration.value
}

/** [start] (HH:mm) plus [duration] minutes, as HH:mm; blank when either is unreadable. */
fun endTimeFrom(start: String, duration: String): String {
    // The result state is read back after the call, as in durationBetween.
    val end = mutableStateOf("")
    // Mode 1 is run with duration as the input.
    TimeFieldInputHandler(1, mutableStateOf(""), mutableStateOf(start), end).invoke(duration)
    return end.value
}

/**
 * Fetches the current weather at the site's centre (Open-Meteo) and fills the weather fields; the info line
 * tells what was found, or why nothing was.
 */
fun fetchWeather(
    scope: CoroutineScope,
    loading: MutableState<Boolean>,
    database: DatabaseHolder,
    siteId: String,
    context: Context,
    humidity: MutableState<String>,
    pressure: MutableState<String>,
    windForce: MutableState<String>,
    windDirection: MutableState<String>,
    cloudCover: MutableState<String>,
    precipitationType: MutableState<String>,
    info: MutableState<String?>,
) {
    // Set before launching, so the button shows its spinner at once.
    loading.value = true
    scope.launch {
        try {
            // This is null when the site is missing, has no geometry, or its centroid cannot be
            // computed.
            val centre = database.database.sitesDao().getById(siteId)?.geometrie?.let { GeoUtils.centroidOfWkt(it) }
            if (centre == null) {
                info.value = "Position du site inconnue : météo indisponible"
                return@launch
            }
            // Only the network fetch runs on IO; the field writes below are back on the scope's
            // dispatcher.
            val meteo = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                FetchMeteoTask(centre.latitude, centre.longitude).fetch()
            }
            // A null result is reported as a network failure.
            if (meteo == null) {
                info.value = "Météo indisponible (réseau)"
                return@launch
            }
            // Humidity, Beaufort force, wind direction, cloud cover and rain are written into the
            // fields. Temperature, wind speed in km/h and precipitation in mm appear only in the
            // info line.
            humidity.value = meteo.humiditeRelative.toString()
            windForce.value = meteo.ventBeaufort.toString()
            windDirection.value = meteo.ventDirection
            cloudCover.value = meteo.nebulositeOctas.toString()
            precipitationType.value = meteo.pluie
            info.value = "Open-Meteo : ${meteo.temperatureAir}°C, vent ${meteo.ventKmh} km/h, " +
                "${meteo.precipitationMm} mm"
        } finally {
            // The finally block clears loading on every path, including the early returns and any
            // exception or cancellation.
            loading.value = false
        }
    }
}

@Composable
fun RowScope.WeatherButtonContent(loading: MutableState<Boolean>) {
    // While loading, a 16 dp spinner replaces the label.
    if (loading.value) CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp) else Text("Météo actuelle")
}

/**
 * Each pair holds the stored value and the text shown. An empty string in state means nothing is
 * chosen.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlowRowScope.ValueChips(values: List<Pair<String, String>>, state: MutableState<String>) {
    values.forEach { (value, label) ->
        // A second tap on the chosen value clears it.
        FilterChip(selected = state.value == value, onClick = { state.value = if (state.value == value) "" else value }, label = { Text(label) })
    }
}

/**
 * Beaufort forces 0 to 7, with value and label the same.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.BeaufortChips(state: MutableState<String>) = ValueChips((0..7).map { "$it" to "$it" }, state)

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.WindDirectionChips(state: MutableState<String>) = ValueChips(Session.DIRECTIONS_VENT.map { it to it }, state)

/**
 * Octas from 0 to 8: the value "3" is shown as "3/8".
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.CloudCoverChips(state: MutableState<String>) = ValueChips((0..8).map { "$it" to "$it/8" }, state)

/**
 * The label comes from PRECIPITATIONS_LABELS, or is the raw value when no label exists.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.PrecipitationChips(state: MutableState<String>) =
    ValueChips(Session.PLUIES.map { it to (PRECIPITATIONS_LABELS[it] ?: it) }, state)

/**
 * The label comes from ETATS_MER_LABELS, or is the raw value when no label exists.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.SeaStateChips(state: MutableState<String>) =
    ValueChips(Session.ETATS_MER.map { it to (Session.ETATS_MER_LABELS[it] ?: it) }, state)

/**
 * Any number of items can be selected; selection holds their ids.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.EquipmentChips(items: List<Materiel>, selection: MutableState<Set<String>>) {
    items.forEach { materiel ->
        val selected = materiel.id in selection.value
        // Each tap assigns a new set, with the id removed or added, so the state sees a change and
        // recomposes.
        FilterChip(
            selected = selected,
            onClick = { selection.value = if (selected) selection.value - materiel.id else selection.value + materiel.id },
            label = { Text(materiel.nom) },
        )
    }
}

@Composable
fun ObservationCardContent(observation: Observation) {
    // Joins the label and "× count", skipping whichever is null. Label X with effectif 3 gives "X
    // × 3", and when both are null the text is empty.
    Text(
        listOfNotNull(observation.taxonLabel, observation.effectif?.let { "× $it" }).joinToString(" "),
        Modifier.padding(8.dp),
        style = MaterialTheme.typography.bodySmall,
    )
}
