/*
 * Runs a passage count screen. PassageScreen keeps an in-memory list of LigneComptage rows, seeds
 * it from the session's species, and adds one individual to a row each time it is tapped.
 * PassageObservationsSheet adds more species to the list, and VolMetadataDialog attaches flight
 * details to a row. Site choice, weather fields and a running timer are held as screen state
 * beside the rows. On save, saveComptagePassage writes the weather and site onto the session, then
 * inserts one Observation per row with a positive count. addUnlistedSpecies appends only species
 * whose cdNom is not yet listed, so two rows never share a cdNom through it.
 */
package app.ui.comptage

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.EspeceFavorite
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.SiteComptagePassage
import app.data.DatabaseHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.draft.WeatherGeometryHelper
import navigation.rememberExitConfirmation
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID

/**
 * Dialog des espèces non favorites : liste les espèces absentes du comptage.
 */
@Composable
fun PassageObservationsSheet(
    onDismiss: () -> Unit,
    especes: List<EspeceRef>,
    existingCdNoms: Set<Int>,
    db: DatabaseHolder,
    userId: String,
    onAddEspece: (EspeceRef) -> Unit,
    onAddAll: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    var searchQuery by rememberSaveable { mutableStateOf("") }
    var searchResults by remember { mutableStateOf(emptyList<EspeceRef>()) }
    var selectedEspece by remember { mutableStateOf<EspeceRef?>(null) }
    // Dialog Non favorites pour SITE FIXE — liste directement les non-favoris
    val nonFavoriteEspeces = especes.filter { it.cdNom !in existingCdNoms }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text("Fermer") }
        },
        title = { Text("Espèces non favorites") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // searchResults is recomputed only when the text changes, from especes and
                // existingCdNoms as they are at that moment, not on later recompositions.
                OutlinedTextField(
                    value = searchQuery,
                    onValueChange = { query ->
                        searchQuery = query
                        searchResults = especes.filter {
                            // Matches any substring of the Latin name regardless of case, so a
                            // query "par" keeps names containing "Par" or "PAR".
                            it.cdNom !in existingCdNoms && it.lbNom.contains(query, ignoreCase = true)
                        }
                    },
                    label = { Text("Rechercher") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                // The count and the enabled state come from the unfiltered list. "Tout ajouter"
                // therefore adds every species not yet listed, even while a search narrows what is
                // shown.
                TextButton(onClick = onAddAll, enabled = nonFavoriteEspeces.isNotEmpty()) {
                    Text("Tout ajouter (${nonFavoriteEspeces.size})")
                }
                // A query made only of spaces counts as blank and shows the full list, so
                // searchResults is consulted only for real text.
                val displayed = if (searchQuery.isBlank()) nonFavoriteEspeces else searchResults
                LazyColumn(modifier = Modifier.heightIn(max = 360.dp)) {
                    // Keying by cdNom needs each cdNom to appear at most once in the displayed
                    // list; otherwise LazyColumn rejects the duplicate key.
                    items(displayed, key = { it.cdNom }) { espece ->
                        TextButton(
                            onClick = {
                                selectedEspece = espece
                                onAddEspece(espece)
                            },
                        ) { Text(espece.lbNom) }
                    }
                }
            }
        },
    )
}

