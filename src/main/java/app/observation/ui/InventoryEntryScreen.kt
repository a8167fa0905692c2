/*
 * Renders a scrollable inventory entry form in which every field reads from and writes to
 * MutableState holders passed in by the caller, so the caller owns and keeps all entered values.
 * Sections run top to bottom: protocol dropdown, an optional reusable point (only once a protocol
 * code is set), an optional compensation measure (only when measures exist), date and times,
 * weather, observation cards, equipment and notes. Database reads run in LaunchedEffect blocks
 * keyed on the selected point or measure id, and through the repository handed to the new-point
 * dialog and to fetchWeather. The end-time and duration fields update each other through
 * durationBetween and endTimeFrom, and both read the current start time.
 */
package app.observation.ui

import app.data.DatabaseHolder

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.Materiel as Equipement
import com.jalvedex.app.data.local.entity.MesureCompensatoire as CompensationItem
import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.PointProtocole
import com.jalvedex.app.data.local.entity.Protocole
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Contenu du formulaire de saisie d'un inventaire : protocole, point, mesure compensatoire,
 * date et heure, conditions météo, matériel et notes.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun InventoryEntryScreen(
    padding: PaddingValues,
    inventoryId: String,
    repository: DatabaseHolder,
    onPickPointLocation: ((String, String) -> Unit)?,
    newPointLatitude: MutableState<String>,
    newPointLongitude: MutableState<String>,
    scope: CoroutineScope,
    newPointName: MutableState<String>,
    selectedPointState: MutableState<String?>,
    commentState: MutableState<String>,
    showWindSpeed: Boolean,
    windSpeedState: MutableState<String>,
    showTemperature: Boolean,
    temperatureState: MutableState<String>,
    precipitationAmountState: MutableState<String>,
    showSeaState: Boolean,
    observations: List<Observation>,
    weatherState: MutableState<String>,
    equipmentItems: List<Equipement>,
    protocol: Protocole?,
    notesState: MutableState<String>,
    protocolMenuExpanded: MutableState<Boolean>,
    title: String,
    protocolsState: MutableState<List<Protocole>>,
    protocolCodeState: MutableState<String>,
    pointProtocolsState: MutableState<List<PointProtocole>>,
    showNewPointDialog: MutableState<Boolean>,
    compensationItems: MutableState<List<CompensationItem>>,
    measureState: MutableState<String?>,
    dateTimeState: MutableState<String>,
    context: Context,
    startTimeState: MutableState<String>,
    endTimeState: MutableState<String>,
    durationState: MutableState<String>,
    humidityState: MutableState<String>,
    pressureState: MutableState<String>,
    windForceState: MutableState<String>,
    windDirectionState: MutableState<String>,
    cloudCoverState: MutableState<String>,
    precipitationTypeState: MutableState<String>,
    weatherInfoState: MutableState<String?>,
    weatherLoadingState: MutableState<Boolean>,
    seaStateState: MutableState<String>,
    equipmentSelectionState: MutableState<Set<String>>,
) {
    // Padding is applied before verticalScroll, so the outer insets and the 16dp margin stay fixed
    // around the content instead of scrolling with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // ===== PROTOCOLE =====
        Text("Protocole", style = MaterialTheme.typography.titleMedium)
        // The menu's open state lives in protocolMenuExpanded, and onExpandedChange writes the
        // box's requested state straight back into it.
        ExposedDropdownMenuBox(
            expanded = protocolMenuExpanded.value,
            onExpandedChange = { protocolMenuExpanded.value = it }
        ) {
            // The dropdown gets the same expanded holder plus the protocol code holder; the point
            // section below is shown only while that code is non-blank.
            ProtocolDropdown(title, protocolMenuExpanded, protocolsState, protocolCodeState)
        }

        // ===== POINT =====
        if (protocolCodeState.value.isNotBlank()) {
            // A protocol code missing from PointProtocole.PREFIXES falls back to "PT". The when
            // below picks the section label: "proto-nocmig" and "proto-acoustique-pf" both give
            // "Point fixe", and any unlisted code gives "Point".
            val prefix = PointProtocole.PREFIXES[protocolCodeState.value] ?: "PT"
            // Libellé du point selon le protocole choisi
            val pointLabel = when (protocolCodeState.value) {
                "proto-pe-oiseaux" -> "Point d'\u00e9coute"
                "proto-comptage-migration" -> "Poste de comptage"
                "proto-nocmig" -> "Point fixe"
                "proto-branedor-reptiles" -> "Branedor"
                "proto-acoustique-pf" -> "Point fixe"
                "proto-amphibiens-mare" -> "Mare / station"
                "proto-pop-amphibiens" -> "Mare / station"
                else -> "Point"
            }
            Text(pointLabel + " (optionnel)", style = MaterialTheme.typography.titleMedium)
            Text(
                "Rattacher \u00e0 un point r\u00e9utilisable pour comparer les passages",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The chips receive the current point list, the selection holder, the new-point
                // dialog flag and the prefix computed above.
                ProtocolSelectorContent(pointProtocolsState, selectedPointState, showNewPointDialog, prefix)
            }
            // The id is read once into a local so the null check smart-casts and the same value
            // keys both the remember and the LaunchedEffect below.
            val selectedPointId = selectedPointState.value
            if (selectedPointId != null) {
                // If the selected id is not in the current point list, firstOrNull returns null
                // and no info panel is drawn.
                val selectedPoint = pointProtocolsState.value.firstOrNull { it.id == selectedPointId }
                if (selectedPoint != null) {
                    // Keying remember on the id resets the count to 0 each time a different point
                    // is selected, so the previous point's count is not shown while the new query
                    // runs.
                    val observationCount = remember(selectedPointId) { mutableIntStateOf(0) }
                    // Runs the suspend count query once per selected id; if the selection changes
                    // before it finishes, the effect is cancelled and restarted for the new id.
                    LaunchedEffect(selectedPointId) {
                        observationCount.intValue = repository.countObservationsForPoint(selectedPointId)
                    }
                    Surface(
                        shape = MaterialTheme.shapes.small,
                        color = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.5f)
                    ) {
                        SelectedPointInfo(selectedPoint, observationCount)
                    }
                }
            }
        }

        // The dialog stays composed while this flag is true; the map-pick, dismiss and creation
        // paths each set it back to false.
        if (showNewPointDialog.value) {
            // Map picking is offered only when the caller supplied onPickPointLocation; otherwise
            // null is passed and the dialog gets no map callback.
            val onPickOnMap: ((String, String) -> Unit)? = if (onPickPointLocation != null) {
                { latitude: String, longitude: String ->
                    showNewPointDialog.value = false
                    // The dialog is closed first, then the caller's callback runs in the given
                    // scope; unlike the two paths below, this one leaves the draft latitude,
                    // longitude and name in their holders.
                    scope.launch { onPickPointLocation(latitude, longitude) }
                }
            } else {
                null
            }
            // Arguments are positional: inventory id, protocol code, repository, the current draft
            // coordinates and name as plain strings, the map callback, then the dismiss and
            // creation callbacks.
            NewPointDialog(
                inventoryId,
                protocolCodeState.value,
                repository,
                newPointLatitude.value,
                newPointLongitude.value,
                newPointName.value,
                onPickOnMap,
                {
                    // Dismiss path: closes the dialog and empties the three draft fields so the
                    // next opening starts blank.
                    showNewPointDialog.value = false
                    newPointLatitude.value = ""
                    newPointLongitude.value = ""
                    newPointName.value = ""
                },
                { pointId: String ->
                    selectedPointState.value = pointId
                    // Creation path: the new point's id has just become the selection; the dialog
                    // then closes and the drafts are cleared exactly as on dismiss.
                    showNewPointDialog.value = false
                    newPointLatitude.value = ""
                    newPointLongitude.value = ""
                    newPointName.value = ""
                }
            )
        }

        // ===== MESURE COMPENSATOIRE =====
        if (compensationItems.value.isNotEmpty()) {
            // This whole section is skipped when the compensation list is empty, even if
            // measureState still holds an id.
            Text("Mesure compensatoire (optionnel)", style = MaterialTheme.typography.titleMedium)
            Text(
                "Rattacher cet inventaire \u00e0 une mesure pour le suivi des esp\u00e8ces cibles",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The chips get the measure list holder and the selected-measure holder.
                MeasureChips(compensationItems, measureState)
            }
            val selectedMeasureId = measureState.value
            if (selectedMeasureId != null) {
                // Same reset pattern as the point count: a new measure id starts the count at 0
                // until its query returns.
                val targetSpeciesCount = remember(selectedMeasureId) { mutableIntStateOf(0) }
                LaunchedEffect(selectedMeasureId) {
                    targetSpeciesCount.intValue = repository.countTargetSpecies(selectedMeasureId)
                }
                // The panel stays hidden both while the count is loading and when the measure has
                // no target species, since both leave the value at 0.
                if (targetSpeciesCount.intValue > 0) {
                    Surface(
                        shape = MaterialTheme.shapes.small,
                        color = MaterialTheme.colorScheme.tertiaryContainer.copy(alpha = 0.5f)
                    ) {
                        MeasureTargetInfo(targetSpeciesCount)
                    }
                }
            }
        }

        // ===== DATE ET HEURE =====
        Text("Date et heure", style = MaterialTheme.typography.titleMedium)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // One lambda serves both the field click and the trailing icon, so either opens the
            // same picker, which writes into dateTimeState.
            val onPickDate = { showDatePicker(context, dateTimeState) }
            // readOnly with a no-op onValueChange means the date can change only through the
            // picker.
            OutlinedTextField(
                value = dateTimeState.value,
                onValueChange = {},
                modifier = Modifier
                    .weight(1f)
                    .clickable(onClick = onPickDate),
                readOnly = true,
                label = { Text("Date") },
                trailingIcon = {
                    IconButton(onClick = onPickDate) {
                        Icon(Icons.Default.DateRange, contentDescription = null)
                    }
                },
                singleLine = true
            )
            // Editing the start time writes only startTimeState; end time and duration are
            // recomputed only when one of those two fields is edited.
            TimeInputField(
                startTimeState.value,
                { startTimeState.value = it },
                "D\u00e9but",
                Modifier.weight(1f),
                false
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Editing the end time stores it, then derives the duration from the current start and
            // the new end.
            TimeInputField(
                endTimeState.value,
                { end ->
                    endTimeState.value = end
                    durationState.value = durationBetween(startTimeState.value, end)
                },
                "Fin",
                Modifier.weight(1f),
                false
            )
            // Editing the duration stores it, then derives the end time from the start; each
            // handler writes only the other field, so the two never trigger each other in a loop.
            OutlinedTextField(
                value = durationState.value,
                onValueChange = { duration ->
                    durationState.value = duration
                    endTimeState.value = endTimeFrom(startTimeState.value, duration)
                },
                modifier = Modifier.weight(1f),
                label = { Text("Dur\u00e9e (min)") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
        }

        OutlinedTextField(
            value = commentState.value,
            onValueChange = { commentState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Commentaire") },
            singleLine = true
        )

        // ===== MÉTÉO =====
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("Conditions m\u00e9t\u00e9o", style = MaterialTheme.typography.titleMedium)
            // fetchWeather fills humidity, pressure, wind force, wind direction, cloud cover,
            // precipitation type and the info text; wind speed, temperature, precipitation amount
            // and sea state are not passed, so a fetch leaves them unchanged.
            Button(
                onClick = {
                    fetchWeather(
                        scope,
                        weatherLoadingState,
                        repository,
                        inventoryId,
                        context,
                        humidityState,
                        pressureState,
                        windForceState,
                        windDirectionState,
                        cloudCoverState,
                        precipitationTypeState,
                        weatherInfoState
                    )
                },
                modifier = Modifier.height(32.dp),
                enabled = !weatherLoadingState.value,
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp)
            ) {
                // The label content reads the same loading flag to reflect the fetch in progress.
                WeatherButtonContent(weatherLoadingState)
            }
        }
        // The info panel appears only after something sets a non-null text; orEmpty only satisfies
        // the non-null parameter type.
        if (weatherInfoState.value != null) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = MaterialTheme.shapes.small,
                color = MaterialTheme.colorScheme.tertiaryContainer
            ) {
                Text(
                    weatherInfoState.value.orEmpty(),
                    modifier = Modifier.padding(8.dp),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // The decimal keyboard changes only the on-screen keyboard; whatever text is typed is
        // stored as is, with no parsing here.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            OutlinedTextField(
                value = humidityState.value,
                onValueChange = { humidityState.value = it },
                modifier = Modifier.weight(1f),
                label = { Text("Humidit\u00e9 (%)") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true
            )
            OutlinedTextField(
                value = pressureState.value,
                onValueChange = { pressureState.value = it },
                modifier = Modifier.weight(1f),
                label = { Text("Pression (hPa)") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true
            )
        }
        // When these flags are false the fields are not drawn, but their holders keep any earlier
        // value.
        if (showWindSpeed) {
            OutlinedTextField(
                value = windSpeedState.value,
                onValueChange = { windSpeedState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Vitesse du vent (km/h)") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true
            )
        }
        if (showTemperature) {
            OutlinedTextField(
                value = temperatureState.value,
                onValueChange = { temperatureState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Temp\u00e9rature (\u00b0C)") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true
            )
        }
        Text("Vent (Beaufort)", style = MaterialTheme.typography.bodySmall)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The Beaufort chips write to windForceState, the same holder fetchWeather fills, so a
            // fetch and a chip tap overwrite each other.
            BeaufortChips(windForceState)
        }
        Text("Direction du vent", style = MaterialTheme.typography.bodySmall)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            WindDirectionChips(windDirectionState)
        }
        Text("N\u00e9bulosit\u00e9", style = MaterialTheme.typography.bodySmall)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            CloudCoverChips(cloudCoverState)
        }
        Text("Pr\u00e9cipitations", style = MaterialTheme.typography.bodySmall)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Precipitation type comes from chips, while the amount below is free decimal text;
            // the "0" placeholder is only a hint and is never stored.
            PrecipitationChips(precipitationTypeState)
        }
        OutlinedTextField(
            value = precipitationAmountState.value,
            onValueChange = { precipitationAmountState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Pr\u00e9cipitations (mm)") },
            placeholder = { Text("0") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true
        )
        // The sea-state chips are shown only when the caller's flag is set.
        if (showSeaState) {
            Text("\u00c9tat de la mer", style = MaterialTheme.typography.bodySmall)
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                SeaStateChips(seaStateState)
            }
        }

        // One card per observation in list order; a plain loop inside the scrolling column
        // composes every card at once.
        if (observations.isNotEmpty()) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                for (observation in observations) {
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
                    ) {
                        ObservationCardContent(observation)
                    }
                }
            }
        }

        // Free-text weather remarks go to weatherState, a separate holder from weatherInfoState
        // used for the fetched summary.
        OutlinedTextField(
            value = weatherState.value,
            onValueChange = { weatherState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Remarques m\u00e9t\u00e9o") },
            singleLine = true
        )

        // ===== MATÉRIEL =====
        if (equipmentItems.isNotEmpty()) {
            // The heading includes the protocol's nom when a protocol is given, otherwise a
            // generic label.
            Text(
                if (protocol != null) "Mat\u00e9riel (" + protocol.nom + ")" else "Mat\u00e9riel utilis\u00e9",
                style = MaterialTheme.typography.titleMedium
            )
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The chips get the list and a set of selected identifiers; membership in
                // equipmentSelectionState marks an item as used.
                EquipmentChips(equipmentItems, equipmentSelectionState)
            }
        }

        // Notes is the only multi-line field, shown between 2 and 4 lines tall.
        OutlinedTextField(
            value = notesState.value,
            onValueChange = { notesState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Notes") },
            singleLine = false,
            maxLines = 4,
            minLines = 2
        )

        // Trailing space so the last field is not flush with the bottom edge when scrolled to the
        // end.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
