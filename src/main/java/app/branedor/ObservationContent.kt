/*
 * Renders several unrelated Compose UI pieces through one class. Each instance carries six untyped
 * slots and a kind code, and invoke dispatches on that code. The kinds draw a section editor,
 * trait chip rows, species filter chips, an ObservationHerpeto row, the inventaire list, an
 * observation card, a location picker, a coverage total or a Projet panel. Secondary constructors
 * fill the slots in the order the matching branch reads them back, so slot position, not parameter
 * name, links a constructor to its branch. All state lives in the caller's MutableState objects,
 * snapshot maps and callbacks; the class reads them and writes back through them on clicks. A
 * companion function separately renders a horizon editor that hands every edit to a callback as a
 * new state.
 */
package app.branedor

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.atlas.atlasCodes
import app.data.DatabaseHolder
import app.location.LocationCaptureButton
import app.project.ui.ProjetWithAires
import app.site.SiteRow
import app.statut.EspeceStatutBadges
import app.survey.ui.EspeceItem
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.survey.ui.DropdownContent
import app.survey.ui.HorizonEditState
import app.survey.ui.SondageSettingsUpdater
import app.survey.ui.SwitchCard
import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.ObservationHerpeto
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.SectionBranedor
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each instance is one renderable piece: the six Any? slots hold whatever the branch chosen by
 * kind expects, and every read casts them back. A slot whose runtime type does not match its kind
 * fails with ClassCastException during composition. This happens either at the cast or, for
 * generic types whose cast is unchecked, at first use. Kinds 1 and 7, and any value outside 0–7,
 * have no secondary constructor here, so they are built with the primary constructor in the slot
 * order their branches read.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