/**
 * Holds every piece of counting state for one session and hands it to saveComptagePassage when the
 * user taps the save button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PassageScreen(
    sessionId: String,
    userId: String,
    db: DatabaseHolder,
    onBack: () -> Unit,
    onNavigateHome: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val haptic = LocalHapticFeedback.current
    // The list uses remember, not rememberSaveable, so counts last only as long as this
    // composition. It keeps insertion order, and sorting for display happens separately in
    // lignesAffichees.
    val lignes = remember { mutableStateListOf<LigneComptage>() }
    var showNonFavoris by rememberSaveable { mutableStateOf(false) }
    var isSaving by rememberSaveable { mutableStateOf(false) }

    // Seeds the rows only while the list is empty, so a restart of this effect never resets counts
    // already entered.
    LaunchedEffect(sessionId) {
        if (lignes.isEmpty()) {
            addUnlistedSpecies(lignes, db.especesFavoritesDao().getEspecesForSession(sessionId))
        }
    }

    // The start time survives recreation, so the timer keeps counting from the original start
    // instead of restarting at zero.
    val startTime by rememberSaveable { mutableLongStateOf(System.currentTimeMillis()) }
    var elapsedSeconds by remember { mutableLongStateOf(0L) }
    // Chronomètre global du passage, mis à jour chaque seconde
    LaunchedEffect(Unit) {
        // The loop ends when the effect is cancelled at delay, which happens once the screen
        // leaves composition.
        while (true) {
            // Elapsed time is derived from the wall clock on every tick rather than incremented,
            // so small lateness in delay never accumulates.
            elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000
            delay(1000)
        }
    }
    // Example: 3725 s gives hours 1 and minutes 2, shown as "1h 02"; 540 s gives hours 0 and shows
    // "9 min".
    val globalElapsedFormatted = remember(elapsedSeconds) {
        val hours = elapsedSeconds / 3600
        val minutes = elapsedSeconds % 3600 / 60
        if (hours > 0) String.format(Locale.ROOT, "%dh %02d", hours, minutes) else "$minutes min"
    }

    var sites by remember { mutableStateOf(emptyList<SiteComptagePassage>()) }
    // The selected site is saveable, so it outlives recreation while the site list is reloaded.
    var selectedSiteId by rememberSaveable { mutableStateOf<String?>(null) }
    LaunchedEffect(userId) {
        sites = db.database.sitesComptagePassageDao().getAllForUser(userId)
        // Defaults to the first site only when nothing is selected yet; with no sites it stays
        // null, and saveComptagePassage then skips the site lookup.
        if (selectedSiteId == null) {
            selectedSiteId = sites.firstOrNull()?.id
        }
    }

    var showMeteo by rememberSaveable { mutableStateOf(false) }
    var meteoVentVitesse by rememberSaveable { mutableStateOf<Double?>(null) }
    var meteoNebulosite by rememberSaveable { mutableStateOf<Int?>(null) }
    var meteoPrecipitations by rememberSaveable { mutableStateOf<String?>(null) }
    var meteoVisibilite by rememberSaveable { mutableStateOf<Int?>(null) }
    var meteoVentDirection by rememberSaveable { mutableStateOf<String?>(null) }
    var meteoTemperature by rememberSaveable { mutableStateOf<Double?>(null) }
    var meteoTemperatureUnit by rememberSaveable { mutableStateOf<String?>(null) }
    var meteoTemperatureSource by rememberSaveable { mutableStateOf<String?>(null) }
    // Holds an index into lignes, not into the sorted display order, because the dialog below
    // reads and writes lignes directly.
    var editingIndex by remember { mutableStateOf<Int?>(null) }
    var nonFavoris by remember { mutableStateOf(emptyList<EspeceRef>()) }
    LaunchedEffect(userId) {
        nonFavoris = db.database.especeRefDao().getNonFavorites(userId)
    }

    // Keyed on a fresh copy of the list, so these values are recomputed whenever any row changes.
    // Example: counts 3, 0 and 5 give totalE 8 and taxonSaisis 2.
    val totalE = remember(lignes.toList()) { lignes.sumOf { it.count } }
    val taxonSaisis = remember(lignes.toList()) { lignes.count { it.count > 0 } }
    // The most recently tapped species moves to the top, so the row just counted stays within
    // reach.
    val lignesAffichees = remember(lignes.toList()) { lignes.sortedByDescending { it.lastTouchTimestamp } }

    val exitConfirmation = rememberExitConfirmation(sessionId, db, taxonSaisis, onBack)
    exitConfirmation.dialog()

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        Text("Comptage passage")
                        Text(
                            "$taxonSaisis taxon(s) • $totalE ind. • $globalElapsedFormatted",
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                },
                navigationIcon = {
                    IconButton(onClick = { exitConfirmation.requestExit() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour")
                    }
                },
                actions = {
                    IconButton(onClick = onNavigateHome) {
                        Icon(Icons.Default.Home, contentDescription = "Accueil")
                    }
                },
            )
        },
        bottomBar = {
            Surface(tonalElevation = 3.dp) {
                // While a save runs, isSaving disables this button and hides the add button, which
                // blocks a second save and any new species mid-write.
                Button(
                    onClick = {
                        scope.launch {
                            isSaving = true
                            // The list is copied before the suspend call, so taps made during the
                            // save do not change what gets written.
                            val saved = saveComptagePassage(
                                lignes.toList(),
                                sessionId,
                                userId,
                                selectedSiteId,
                                meteoVentVitesse,
                                meteoNebulosite,
                                meteoPrecipitations,
                                meteoVisibilite,
                                meteoVentDirection,
                                meteoTemperature,
                                meteoTemperatureUnit,
                                meteoTemperatureSource,
                                db,
                            )
                            isSaving = false
                            Toast.makeText(context, "$saved observation(s) enregistrée(s)", Toast.LENGTH_SHORT).show()
                            // The screen leaves right after the toast, using the count returned by
                            // the save.
                            onBack()
                        }
                    },
                    enabled = totalE > 0 && !isSaving,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                ) {
                    Text(if (isSaving) "Enregistrement…" else "Enregistrer ($totalE)")
                }
            }
        },
        floatingActionButton = {
            if (!isSaving) {
                FloatingActionButton(onClick = { showNonFavoris = true }) {
                    Icon(Icons.Default.Add, contentDescription = "Ajouter une espèce")
                }
            }
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // For a site, enabled and checked both mean "selected". Tapping a card moves the
            // single selection to that site.
            items(sites) { site ->
                ActionCard(
                    title = "${site.nom}",
                    subtitle = "Site de comptage",
                    enabled = site.id == selectedSiteId,
                    checked = site.id == selectedSiteId,
                    onClick = { selectedSiteId = site.id },
                )
            }
            item {
                // Example subtitle: temperature 12.5 with unit "°C" shows "12.5 °C"; with no
                // temperature it shows "Non renseignée", whatever the other weather fields hold.
                ActionCard(
                    title = "Météo",
                    subtitle = meteoTemperature?.let { "$it ${meteoTemperatureUnit ?: ""}" } ?: "Non renseignée",
                    enabled = showMeteo,
                    checked = meteoTemperature != null,
                    onClick = { showMeteo = !showMeteo },
                )
            }
            if (showMeteo) {
                item {
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        // Each numeric field displays its parsed value, so text that does not
                        // parse becomes null and empties the field. For example, typing "-" alone
                        // in the temperature field clears it.
                        OutlinedTextField(
                            value = meteoVentVitesse?.toString() ?: "",
                            onValueChange = { meteoVentVitesse = it.toDoubleOrNull() },
                            label = { Text("Vent (km/h)") },
                        )
                        OutlinedTextField(
                            value = meteoNebulosite?.toString() ?: "",
                            onValueChange = { meteoNebulosite = it.toIntOrNull() },
                            label = { Text("Nébulosité") },
                        )
                        // Blank text is stored as null, so an emptied field counts as not filled
                        // in when saved.
                        OutlinedTextField(
                            value = meteoPrecipitations ?: "",
                            onValueChange = { meteoPrecipitations = it.ifBlank { null } },
                            label = { Text("Précipitations") },
                        )
                        OutlinedTextField(
                            value = meteoVisibilite?.toString() ?: "",
                            onValueChange = { meteoVisibilite = it.toIntOrNull() },
                            label = { Text("Visibilité") },
                        )
                        OutlinedTextField(
                            value = meteoVentDirection ?: "",
                            onValueChange = { meteoVentDirection = it.ifBlank { null } },
                            label = { Text("Direction du vent") },
                        )
                        OutlinedTextField(
                            value = meteoTemperature?.toString() ?: "",
                            onValueChange = { meteoTemperature = it.toDoubleOrNull() },
                            label = { Text("Température") },
                        )
                        OutlinedTextField(
                            value = meteoTemperatureUnit ?: "",
                            onValueChange = { meteoTemperatureUnit = it.ifBlank { null } },
                            label = { Text("Unité") },
                        )
                        OutlinedTextField(
                            value = meteoTemperatureSource ?: "",
                            onValueChange = { meteoTemperatureSource = it.ifBlank { null } },
                            label = { Text("Source") },
                        )
                    }
                }
            }
            // Shows how many non-favourite species the add button can offer while the count is
            // still empty.
            if (lignes.isEmpty()) {
                item {
                    Text("Aucune espèce dans le comptage (${nonFavoris.size} disponibles)")
                }
            }
            // Rows are keyed by cdNom, which relies on addUnlistedSpecies and the filtered add
            // dialog never listing a species twice.
            items(lignesAffichees, key = { it.cdNom }) { ligne ->
                Column {
                    ActionCard(
                        title = ligne.lbNom,
                        subtitle = "${ligne.count} ind.",
                        enabled = ligne.count > 0,
                        checked = ligne.directionVol.isNotBlank(),
                        onClick = {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            val index = lignes.indexOfFirst { it.cdNom == ligne.cdNom }
                            if (index >= 0) {
                                // The row is looked up by cdNom because display order differs from
                                // list order. Replacing it with a copy makes the state list notify
                                // and re-sort the display.
                                lignes[index] = ligne.copy(
                                    count = ligne.count + 1,
                                    lastTouchTimestamp = System.currentTimeMillis()
                                )
                            }
                        },
                    )
                    if (ligne.count > 0) {
                        // The index is taken in lignes at tap time, matching how the dialog below
                        // reads the row.
                        TextButton(onClick = { editingIndex = lignes.indexOfFirst { it.cdNom == ligne.cdNom } }) {
                            Text("Détails du vol")
                        }
                    }
                }
            }
        }
    }

    // existingCdNoms is rebuilt on each recomposition, so species added a moment ago are left out
    // of the dialog.
    if (showNonFavoris) {
        PassageObservationsSheet(
            onDismiss = { showNonFavoris = false },
            especes = nonFavoris,
            existingCdNoms = lignes.map { it.cdNom }.toSet(),
            db = db,
            userId = userId,
            onAddEspece = { espece ->
                lignes.add(LigneComptage.fromEspece(espece))
                showNonFavoris = false
            },
            onAddAll = {
                addUnlistedSpecies(lignes, nonFavoris)
                showNonFavoris = false
            },
        )
    }
    // The bounds check drops an index that no longer points into lignes, so the dialog is skipped
    // instead of failing.
    editingIndex?.let { index ->
        if (index >= 0 && index < lignes.size) {
            val ligne = lignes[index]
            // Confirming writes the three flight fields into a copy of the row and keeps its count
            // and timestamp.
            VolMetadataDialog(
                ligne = ligne,
                onDismiss = { editingIndex = null },
                onConfirm = { direction, hauteur, comportement ->
                    lignes[index] = ligne.copy(
                        directionVol = direction,
                        hauteurVol = hauteur,
                        comportement = comportement
                    )
                    editingIndex = null
                },
            )
        }
    }
}

/** Dialog de saisie des métadonnées de vol d'une ligne de comptage. */
@Composable
fun VolMetadataDialog(
    ligne: LigneComptage,
    onDismiss: () -> Unit,
    onConfirm: (String, String, String) -> Unit,
) {
    // remember has no key, so the fields start from the row as it was when the dialog opened. The
    // dialog leaves composition when closed, which resets them on the next opening.
    var directionVol by remember { mutableStateOf(ligne.directionVol) }
    var hauteurVol by remember { mutableStateOf(ligne.hauteurVol) }
    var comportement by remember { mutableStateOf(ligne.comportement) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onConfirm(directionVol, hauteurVol, comportement) }) { Text("Valider") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Annuler") }
        },
        title = { Text(ligne.lbNom) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    value = directionVol,
                    onValueChange = { directionVol = it },
                    label = { Text("Direction") },
                    singleLine = true,
                )
                OutlinedTextField(
                    value = hauteurVol,
                    onValueChange = { hauteurVol = it },
                    label = { Text("Hauteur") },
                    singleLine = true,
                )
                OutlinedTextField(
                    value = comportement,
                    onValueChange = { comportement = it },
                    label = { Text("Comportement") },
                    singleLine = true,
                )
            }
        },
    )
}

