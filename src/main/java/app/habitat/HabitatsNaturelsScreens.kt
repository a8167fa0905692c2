/*
 * Builds the natural habitat list and the natural habitat form. The list screen collects the
 * aire's habitats, drops those with deletedAt set and filters them by the selected enjeux. It also
 * works out the coverage percentage from the loaded site surface. The form keeps its fields in
 * saveable states, so they survive the trip to the geometry editor. A saveable flag records
 * whether the stored habitat was already read, the drawn outline returns through drawnWkt, and
 * deletion goes through a confirmation dialog.
 */
package app.habitat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import bridge.BridgeComposer
import components.DeleteHabitatConfirm
import dialogtext.DialogTextLambdas
import habitat.HabitatComposables
import com.jalvedex.app.data.local.entity.HabitatNaturel
import com.jalvedex.app.data.local.entity.HabitatRef
import com.jalvedex.app.data.local.entity.Site
import habitat.query.CorrespondanceWithLabel

/** The enjeu filter of the habitat list: one chip per enjeu present, several may be on. */
@Composable
fun tagFilterSection(selected: MutableState<Set<String>>, habitats: MutableState<List<HabitatNaturel>>, stateMap: LinkedHashMap<String, Any>) {
    // Habitats without an enjeu add nothing to the set, so they get no chip.
    val present = habitats.value.mapNotNull { it.enjeu }.toSet()
    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Chips follow the ENJEUX order and exist only for codes present. A click toggles its
        // code: {A} becomes {A, B}, and clicking B again gives {A}. The count in each label is
        // taken over the list received as habitats, which the list screen passes before any enjeu
        // filtering.
        HabitatNaturel.ENJEUX.filter { it.first in present }.forEach { (code, label) ->
            FilterChip(
                selected = code in selected.value,
                onClick = { selected.value = if (code in selected.value) selected.value - code else selected.value + code },
                label = { Text(label + " (" + habitats.value.count { it.enjeu == code } + ")") },
            )
        }
    }
}