class ObservationContent(
    private val stateO: Any?,
    private val stateP: Any?,
    private val stateQ: Any?,
    private val state: Any?,
    private val stateS: Any?,
    private val stateT: Any?,
    private val kind: Int,
) {
    /**
     * Kind 3: speciesName goes to stateO and scope to stateP, ahead of db, so the slot order
     * differs from the parameter order; branch 3 reads them back by slot.
     */
    constructor(
        scope: CoroutineScope,
        db: DatabaseHolder,
        herpeto: ObservationHerpeto,
        speciesName: MutableState<String>,
        optionalDetail: String,
        detail: String,
    ) : this(speciesName, scope, db, herpeto, optionalDetail, detail, 3)

    /**
     * Kind 0: editedSection moves to stateP, right after the text, and the two maps end up in
     * stateS and stateT.
     */
    constructor(
        text: MutableState<String>,
        db: DatabaseHolder,
        section: SectionBranedor,
        savedValues: SnapshotStateMap<String, String>,
        pendingValues: SnapshotStateMap<String, String>,
        editedSection: MutableState<String?>,
    ) : this(text, editedSection, db, section, savedValues, pendingValues, 0)

    /**
     * Kind 6: polygon is placed second, before the two pick callbacks, and latitude and longitude
     * fill the last two slots.
     */
    constructor(
        geometry: MutableState<String>,
        onPickPoint: (Double?, Double?) -> Unit,
        onPickPolygon: (Double?, Double?, String?) -> Unit,
        polygon: MutableState<String?>,
        latitude: MutableState<Double?>,
        longitude: MutableState<Double?>,
    ) : this(geometry, polygon, onPickPoint, onPickPolygon, latitude, longitude, 6)

    /**
     * Kind 4: groups takes stateP and selectedGroup stateT. The list in the state slot is what the
     * LazyColumn renders, apart from the inventaires state used for the empty check.
     */
    constructor(
        inventaires: MutableState<List<Any?>>,
        list: List<Any?>,
        db: DatabaseHolder,
        onOpen: (Any?, Any?) -> Unit,
        groups: MutableState<Map<String, List<Any?>>>,
        selectedGroup: MutableState<String?>,
    ) : this(inventaires, groups, db, list, onOpen, selectedGroup, 4)

    /**
     * Kind 5: the observation itself sits in the state slot, and region, a plain String, lands in
     * stateT for the status badges.
     */
    constructor(
        observation: Observation,
        speciesName: MutableState<String?>,
        latinName: MutableState<String?>,
        speciesId: MutableState<Int?>,
        db: DatabaseHolder,
        region: String,
    ) : this(speciesName, latinName, db, observation, speciesId, region, 5)

    /**
     * Kind 2: showFavourites and mode come first, favourites third, and the category names sit in
     * the state slot that branch 2 iterates.
     */
    constructor(
        favourites: List<Any?>,
        categories: List<String>,
        showFavourites: MutableState<Boolean>,
        mode: MutableState<String>,
        items: List<EspeceItem>,
        selection: MutableState<Set<String>>,
    ) : this(showFavourites, mode, favourites, categories, items, selection, 2)

    /**
     * Draws kind 5. The header has two exclusive shapes. An absence shows a single error-coloured
     * line. Otherwise it shows the species name, an optional italic Latin name and, only when a
     * species id is known, the status badges. The rows below are shared, but each field in them
     * appears only when non-null.
     */
    @Composable
    private fun renderObservationCard() {
        val observation = state as Observation
        val db = stateQ as DatabaseHolder

        Column(modifier = Modifier.padding(16.dp)) {
            if (observation.absence) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        Icons.Filled.VisibilityOff,
                        "Absence",
                        modifier = Modifier.size(18.dp),
                        tint = MaterialTheme.colorScheme.error,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        "Absence confirmée",
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            } else {
                // A null species name falls back to "Espèce inconnue".
                Text(
                    (stateO as MutableState<String?>).value ?: "Espèce inconnue",
                    style = MaterialTheme.typography.titleMedium,
                )
                val latinName = (stateP as MutableState<String?>).value
                if (latinName != null) {
                    Text(
                        latinName,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontStyle = FontStyle.Italic,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The badges need both the id and the region string from stateT; with a null id
                // the lookup is skipped entirely.
                val speciesId = (stateS as MutableState<Int?>).value
                if (speciesId != null) {
                    val database = db.database
                    EspeceStatutBadges(
                        speciesId,
                        database.especeStatutDao(),
                        database.especeStatutDetailDao(),
                        stateT as String,
                        null,
                        true,
                    )
                }
            }

            // The detection method, count and time row always appears, even when all three are
            // empty.
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The chip's onClick does nothing, so it only displays the detection method; a
                // null method gives an empty label.
                SuggestionChip(
                    onClick = {},
                    label = { Text(observation.methodeDetection ?: "") },
                )
                // Counts stay hidden for absences even if effectif is set; an effectif of 3
                // renders as "3×".
                if (!observation.absence) {
                    val effectif = observation.effectif
                    if (effectif != null) {
                        Text("$effectif×", style = MaterialTheme.typography.bodyMedium)
                    }
                }
                val heure = observation.heure
                if (heure != null) {
                    Text(
                        heure,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }

            // The row is emitted only if at least one of the two fields exists, so no empty gap
            // appears.
            if (observation.stade != null || observation.comportement != null) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    val stade = observation.stade
                    if (stade != null) {
                        // Underscores become spaces for display only, e.g. "a_b" shows as "a b";
                        // the stored value is unchanged.
                        Text(stade.replace("_", " "), style = MaterialTheme.typography.labelSmall)
                    }
                    val comportement = observation.comportement
                    if (comportement != null) {
                        Text(
                            comportement,
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }

            if (observation.codeAtlas != null || observation.scoreIpa != null) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val codeAtlas = observation.codeAtlas
                    if (codeAtlas != null) {
                        // Looks up the code in atlasCodes by exact match. An unknown code still
                        // shows its chip but no category text.
                        val atlasCode = atlasCodes.firstOrNull { it.code == codeAtlas }
                        SuggestionChip(
                            onClick = {},
                            label = { Text("Atlas $codeAtlas") },
                        )
                        if (atlasCode != null) {
                            val category = atlasCode.category
                            // Colour by category: "certain" uses primary, "probable" tertiary and
                            // any other category the muted variant. The label capitalizes only the
                            // first character, so "probable" reads "Probable".
                            val color =
                                when (category) {
                                    "certain" -> MaterialTheme.colorScheme.primary
                                    "probable" -> MaterialTheme.colorScheme.tertiary
                                    else -> MaterialTheme.colorScheme.onSurfaceVariant
                                }
                            Text(
                                category.replaceFirstChar { it.uppercase() },
                                color = color,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                    val scoreIpa = observation.scoreIpa
                    if (scoreIpa != null) {
                        Text(
                            "IPA ${scoreIpa.toDouble()}",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }

            val remarques = observation.remarques
            if (remarques != null) {
                Spacer(modifier = Modifier.height(4.dp))
                // Long remarks are cut to two lines here.
                Text(
                    remarques,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }

    /**
     * Draws kind 7. It adds the six MutableIntState slots into one percentage and switches the
     * total to the error colour once it exceeds 100. For example, 40 + 30 + 20 + 10 + 5 + 0 gives
     * "Total : 105%" in red, while exactly 100 stays in primary. Reading intValue during
     * composition subscribes to every slot, so a change in any one recomposes the total.
     */
    @Composable
    private fun renderCoverageSummary() {
        val total =
            (stateO as MutableIntState).intValue +
                (stateP as MutableIntState).intValue +
                (stateQ as MutableIntState).intValue +
                (state as MutableIntState).intValue +
                (stateS as MutableIntState).intValue +
                (stateT as MutableIntState).intValue

        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Recouvrements par strate", style = MaterialTheme.typography.titleSmall)
            // The weighted spacer pushes the total to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                "Total : $total%",
                color = if (total > 100) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }

    /**
     * Renders the piece chosen by kind. receiver is read only by branch 4, which requires it to be
     * PaddingValues; the other branches ignore it.
     */
    @Composable
    operator fun invoke(receiver: Any?) {
        when (kind) {
            // Kind 0 wires SectionBranedorEditor to three callbacks. The first clears both the
            // edited section and the text. The second replaces the text with the value it
            // receives. The third commits a value: it writes savedValues under section.id before
            // dropping that id from pendingValues, then resets the text and the edited section.
            // After a commit, the section therefore has a saved value and no pending one.
            0 -> {
                val text = stateO as MutableState<String>
                val editedSection = stateP as MutableState<String?>
                val section = state as SectionBranedor
                val savedValues = stateS as SnapshotStateMap<String, String>
                val pendingValues = stateT as SnapshotStateMap<String, String>
                // The text is read from its state on each composition, so the editor always
                // receives the current string.
                val value = text.value
                SectionBranedorEditor(
                    stateQ as DatabaseHolder,
                    {
                        editedSection.value = null
                        text.value = ""
                    },
                    { text.value = it },
                    { newValue ->
                        savedValues[section.id] = newValue
                        pendingValues.remove(section.id)
                        text.value = ""
                        editedSection.value = null
                    },
                    value,
                )
            }
            // Kind 1 draws three single-choice chip rows, and a chip is selected when its option
            // equals the current string. A click only reports the option to the matching callback,
            // so the highlight moves only when the caller passes a new value back in. A value not
            // among the options leaves every chip in its row unselected.
            1 -> {
                val abondance = stateO as String
                val onAbondanceChange = stateP as (String) -> Unit
                val contraste = stateQ as String
                val onContrasteChange = state as (String) -> Unit
                val localisation = stateS as String
                val onLocalisationChange = stateT as (String) -> Unit

                Column {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text("Abondance", style = MaterialTheme.typography.labelMedium)
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        abondanceOptions.forEach { option ->
                            FilterChip(
                                selected = option == abondance,
                                onClick = { onAbondanceChange(option) },
                                label = { Text(option) },
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(6.dp))
                    Text("Contraste", style = MaterialTheme.typography.labelMedium)
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        contrasteOptions.forEach { option ->
                            FilterChip(
                                selected = option == contraste,
                                onClick = { onContrasteChange(option) },
                                label = { Text(option) },
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(6.dp))
                    Text("Localisation", style = MaterialTheme.typography.labelMedium)
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        localisationOptions.forEach { option ->
                            FilterChip(
                                selected = option == localisation,
                                onClick = { onLocalisationChange(option) },
                                label = { Text(option) },
                            )
                        }
                    }
                }
            }
            // Kind 2 shows favourite and category filters. With an empty favourites list, neither
            // favourites chip appears, whatever showFavourites holds.
            2 -> {
                val favourites = stateQ as List<Any?>
                val showFavourites = stateO as MutableState<Boolean>
                if (favourites.isNotEmpty()) {
                    FilterChip(
                        selected = showFavourites.value,
                        onClick = { showFavourites.value = !showFavourites.value },
                        label = { Text("Favoris (${favourites.size})") },
                        leadingIcon = {
                            Icon(
                                if (showFavourites.value) Icons.Default.Check else Icons.Default.Add,
                                contentDescription = null,
                            )
                        },
                    )
                }
                // The habitat chip toggles mode between "habitat" and the empty string, and it is
                // visible only while favourites are shown.
                if (favourites.isNotEmpty() && showFavourites.value) {
                    val mode = stateP as MutableState<String>
                    FilterChip(
                        selected = mode.value == "habitat",
                        onClick = { mode.value = if (mode.value == "habitat") "" else "habitat" },
                        label = { Text("Par habitat") },
                    )
                }
                // One chip per category, labelled with how many items have that groupe; two
                // matching items give "category (2)". A click removes the category from the
                // selection if present and adds it otherwise. The new set is assigned as a whole,
                // so the state change is observed.
                val items = stateS as List<EspeceItem>
                val selection = stateT as MutableState<Set<String>>
                for (category in state as List<String>) {
                    val count = items.count { it.groupe == category }
                    val selected = selection.value.contains(category)
                    FilterChip(
                        selected = selected,
                        onClick = {
                            selection.value =
                                if (selected) selection.value - category else selection.value + category
                        },
                        label = { Text("$category ($count)") },
                        leadingIcon = {
                            if (selected) {
                                Icon(Icons.Default.Check, contentDescription = null)
                            }
                        },
                    )
                }
            }
            // Kind 3 draws one ObservationHerpeto row, with the name and a summary line on the
            // left and a delete button on the right.
            3 -> {
                val scope = stateP as CoroutineScope
                val db = stateQ as DatabaseHolder
                val herpeto = state as ObservationHerpeto

                Row(
                    modifier = Modifier.fillMaxWidth().padding(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            (stateO as MutableState<String>).value,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        // The summary joins effectif, the optional detail only when not blank, the
                        // detail from stateT and the time if present, separated by " · ". With
                        // effectif 2, a blank optional detail, detail "D" and time "10:30", it
                        // reads "2 ind. · D · 10:30".
                        val builder = StringBuilder()
                        builder.append("${herpeto.effectif} ind.")
                        val optionalDetail = stateS as String
                        if (!optionalDetail.isBlank()) {
                            builder.append(" · $optionalDetail")
                        }
                        builder.append(" · ${stateT as String}")
                        val heureObs = herpeto.heureObs
                        if (heureObs != null) {
                            builder.append(" · $heureObs")
                        }
                        Text(
                            builder.toString(),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // The DAO delete is called from a coroutine launched on the caller's scope
                    // rather than inside the click itself. This branch changes no UI state on its
                    // own.
                    IconButton(
                        onClick = { scope.launch { db.database.observationHerpetoDao().delete(herpeto) } },
                        modifier = Modifier.size(32.dp),
                    ) {
                        Icon(Icons.Default.Delete, contentDescription = null)
                    }
                }
            }
            // Kind 4 lays out the inventaire screen inside the padding passed as receiver. An
            // empty inventaires state shows a hint instead of the list.
            4 -> {
                val padding = receiver as PaddingValues
                val inventaires = stateO as MutableState<List<Any?>>
                if (inventaires.value.isEmpty()) {
                    Box(
                        modifier = Modifier.fillMaxSize().padding(padding).padding(32.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            "Aucun inventaire.\nAppuyez sur + pour en créer un.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                } else {
                    Column(modifier = Modifier.fillMaxSize().padding(padding)) {
                        val groups = stateP as MutableState<Map<String, List<Any?>>>
                        // Group chips appear only when there is more than one group. Choosing a
                        // chip records the group in selectedGroup and replaces inventaires with
                        // that group's entries.
                        if (groups.value.size > 1) {
                            val selectedGroup = stateT as MutableState<String?>
                            FlowRow(
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                                verticalArrangement = Arrangement.spacedBy(4.dp),
                            ) {
                                groups.value.forEach { (group, entries) ->
                                    FilterChip(
                                        selected = selectedGroup.value == group,
                                        onClick = {
                                            selectedGroup.value = group
                                            inventaires.value = entries
                                        },
                                        label = { Text(group) },
                                    )
                                }
                            }
                        }
                        val list = state as List<Any?>
                        val db = stateQ as DatabaseHolder
                        val onOpen = stateS as (Any?, Any?) -> Unit
                        // The list takes the remaining height through weight, below the optional
                        // chip row. Each entry is drawn by InventaireCard with the db and the
                        // onOpen callback.
                        LazyColumn(
                            modifier = Modifier.weight(1f),
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            items(list) { inventaire ->
                                InventaireCard(inventaire, db, onOpen)
                            }
                        }
                    }
                }
            }
            5 -> renderObservationCard()
            // Kind 6 chooses between point and polygon geometry, captures a location and opens the
            // matching map picker.
            6 -> {
                val geometry = stateO as MutableState<String>
                val polygon = stateP as MutableState<String?>
                val onPickPoint = stateQ as (Double?, Double?) -> Unit
                val onPickPolygon = state as (Double?, Double?, String?) -> Unit
                val latitude = stateS as MutableState<Double?>
                val longitude = stateT as MutableState<Double?>

                Text("Localisation du placeau", style = MaterialTheme.typography.titleSmall)
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Selecting a chip writes its literal "POINT" or "POLYGON" into geometry, and
                    // any other value leaves both chips unselected.
                    listOf("POINT", "POLYGON").forEach { type ->
                        FilterChip(
                            selected = geometry.value == type,
                            onClick = { geometry.value = type },
                            label = { Text(type) },
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Captured coordinates are stored in the latitude and longitude states, which
                    // the map button reads when clicked.
                    LocationCaptureButton(
                        { lat, lon ->
                            latitude.value = lat
                            longitude.value = lon
                        },
                        Modifier,
                        true,
                    )
                    // Only "POINT" takes the point path; every other geometry value goes to
                    // onPickPolygon along with the current polygon, which may be null. Coordinates
                    // are passed exactly as held in state, null included.
                    OutlinedButton(
                        onClick = {
                            if (geometry.value == "POINT") {
                                onPickPoint(latitude.value, longitude.value)
                            } else {
                                onPickPolygon(latitude.value, longitude.value, polygon.value)
                            }
                        },
                        modifier = Modifier.weight(1f),
                    ) {
                        Text(if (geometry.value == "POINT") "Point sur carte" else "Polygone sur carte")
                    }
                }
            }
            7 -> renderCoverageSummary()
            else -> {
                // Any kind outside 0–7 draws the Projet panel: a summary line, its aires and three
                // actions. The handlers for those actions come straight from the state, stateS and
                // stateT slots.
                val projet = stateP as Projet
                val details = stateO as ProjetWithAires
                val onSiteClick = stateQ as (Site) -> Unit

                Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
                    // Collects only the parts that exist: a non-null departement, a positive
                    // session count with "s" added above one, and a non-null start date. For
                    // example, departement "35", 2 sessions and no date give "Dép. 35 · 2
                    // sessions". One session gives "1 session", and 0 is left out.
                    val infos =
                        buildList {
                            val departement = projet.departement
                            if (departement != null) {
                                add("Dép. $departement")
                            }
                            val sessions = details.nbSessions
                            if (sessions > 0) {
                                add("$sessions session" + (if (sessions > 1) "s" else ""))
                            }
                            val dateDebut = projet.dateDebut
                            if (dateDebut != null) {
                                add("Début : $dateDebut")
                            }
                        }
                    // When nothing was collected, both the line and its spacer are skipped.
                    if (infos.isNotEmpty()) {
                        Text(
                            infos.joinToString(" · "),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    if (details.aires.isEmpty()) {
                        Text(
                            "Aucune aire d'étude",
                            modifier = Modifier.padding(vertical = 8.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    } else {
                        // Each SiteRow gets its own lambda capturing its site, so a click reports
                        // that exact site to onSiteClick.
                        for (site in details.aires) {
                            SiteRow(site, { onSiteClick(site) })
                        }
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The two weighted buttons split the free width equally, while the delete
                        // icon keeps only its own size.
                        OutlinedButton(
                            onClick = state as () -> Unit,
                            modifier = Modifier.weight(1f),
                            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                        ) {
                            Text("Ajouter une aire")
                        }
                        Button(
                            onClick = stateS as () -> Unit,
                            modifier = Modifier.weight(1f),
                            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                        ) {
                            Text("Sessions")
                        }
                        IconButton(onClick = stateT as () -> Unit) {
                            Icon(Icons.Default.Delete, contentDescription = null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds a horizon editor that can be called without an instance. It shares its name with the
     * private member but takes a different parameter list, so it is a separate overload.
     */
    companion object {
        /**
         * The open horizon's editor under DetailsCard's header: depths, texture and Munsell colour
         * (DropdownContent's menus, value, chroma), the oxidation and reduction traits (SwitchCard), histic type and remarks, each edit handing a new state to
         * onEdit through SondageSettingsUpdater; [label] is the colour's warning (none when empty), "Supprimer" runs onTap.
         */
        @Composable
        fun renderObservationCard(item: HorizonEditState, label: String, onEdit: (HorizonEditState) -> Unit, onTap: () -> Unit) {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each text field gets a SondageSettingsUpdater built from onEdit, the current
                    // item and a distinct integer. A field shows the item's value rather than
                    // keeping its own text, so its display changes only when the caller passes
                    // back an updated item.
                    OutlinedTextField(
                        value = item.profondeurMinCm.toString(),
                        onValueChange = SondageSettingsUpdater(onEdit, item, 0),
                        modifier = Modifier.weight(1f),
                        label = { Text("De (cm)") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                    )
                    OutlinedTextField(
                        value = item.profondeurMaxCm.toString(),
                        onValueChange = SondageSettingsUpdater(onEdit, item, 1),
                        modifier = Modifier.weight(1f),
                        label = { Text("À (cm)") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                    )
                }
                // Each dropdown keeps its open flag in remembered state, so the menu stays open or
                // closed across recompositions. The flag goes to DropdownContent along with a
                // distinct integer.
                val textureOpen = remember { mutableStateOf(false) }
                ExposedDropdownMenuBox(textureOpen.value, { textureOpen.value = it }) {
                    // DropdownContent's result is invoked directly with the dropdown box scope and
                    // the current composer.
                    DropdownContent(onEdit, item, textureOpen, 1)(this, currentComposer, 0)
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    val colourOpen = remember { mutableStateOf(false) }
                    ExposedDropdownMenuBox(colourOpen.value, { colourOpen.value = it }, Modifier.weight(1f)) {
                        DropdownContent(onEdit, item, colourOpen, 3)(this, currentComposer, 0)
                    }
                    OutlinedTextField(item.munsellValue.toString(), SondageSettingsUpdater(onEdit, item, 2), Modifier.weight(1f),
                        label = { Text("Valeur") }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true)
                    OutlinedTextField(item.munsellChroma.toString(), SondageSettingsUpdater(onEdit, item, 3), Modifier.weight(1f),
                        label = { Text("Chroma") }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true)
                }
                // Each SwitchCard receives the trait flag, a colour, a title and three string
                // fields with null shown as empty, each field paired with its own updater.
                SwitchCard(item.traitsOxydation, Color(0xFFE65100), "Traits d'oxydation", SondageSettingsUpdater(onEdit, item, 5),
                    item.oxydationAbondance.orEmpty(), SondageSettingsUpdater(onEdit, item, 6), item.oxydationContraste.orEmpty(),
                    SondageSettingsUpdater(onEdit, item, 7), item.oxydationLocalisation.orEmpty(), SondageSettingsUpdater(onEdit, item, 8))(this, currentComposer, 0)
                SwitchCard(item.traitsReduction, Color(0xFF546E7A), "Traits de réduction", SondageSettingsUpdater(onEdit, item, 9),
                    item.reductionAbondance.orEmpty(), SondageSettingsUpdater(onEdit, item, 10), item.reductionContraste.orEmpty(),
                    SondageSettingsUpdater(onEdit, item, 11), item.reductionLocalisation.orEmpty(), SondageSettingsUpdater(onEdit, item, 12))(this, currentComposer, 0)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Horizon histique", modifier = Modifier.weight(1f))
                    Switch(checked = item.histique, onCheckedChange = SondageSettingsUpdater(onEdit, item, 4))
                }
                // Type chips appear only while histique is true. A click sets typeHistique through
                // a copy of item, not through SondageSettingsUpdater, and the chip whose name
                // equals the current type is selected.
                if (item.histique) {
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        listOf("FIBRIQUE", "MESIQUE", "SAPRIQUE").forEach { t ->
                            FilterChip(selected = item.typeHistique == t, onClick = { onEdit(item.copy(typeHistique = t)) },
                                label = { Text(t) })
                        }
                    }
                }
                OutlinedTextField(
                    value = item.remarques.orEmpty(),
                    onValueChange = SondageSettingsUpdater(onEdit, item, 16),
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Remarques") },
                )
                // An empty label shows no warning; any other text appears in the error colour
                // above the delete button.
                if (label.isNotEmpty()) Text(label, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                TextButton(onClick = onTap) { Text("Supprimer") }
            }
        }
    }
}