/**
 * Draws a full-width clickable card: enabled only switches the title to the primary colour, and
 * checked adds a check icon.
 */
@Composable
fun ActionCard(
    title: String,
    subtitle: String,
    enabled: Boolean,
    checked: Boolean,
    onClick: () -> Unit,
) {
    // The card stays clickable whatever enabled says. That is how an unselected site or a
    // zero-count row can still be tapped.
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.small,
    ) {
        Row(modifier = Modifier.padding(12.dp)) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    title,
                    style = MaterialTheme.typography.titleMedium,
                    color = if (enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                )
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
            if (checked) {
                Icon(Icons.Default.Check, contentDescription = null)
            }
        }
    }
}

/** Met à jour la météo et le site de la session, puis enregistre les observations de passage en DB. */
suspend fun saveComptagePassage(
    results: List<LigneComptage>,
    sessionId: String,
    userId: String,
    siteId: String?,
    meteoVentVitesse: Double?,
    meteoNebulosite: Int?,
    meteoPrecipitations: String?,
    meteoVisibilite: Int?,
    meteoVentDirection: String?,
    meteoTemperature: Double?,
    meteoTemperatureUnit: String?,
    meteoTemperatureSource: String?,
    db: DatabaseHolder,
): Int {
    // If the session is not found, its update is skipped, but observations are still inserted for
    // it.
    val session = db.database.sessionsDao().getById(sessionId)
    if (session != null) {
        db.database.sessionsDao().update(
            session.copy(
                meteoCommentaire = listOfNotNull(meteoVentVitesse?.let { "Vent $it km/h" }, meteoTemperatureSource).joinToString(" · ").ifEmpty { null },
                meteoNebulositeOctas = meteoNebulosite,
                meteoPluie = meteoPrecipitations,
                meteoVisibiliteKm = meteoVisibilite?.toDouble(),
                meteoVentDirection = meteoVentDirection,
                meteoTemperatureAir = meteoTemperature,
                siteComptageId = siteId, syncStatus = "MODIFIED", updatedAt = java.time.Instant.now()
            )
        )
    }

    // One "HH:mm" time is computed once and shared by every observation of this save.
    val nowTime = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))
    var savedCount = 0
    val especeRefDao = db.database.especeRefDao()
    val siteFixePassage = siteId?.let { db.database.sitesComptagePassageDao().getById(it) }

    // Coordonnées du site si connues, sinon localisation résolue pour la session
    val rawWkt = if (siteFixePassage?.latitude != null && siteFixePassage.longitude != null) {
        // WKT puts longitude before latitude, with six decimals. Locale.ROOT keeps a dot as
        // decimal separator. Example: longitude 2.35 and latitude 48.85 give "POINT(2.350000
        // 48.850000)".
        String.format(Locale.ROOT, "POINT(%.6f %.6f)", siteFixePassage.longitude, siteFixePassage.latitude)
    } else {
        // Used when no site is selected, the site is not found, or it lacks either coordinate.
        WeatherGeometryHelper.resolveGeometry(db, sessionId)
    }

    // Rows left at zero create no observation. Example: counts 4, 0 and 2 produce two observations
    // and a return value of 2.
    for (obs in results.filter { it.count > 0 }) {
        // Encoder les metadonnees vol en JSON dans les attributs de l'observation
        val attributesJson = buildJsonObject {
            put("source", "comptage_passage")
            if (obs.directionVol.isNotBlank()) put("direction_vol", obs.directionVol)
            if (obs.hauteurVol.isNotBlank()) put("hauteur_vol", obs.hauteurVol)
            if (obs.comportement.isNotBlank()) put("comportement_vol", obs.comportement)
        }.toString()
        // Each observation gets a fresh random id, so saving twice inserts new rows rather than
        // replacing earlier ones.
        val id = UUID.randomUUID().toString()
        // A known behaviour label is replaced by its code. Otherwise the raw text is kept, and
        // blank text gives null.
        val comportement = LigneComptage.COMPORTEMENT_CODES[obs.comportement]
            ?: obs.comportement.takeIf { it.isNotBlank() }

        // A direct count, so the headcount and both bounds of the count all take the same value.
        db.database.observationsDao().insert(
            Observation(
                id = id,
                sessionId = sessionId,
                cdNom = obs.cdNom,
                typeSitu = "in_situ",
                geometrie = rawWkt,
                effectif = obs.count,
                denombrementMin = obs.count,
                denombrementMax = obs.count,
                objetDenombrement = "IND",
                typeDenombrement = "Co",
                comportement = comportement,
                methodeDetection = "VISUEL",
                heure = nowTime,
                statutBiologique = "En transit",
                statutObservation = "Pr",
                natureDonnee = "Te",
                donneesComplementaires = attributesJson,
                remarques = null
            )
        )
        // The species is auto-favourited only after its observation is inserted, for the session's
        // site. If there is no reference row, no favourite is created, but the observation still counts.
        val espece = especeRefDao.getByCdNom(obs.cdNom)
        if (espece != null) {
            db.especesFavoritesDao().autoFavoriteOnObservation(
                EspeceFavorite.fromEspeceRef(espece, session?.siteId)
            )
        }
        // Counts the inserted observation whether or not a favourite was created, so the total
        // matches the rows written.
        savedCount++
    }
    return savedCount
}

/**
 * Ajoute à la liste de comptage toutes les espèces qui n'y sont pas encore.
 */
fun addUnlistedSpecies(
    lignes: SnapshotStateList<LigneComptage>,
    especesToAdd: List<EspeceRef>
) {
    // Looks up existing species in a set, so a species already in the list is never added twice.
    val existingCdNoms = lignes.map { it.cdNom }.toSet()
    val newLines = especesToAdd.filter { it.cdNom !in existingCdNoms }
    // New rows are appended at the end, in the order of especesToAdd.
    newLines.forEach { ref ->
        lignes.add(
            LigneComptage.fromEspece(ref)
        )
    }
}

/** Adds every point of [value] to [points] (PointAddAction kind 0). */
fun addPoints(points: W.u_2<Any?>, value: List<Any?>) {
    points.addAll(value)
}
