/*
 * Renders one of three Compose screens from a single object whose twenty loosely typed slots hold
 * different state depending on which secondary constructor built it. Each secondary constructor
 * fixes mode and places its arguments into the slots in a set order. invoke then dispatches on
 * mode, and the matching branch casts each slot back to its real type before drawing the form or
 * sheet. Edits are written straight into the caller's MutableState objects and snapshot lists, so
 * the owner of those states sees each change on its next read. The slot order in each constructor
 * must stay in step with the casts in its branch.
 */
package app.site

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.SiteComptagePassage
import gps.GpsButton
import kotlinx.coroutines.CoroutineScope
import location.LocationSearchField
import sheet.SheetViewModel
import java.util.Locale

/**
 * Scaffold content shared by three screens: the aire form ([mode] 0), the species sheet ([mode] 1)
 * and the counting site form (any other mode). The fields are named after the site form; the other
 * screens read them under their own names.
 */
@Suppress("UNCHECKED_CAST")
class SiteDetailContent private constructor(
    val mode: Int,
    val isLoadedState: MutableState<*>,
    val nameState: MutableState<*>,
    val isDirtyState: MutableState<*>,
    val heightState: MutableState<*>,
    val habitatState: MutableState<*>,
    val targetDistanceState: MutableState<*>,
    val targetState: MutableState<*>,
    val notesState: MutableState<*>,
    val showDeleteDialogState: MutableState<*>,
    val codeState: MutableState<*>,
    val communeState: MutableState<*>,
    val latitudeState: MutableState<*>,
    val longitudeState: MutableState<*>,
    val onSave: Any?,
    val siteId: Any?,
    val altitudeState: Any?,
    val orientationState: Any?,
    val fixationTypeState: Any?,
    val statusState: Any?,
) {

    /**
     * Builds the counting site form with mode 2, which invoke handles in its else branch because
     * it is neither 0 nor 1. The arguments are reordered into the primary order: onSave and siteId
     * move after longitude, so showDeleteDialog lands in showDeleteDialogState and code in
     * codeState, exactly where the else branch casts them back.
     */
    constructor(
        isLoaded: MutableState<Boolean>,
        name: MutableState<String>,
        isDirty: MutableState<Boolean>,
        height: MutableState<String>,
        habitat: MutableState<String>,
        targetDistance: MutableState<String>,
        target: MutableState<String>,
        notes: MutableState<String>,
        onSave: (String) -> Unit,
        siteId: String,
        showDeleteDialog: MutableState<Boolean>,
        code: MutableState<String>,
        commune: MutableState<String>,
        latitude: MutableState<Double?>,
        longitude: MutableState<Double?>,
        altitude: MutableState<String>,
        orientation: MutableState<String>,
        fixationType: MutableState<String>,
        status: MutableState<String>,
    ) : this(
        2, isLoaded, name, isDirty, height, habitat, targetDistance, target, notes, showDeleteDialog, code,
        commune, latitude, longitude, onSave, siteId, altitude, orientation, fixationType, status,
    )

    /**
     * Builds the species sheet with mode 1. The nine states date through comment fill isDirtyState
     * to communeState in order and are passed on unchanged to SheetHeader. previousSpecies goes to
     * latitudeState and selectedSpecies to longitudeState. sheetSpecies goes to onSave and sheetId
     * to siteId, and haptic, scope, viewModel and species fill the last four slots. SpeciesSheet
     * reads them back from those same slots, so moving an argument here means moving its cast
     * there.
     */
    constructor(
        species: SnapshotStateList<Any?>,
        sheetSpecies: List<Any?>,
        haptic: HapticFeedback,
        scope: CoroutineScope,
        viewModel: SheetViewModel,
        sheetId: String,
        passages: MutableState<List<SiteComptagePassage>>,
        selectedPassageId: MutableState<String?>,
        date: MutableState<*>,
        startTime: MutableState<*>,
        endTime: MutableState<*>,
        temperature: MutableState<*>,
        wind: MutableState<*>,
        cloudCover: MutableState<*>,
        precipitation: MutableState<*>,
        observers: MutableState<*>,
        comment: MutableState<*>,
        previousSpecies: MutableState<List<Any?>>,
        selectedSpecies: MutableState<*>,
    ) : this(
        1, passages, selectedPassageId, date, startTime, endTime, temperature, wind, cloudCover, precipitation,
        observers, comment, previousSpecies, selectedSpecies, sheetSpecies, sheetId, haptic, scope, viewModel, species,
    )

    /**
     * Builds the aire form with mode 0. Slots are filled by position, not by name: code goes to
     * isDirtyState, locationName to heightState, and the two coordinates to targetDistanceState
     * and targetState. altitudeMin and altitudeMax go to latitudeState and longitudeState, the
     * scroll state to onSave, the perimeter callback to siteId, and the buffer list to
     * statusState. AireForm undoes this mapping with its casts.
     */
    constructor(
        scrollState: ScrollState,
        isLoaded: MutableState<Boolean>,
        name: MutableState<String>,
        code: MutableState<String>,
        locationName: MutableState<String>,
        locationCode: MutableState<String>,
        latitude: MutableState<Double?>,
        longitude: MutableState<Double?>,
        lieuDit: MutableState<String>,
        description: MutableState<String>,
        access: MutableState<String>,
        remarks: MutableState<String>,
        onEditPerimeter: (Double?, Double?) -> Unit,
        buffers: SnapshotStateList<AireBuffer>,
        altitudeMin: MutableState<String>,
        altitudeMax: MutableState<String>,
        perimeter: MutableState<String?>,
        perimeterEdit: MutableState<*>,
        showBufferDialog: MutableState<Boolean>,
    ) : this(
        0, isLoaded, name, code, locationName, locationCode, latitude, longitude, lieuDit, description, access,
        remarks, altitudeMin, altitudeMax, scrollState, onEditPerimeter, perimeter, perimeterEdit, showBufferDialog,
        buffers,
    )

    /**
     * Draws the aire form once isLoaded is true, and a centred progress indicator before that.
     * Text inputs write straight into their states and, unlike the site form, set no dirty flag.
     * The perimeter section switches between a summary card and a tracing button. The buffer
     * section lists each AireBuffer with a remove action that edits the shared list in place.
     */
    @Composable
    private fun AireForm(padding: PaddingValues) {
        // A cast such as as MutableState<String> checks only the MutableState part at run time,
        // because generic arguments are erased. A state holding another value type therefore
        // passes here and fails later, where its value is read as a String. The scroll state comes
        // from the caller rather than from rememberScrollState, so its position is kept in the
        // caller's object.
        val scrollState = onSave as ScrollState
        val isLoaded = isLoadedState as MutableState<Boolean>
        val name = nameState as MutableState<String>
        val code = isDirtyState as MutableState<String>
        val locationName = heightState as MutableState<String>
        val locationCode = habitatState as MutableState<String>
        val latitude = targetDistanceState as MutableState<Double?>
        val longitude = targetState as MutableState<Double?>
        val lieuDit = notesState as MutableState<String>
        val description = showDeleteDialogState as MutableState<String>
        val access = codeState as MutableState<String>
        val remarks = communeState as MutableState<String>
        val altitudeMin = latitudeState as MutableState<String>
        val altitudeMax = longitudeState as MutableState<String>
        val perimeter = altitudeState as MutableState<String?>
        val perimeterEdit = orientationState as MutableState<*>
        val showBufferDialog = fixationTypeState as MutableState<Boolean>
        // Called with the current coordinates, which are both still null when no place has been
        // picked.
        val onEditPerimeter = siteId as (Double?, Double?) -> Unit
        val buffers = statusState as SnapshotStateList<AireBuffer>

        if (isLoaded.value) {
            Column(
                modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(scrollState).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(text = "Informations", style = MaterialTheme.typography.titleSmall)
                // Flags an error while the name is empty or only whitespace, e.g. "   ". It only
                // colours the field and blocks no input or action here.
                OutlinedTextField(
                    value = name.value,
                    onValueChange = { name.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Nom de l'aire") },
                    isError = name.value.isBlank(),
                    singleLine = true,
                )
                OutlinedTextField(
                    value = code.value,
                    onValueChange = { code.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Code") },
                    singleLine = true,
                )
                // Picking a suggestion fills four states at once: the shown label, the place code
                // and both coordinates. Typing alone changes only locationName, so locationCode
                // and the coordinates keep their earlier values until a suggestion is chosen.
                LocationSearchField(
                    value = locationName.value,
                    onValueChange = { locationName.value = it },
                    onLocationSelected = { label, place ->
                        locationName.value = label
                        locationCode.value = place.code
                        latitude.value = place.latitude
                        longitude.value = place.longitude
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
                OutlinedTextField(
                    value = lieuDit.value,
                    onValueChange = { lieuDit.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Lieu-dit") },
                    singleLine = true,
                )
                // Description, access and remarks show at most three lines at a time, but their
                // length is not limited.
                OutlinedTextField(
                    value = description.value,
                    onValueChange = { description.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Description") },
                    maxLines = 3,
                )
                OutlinedTextField(
                    value = access.value,
                    onValueChange = { access.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Accès") },
                    maxLines = 3,
                )
                // The two altitude fields split the row evenly through weight(1f). The number
                // keyboard is only an input hint: the values stay raw strings, and nothing here
                // parses them or checks that the minimum is below the maximum.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(
                        value = altitudeMin.value,
                        onValueChange = { altitudeMin.value = it },
                        modifier = Modifier.weight(1f),
                        label = { Text("Altitude min (m)") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                    )
                    OutlinedTextField(
                        value = altitudeMax.value,
                        onValueChange = { altitudeMax.value = it },
                        modifier = Modifier.weight(1f),
                        label = { Text("Altitude max (m)") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                    )
                }
                OutlinedTextField(
                    value = remarks.value,
                    onValueChange = { remarks.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Remarques") },
                    maxLines = 3,
                )
                HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
                Text(text = "Périmètre de l'aire", style = MaterialTheme.typography.titleSmall)
                // Any non-null perimeter string switches to the summary card; only null shows the
                // tracing button and its hint.
                if (perimeter.value != null) {
                    Card(
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.3f),
                        ),
                    ) {
                        // PerimeterSummary gets the perimeter, both coordinates, the edit callback
                        // and the perimeterEdit state, so it can read and change them directly
                        // rather than through this form.
                        PerimeterSummary(perimeter, latitude, longitude, onEditPerimeter, perimeterEdit)
                    }
                } else {
                    // Passes whatever coordinates are set at click time to onEditPerimeter, null
                    // if no place has been picked yet.
                    OutlinedButton(
                        onClick = { onEditPerimeter(latitude.value, longitude.value) },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text("Tracer le périmètre")
                    }
                    // The hint depends only on latitude. Once a place with coordinates has been
                    // picked, it names that place. Otherwise it shows the mandatory notice in the
                    // error colour, although nothing here prevents continuing without a perimeter.
                    if (latitude.value != null) {
                        Text(
                            text = "La carte sera centrée sur ${locationName.value}",
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    } else {
                        Text(
                            text = "Le périmètre est obligatoire",
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = "Zones tampon (buffers)", style = MaterialTheme.typography.titleSmall)
                    // Only sets showBufferDialog to true; this form does not draw the dialog or
                    // add buffers itself.
                    TextButton(onClick = { showBufferDialog.value = true }) {
                        Text("Ajouter")
                    }
                }
                // The explanatory text appears only while the list is empty, and the loop below
                // then draws nothing.
                if (buffers.isEmpty()) {
                    Text(
                        text = "Aucun buffer défini. Permet de visualiser des zones d'influence concentriques autour de l'aire (ex: 200m amphibiens, 1km rapaces).",
                        modifier = Modifier.padding(vertical = 4.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // key(buffer.id) ties each row's composition state to the buffer rather than to
                // its position, so removing one buffer does not shift remembered state onto its
                // neighbour. The remove action uses the index captured in this pass. Because
                // buffers is a snapshot list, removeAt triggers a recomposition with the shorter
                // list.
                buffers.forEachIndexed { index, buffer ->
                    key(buffer.id) {
                        BufferRow(buffer, index, onRemove = { buffers.removeAt(index) })
                    }
                }
                Spacer(modifier = Modifier.height(80.dp))
            }
        } else {
            // Shown while isLoaded is false; the scaffold padding keeps the spinner inside the
            // content area.
            Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }

    /**
     * Draws the species sheet: an optional passage selector, then the header fields, then either
     * an empty-state prompt or the species list. The empty test and the restore button act on
     * species, the snapshot list. sheetSpecies is only forwarded to speciesItems, along with the
     * haptic feedback, scope, view model, sheet id and selected-species state.
     */
    @Composable
    private fun SpeciesSheet(padding: PaddingValues) {
        val species = statusState as SnapshotStateList<Any?>
        val sheetSpecies = onSave as List<Any?>
        // The sheet's slots also hold objects that are not states: altitudeState holds the haptic
        // feedback, orientationState the coroutine scope and fixationTypeState the view model, and
        // each is cast back to its concrete type.
        val haptic = altitudeState as HapticFeedback
        val scope = orientationState as CoroutineScope
        val viewModel = fixationTypeState as SheetViewModel
        val sheetId = siteId as String
        // In this mode, isLoadedState and nameState hold the passage list and the selected passage
        // id, not load and name states.
        val passages = isLoadedState as MutableState<List<SiteComptagePassage>>
        val selectedPassageId = nameState as MutableState<String?>
        val previousSpecies = latitudeState as MutableState<List<Any?>>

        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // With no passages, the selector row and its divider are left out entirely.
            if (passages.value.isNotEmpty()) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = "\uD83D\uDCCD", style = MaterialTheme.typography.bodyMedium)
                    for (p in passages.value) {
                        // A chip is selected when its id equals selectedPassageId, so a null
                        // selection highlights none, and clicking a chip makes it the only match
                        // unless two passages share an id.
                        FilterChip(
                            selected = selectedPassageId.value == p.id,
                            onClick = { selectedPassageId.value = p.id },
                            label = { PassageHeader(passage = p) },
                        )
                    }
                }
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f))
            }
            // animateContentSize animates changes in the header's height instead of letting it
            // jump. SheetHeader receives the nine states date through comment in the order they
            // were given to the constructor.
            Surface(modifier = Modifier.fillMaxWidth().animateContentSize(), tonalElevation = 1.dp) {
                SheetHeader(
                    isDirtyState, heightState, habitatState, targetDistanceState, targetState, notesState,
                    showDeleteDialogState, codeState, communeState,
                )
            }
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f))
            // The empty branch tests the editable species list, not sheetSpecies.
            if (species.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            text = "Aucune espèce dans la feuille",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = "Tapez + pour ajouter une espèce",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        if (previousSpecies.value.isNotEmpty()) {
                            Spacer(modifier = Modifier.height(16.dp))
                            // Appends every entry of previousSpecies. This branch shows only while
                            // species is empty, so afterwards the list equals the previous one;
                            // e.g. with 5 previous entries, the label reads (5) and the list gets
                            // 5 items. The button is hidden when there is nothing to restore.
                            Button(onClick = { species.addAll(previousSpecies.value) }) {
                                Text("Reprendre les espèces précédentes (${previousSpecies.value.size})")
                            }
                        }
                    }
                }
            } else {
                // The 80 dp of bottom content padding lets the last item scroll up 80 dp from the
                // bottom edge.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(bottom = 80.dp),
                ) {
                    // speciesItems adds its rows inside this LazyColumn's scope; in this mode,
                    // longitudeState carries the selected-species state.
                    speciesItems(sheetSpecies, species, haptic, scope, viewModel, sheetId, longitudeState)
                }
            }
        }
    }

    @Composable
    private fun PassageHeader(passage: SiteComptagePassage) {
        // The chip label is just the passage id.
        Text(text = passage.id)
    }

    /**
     * Entry point, called with the scaffold's content padding. Modes 0 and 1 delegate to the
     * private builders. Any other value, which from the public constructors is only the 2 set for
     * the site form, draws the site form inline. The opt-in covers the FlowRow calls in that
     * branch.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(paddingValues: PaddingValues) = when (mode) {
        0 -> AireForm(paddingValues)
        1 -> SpeciesSheet(paddingValues)
        else -> {
            // Unlike the other two modes, these casts read each slot under its own name, matching
            // the primary constructor order.
            val isLoaded = isLoadedState as MutableState<Boolean>
            val name = nameState as MutableState<String>
            val isDirty = isDirtyState as MutableState<Boolean>
            val height = heightState as MutableState<String>
            val habitat = habitatState as MutableState<String>
            val targetDistance = targetDistanceState as MutableState<String>
            val target = targetState as MutableState<String>
            val notes = notesState as MutableState<String>
            val showDeleteDialog = showDeleteDialogState as MutableState<Boolean>
            val code = codeState as MutableState<String>
            val commune = communeState as MutableState<String>
            val latitude = latitudeState as MutableState<Double?>
            val longitude = longitudeState as MutableState<Double?>
            val altitude = altitudeState as MutableState<String>
            val orientation = orientationState as MutableState<String>
            val fixationType = fixationTypeState as MutableState<String>
            val status = statusState as MutableState<String>
            // save is called with the siteId given at construction, not with anything typed in the
            // form.
            val save = onSave as (String) -> Unit
            val id = siteId as String

            // While isLoaded is false, this branch draws nothing at all, not even a progress
            // indicator, unlike the aire form. The scroll state is remembered here, so the scroll
            // position belongs to this composition rather than to the caller.
            if (isLoaded.value) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(paddingValues).verticalScroll(rememberScrollState())
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(
                        text = "Identification",
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    // Every edit in this form also sets isDirty to true, and nothing in this class
                    // ever sets it back to false.
                    OutlinedTextField(
                        value = name.value,
                        onValueChange = { name.value = it; isDirty.value = true },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Nom du site") },
                        placeholder = { Text("Ex. : Passage à faune nord") },
                        singleLine = true,
                    )
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedTextField(
                            value = code.value,
                            onValueChange = { code.value = it; isDirty.value = true },
                            modifier = Modifier.weight(1f),
                            label = { Text("Code") },
                            placeholder = { Text("Ex. : PF-01") },
                            singleLine = true,
                        )
                        OutlinedTextField(
                            value = commune.value,
                            onValueChange = { commune.value = it; isDirty.value = true },
                            modifier = Modifier.weight(1f),
                            label = { Text("Commune") },
                            singleLine = true,
                        )
                    }
                    HorizontalDivider()
                    Text(
                        text = "Position & orientation",
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = "GPS", style = MaterialTheme.typography.labelMedium)
                        // Coordinates appear only once latitude is set. They are formatted with
                        // Locale.ROOT, so the decimal separator is always a dot; e.g. 45.1234567
                        // shows as 45.12346.
                        if (latitude.value != null) {
                            Text(
                                text = "\uD83D\uDCCD " + String.format(Locale.ROOT, "%.5f", latitude.value) + ", " +
                                    String.format(Locale.ROOT, "%.5f", longitude.value),
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                        Spacer(modifier = Modifier.weight(1f))
                        // The GPS callback overwrites both coordinates and marks the form dirty.
                        // It replaces the altitude text with the altitude's toString() only when
                        // an altitude comes back; a null altitude keeps the current text.
                        GpsButton(onLocation = { lat, lon, alt ->
                            latitude.value = lat
                            longitude.value = lon
                            if (alt != null) altitude.value = alt.toString()
                            isDirty.value = true
                        })
                    }
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedTextField(
                            value = altitude.value,
                            onValueChange = { altitude.value = it; isDirty.value = true },
                            modifier = Modifier.weight(1f),
                            label = { Text("Altitude (m)") },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            singleLine = true,
                        )
                        // The 0 à 359 placeholder is only a hint. Any text is accepted, and only
                        // whole numbers produce the direction line below.
                        OutlinedTextField(
                            value = orientation.value,
                            onValueChange = { orientation.value = it; isDirty.value = true },
                            modifier = Modifier.weight(1f),
                            label = { Text("Orientation (°)") },
                            placeholder = { Text("0 à 359") },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            singleLine = true,
                        )
                    }
                    // toIntOrNull returns null for blank, decimal or non-numeric text such as
                    // "12.5" or "N", and then no direction line is shown.
                    val degrees = orientation.value.toIntOrNull()
                    if (degrees != null) {
                        // Maps the bearing to one of eight 45° sectors centred on the cardinal points
                        val direction = if (degrees >= 23 && degrees < 338) {
                            // The checks run in ascending order, so each branch covers the 45
                            // values up to its bound: 100 fails < 68 and matches < 113, giving
                            // Est, while 300 passes every check and gives Nord-Ouest. Any value
                            // outside 23..337, such as 10, 340, 360 or a negative number, falls to
                            // the outer else and gives Nord.
                            when {
                                degrees < 68 -> "Nord-Est"
                                degrees < 113 -> "Est"
                                degrees < 158 -> "Sud-Est"
                                degrees < 203 -> "Sud"
                                degrees < 248 -> "Sud-Ouest"
                                degrees < 293 -> "Ouest"
                                else -> "Nord-Ouest"
                            }
                        } else {
                            "Nord"
                        }
                        Text(
                            text = "\uD83E\uDDED Objectif orienté $direction ($degrees°)",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    HorizontalDivider()
                    Text(
                        text = "Installation",
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    // Height, like the other numeric fields in this form, stays a raw string. The
                    // number keyboard does not stop other characters from being typed or pasted.
                    OutlinedTextField(
                        value = height.value,
                        onValueChange = { height.value = it; isDirty.value = true },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Hauteur (cm)") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                    )
                    Text(text = "Type de fixation", style = MaterialTheme.typography.bodySmall)
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // FixationTypeChips receives both the fixation state and the dirty flag,
                        // so a chip choice can update the type and mark the form changed.
                        FixationTypeChips(fixationType, isDirty)
                    }
                    HorizontalDivider()
                    Text(
                        text = "Environnement",
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    OutlinedTextField(
                        value = habitat.value,
                        onValueChange = { habitat.value = it; isDirty.value = true },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Habitat") },
                        placeholder = { Text("Ex. : lisière, haie") },
                        singleLine = true,
                    )
                    OutlinedTextField(
                        value = targetDistance.value,
                        onValueChange = { targetDistance.value = it; isDirty.value = true },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Distance à la zone visée (m)") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                    )
                    OutlinedTextField(
                        value = target.value,
                        onValueChange = { target.value = it; isDirty.value = true },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Zone visée") },
                        placeholder = { Text("Ex. : passage, sentier") },
                        singleLine = true,
                    )
                    HorizontalDivider()
                    Text(
                        text = "Statut opérationnel",
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // StatusChips receives the status state and the dirty flag in the same way
                        // as the fixation chips.
                        StatusChips(status, isDirty)
                    }
                    HorizontalDivider()
                    OutlinedTextField(
                        value = notes.value,
                        onValueChange = { notes.value = it; isDirty.value = true },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Remarques") },
                        placeholder = { Text("Notes d'installation, accès…") },
                        maxLines = 4,
                        minLines = 2,
                    )
                    // Saving only calls the callback with the site id. It neither clears isDirty
                    // nor checks any field here, so a blank name can still be saved from this
                    // button.
                    Button(onClick = { save(id) }, modifier = Modifier.fillMaxWidth()) {
                        Text("Enregistrer")
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // Only sets showDeleteDialog to true; nothing in this class deletes the site.
                    Button(
                        onClick = { showDeleteDialog.value = true },
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                    ) {
                        Text("Supprimer le site")
                    }
                    Spacer(modifier = Modifier.height(32.dp))
                }
            }
        }
    }
}