/** The habitat list's empty state: none recorded yet, or none left by the filters. */
@Composable
fun habitatVisitsSection(visits: MutableState<List<HabitatNaturel>>) {
    // The message depends on whether the given list is empty. When habitats exist but the filter
    // hides them all, the filter message shows instead.
    Text(
        if (visits.value.isEmpty()) "Aucun habitat naturel cartographié pour cette aire" else "Aucun habitat ne correspond aux filtres",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/**
 * "aires/{aireId}/habitats-naturels": the aire's natural habitats (habitatListContent: coverage
 * summary, enjeu filter, cards), the site's surface from SiteSurfaceLoader; a card opens its form.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HabitatsNaturelsScreen(database: DatabaseHolder, aireId: String, onBack: () -> Unit, onAdd: (String) -> Unit, onEdit: (String) -> Unit) {
    // The Flow is remembered per aireId, so collection is not restarted on each recomposition.
    val all = remember(aireId) { database.database.habitatsNaturelsDao().getBySite(aireId) }.collectAsState(initial = emptyList())
    val habitatsState = remember { mutableStateOf<List<HabitatNaturel>>(emptyList()) }
    // Rewritten on every composition from the latest emission, so habitats with deletedAt set are
    // left out of the filter, the counts and the totals.
    habitatsState.value = all.value.filter { it.deletedAt == null }
    val selected = remember { mutableStateOf<Set<String>>(emptySet()) }
    val siteState = remember { mutableStateOf<Site?>(null) }
    val siteSurface = remember { mutableStateOf<Double?>(null) }
    // SiteSurfaceLoader fills the site and its surface for this aire; until then the surface is
    // null and treated as 0.
    LaunchedEffect(aireId) { SiteSurfaceLoader(siteState, siteSurface, database, aireId) }
    // With no enjeu selected every habitat shows. Once any chip is on, a habitat shows only if its
    // enjeu is in the set, which hides those without an enjeu.
    val shown = habitatsState.value.filter { selected.value.isEmpty() || it.enjeu in selected.value }
    // Habitats without a surface count as 0 m².
    val total = habitatsState.value.sumOf { it.surfaceM2 ?: 0.0 }
    val surface = siteSurface.value ?: 0.0
    Scaffold(topBar = {
        TopAppBar(
            title = { Text("Habitats naturels") },
            navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") } },
        )
    }) { padding ->
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp, padding.calculateTopPadding() + 8.dp, 16.dp, 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item { Button(onClick = { onAdd(aireId) }) { Text("Nouvel habitat naturel") } }
            // Coverage is the habitats' total over the site surface in percent: 2 500 m² on a 10
            // 000 m² site gives 25. A zero or unknown site surface gives null instead of a
            // division. count is the number of N2000 habitats among the non-deleted ones, whatever
            // chips are on.
            habitatListContent(
                habitats = shown,
                couverture = if (surface > 0) total / surface * 100 else null,
                surface = surface,
                count = habitatsState.value.count { it.isN2000 },
                habitatsState = habitatsState,
                selectedState = selected,
                stateMap = LinkedHashMap(),
                onHabitatClick = { onEdit(it.id) },
            )
        }
    }
}

/**
 * The natural habitat form ("aires/{aireId}/habitat-naturel/new", "habitats-naturels/{id}/edit"):
 * HabitatScreenContent with its states; editing loads the stored habitat (and its HabRef entry, with its correspondences);
 * the outline drawn in the geometry editor ("Tracer le contour sur la carte") comes back as [drawnWkt].
 * Saving clips it to the aire (saveHabitat).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HabitatNaturelFormScreen(database: DatabaseHolder, aireId: String?, habitatId: String?, drawnWkt: String?, onBack: () -> Unit, onSaved: () -> Unit) {
    val db = database.database
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    fun text() = mutableStateOf("")
    // rememberSaveable keeps these values when the screen is recreated after the geometry editor.
    val typoCode = rememberSaveable { text() }; val typoLabel = rememberSaveable { text() }; val habitatLabel = rememberSaveable { text() }
    val habitatCode = rememberSaveable { text() }; val strateDetail = rememberSaveable { text() }; val corineCode = rememberSaveable { text() }
    val typoCodeText = rememberSaveable { text() }; val eunisCode = rememberSaveable { text() }; val remarks = rememberSaveable { text() }
    val dominantStrate = rememberSaveable { text() }; val conservationStatus = rememberSaveable { text() }; val dynamics = rememberSaveable { text() }
    val enjeu = rememberSaveable { text() }; val habitatDetail = rememberSaveable { text() }
    // A new habitat starts at the probable confidence level.
    val confiance = rememberSaveable { mutableStateOf<String?>(HabitatNaturel.CONFIANCE_PROBABLE) }
    val isN2000 = rememberSaveable { mutableStateOf(false) }; val isZh = rememberSaveable { mutableStateOf(false) }
    val recouvrement = rememberSaveable { mutableStateOf<Int?>(null) }
    val geometry = rememberSaveable { mutableStateOf<String?>(null) }
    val surface = rememberSaveable { mutableStateOf<Double?>(null) }
    val width = rememberSaveable { mutableStateOf<Double?>(null) }; val perimeter = rememberSaveable { mutableStateOf<Double?>(null) }
    // The reference and its correspondences are not saveable; the effect below reads them again
    // from the database.
    val refState = remember { mutableStateOf<HabitatRef?>(null) }
    val correspondances = remember { mutableStateOf<List<CorrespondanceWithLabel>>(emptyList()) }
    val navController = app.navigation.LocalNavController.current
    // Starts from the route's aire and is replaced by the stored habitat's siteId when editing.
    val aire = rememberSaveable { mutableStateOf(aireId) }
    val loaded = rememberSaveable { mutableStateOf(false) }
    // Keyed on habitatId: the first run reads the stored habitat, and later runs only reload the
    // reference from the current code and typology.
    LaunchedEffect(habitatId) {
        // Back from the geometry editor the states are kept (saveable): only the picked reference is read again.
        if (loaded.value) {
            refState.value = habitatCode.value.ifBlank { null }?.let { db.habitatRefDao().getByCode(it, typoCode.value) }
        } else {
            // Set before the read, so a later run reloads only the reference, even if this one
            // ends early.
            loaded.value = true
            // For a new habitat, or an id with no row, the effect ends here: the states keep their
            // defaults and no correspondences are read.
            val h = habitatId?.let { db.habitatsNaturelsDao().getById(it) } ?: return@LaunchedEffect
            aire.value = h.siteId
            typoCode.value = h.cdTypo.orEmpty(); habitatLabel.value = h.lbHabitat.orEmpty(); habitatCode.value = h.lbCode.orEmpty()
            eunisCode.value = h.codeEunis.orEmpty(); corineCode.value = h.codeCorine.orEmpty(); strateDetail.value = h.codeN2000.orEmpty()
            // Only non-null parts are joined: both set gives "cdTypo lbCode", and neither gives
            // "".
            typoCodeText.value = listOfNotNull(h.cdTypo, h.lbCode).joinToString(" ")
            isN2000.value = h.isN2000; isZh.value = h.isZh; recouvrement.value = h.recouvrementPct
            dominantStrate.value = h.strateDominante.orEmpty(); conservationStatus.value = h.etatConservation.orEmpty()
            dynamics.value = h.dynamique.orEmpty(); enjeu.value = h.enjeu.orEmpty(); confiance.value = h.confiance
            remarks.value = h.remarques.orEmpty(); geometry.value = h.geometrie; surface.value = h.surfaceM2
            // The reference is found by its HabRef id, not by code; with no cdHab it stays null.
            refState.value = h.cdHab?.let { db.habitatRefDao().getByCdHab(it) }
        }
        // The reference's reliable correspondences (relations 1–3, as its pick shows them), read again with it.
        refState.value?.let { ref -> correspondances.value = db.habitatCorrespondanceDao().getCorrespondancesWithLabels(ref.cdHab).filter { it.cdTypeRelation in 1..3 } }
    }
    // Back from the editor, MeasureCoroutine takes the outline and its area into the form.
    LaunchedEffect(drawnWkt) {
        // MeasureCoroutine works on separate holders seeded with the current outline and area. Its
        // results are copied back into the saveable states afterwards.
        val wkt = M.d.P(geometry.value, M.X_2.s); val area = M.d.P(surface.value, M.X_2.s)
        MeasureCoroutine(drawnWkt, wkt, area, null).invokeSuspend(Unit)
        geometry.value = wkt.value as String?; surface.value = area.value as Double?
    }
    // Editing, the delete icon asks "Supprimer cet habitat ?"; DeleteHabitatConfirm deletes it (habitatDeleteTask) and leaves the form.
    val deleting = remember { M.d.P(false, M.X_2.s) }
    // The dialog exists only while deleting is true, and dismissing it sets the flag back. The
    // body text is built from the habitat label as it stands when the dialog is composed.
    if (deleting.value as Boolean) AlertDialog(
        onDismissRequest = { deleting.value = false },
        confirmButton = { DeleteHabitatConfirm(F6.d(scope.coroutineContext), habitatId, db, context, b5.a_2<Any?> { onBack() }, deleting)(BridgeComposer.wrap(currentComposer), 0) },
        dismissButton = { DialogTextLambdas(23, deleting)(BridgeComposer.wrap(currentComposer), 0) },
        title = { HabitatComposables.deleteDialogTitle(currentComposer, 0) },
        text = { DialogTextLambdas(24, M.d.P(habitatLabel.value, M.X_2.s))(BridgeComposer.wrap(currentComposer), 0) },
    )
    // The delete icon appears only when editing a stored habitat, and habitatId != null is also
    // passed on as the editable flag. The outline callback navigates to the editor route with
    // fixed centre coordinates 44.32 and 2.95 and "POLYGON". It also passes the current outline
    // (empty when none), the aire held in the form and the habitat id.
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(if (habitatId != null) "Habitat naturel" else "Nouvel habitat naturel") },
            navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") } },
            actions = { if (habitatId != null) IconButton(onClick = { deleting.value = true }) { HabitatLambda.DELETE(BridgeComposer.wrap(currentComposer), 0) } },
        )
    }) { padding ->
        HabitatScreenContent(
            padding, db, typoCode, typoLabel, habitatLabel, habitatCode, isN2000, strateDetail, isZh, corineCode, typoCodeText,
            eunisCode, scope, { wkt, _, _, _ ->
                // The editor shows the aire and its other habitats, and hands the outline back as "geometry_wkt".
                navController?.navigate(app.navigation.GeometryEditorRoute.buildGeometryEditorRoute(44.32, 2.95, "POLYGON", wkt.orEmpty(), aire.value, habitatId))
            }, recouvrement, remarks, context, geometry, surface, aireId, habitatId,
            dominantStrate, conservationStatus, dynamics, enjeu, confiance, habitatId != null, onSaved, refState,
            correspondances, width, perimeter, habitatDetail,
        )
    }
}
