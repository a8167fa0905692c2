package app.habitat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.HabitatNaturel
import com.jalvedex.app.data.local.entity.HabitatRef
import com.jalvedex.app.data.local.entity.Site
import habitat.query.CorrespondanceWithLabel

/** The enjeu filter of the habitat list: one chip per enjeu present, several may be on. */
@Composable
fun tagFilterSection(selected: MutableState<Set<String>>, habitats: MutableState<List<HabitatNaturel>>, stateMap: LinkedHashMap<String, Any>) {
    val present = habitats.value.mapNotNull { it.enjeu }.toSet()
    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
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
    Text(
        if (visits.value.isEmpty()) "Aucun habitat naturel cartographié pour cette aire" else "Aucun habitat ne correspond aux filtres",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/**
 * J22 "aires/{aireId}/habitats-naturels": the aire's natural habitats (habitatListContent: coverage
 * summary, enjeu filter, cards), the site's surface from SiteSurfaceLoader; a card opens its form.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HabitatsNaturelsScreen(database: DatabaseHolder, aireId: String, onBack: () -> Unit, onAdd: (String) -> Unit, onEdit: (String) -> Unit) {
    val all = remember(aireId) { database.database.habitatsNaturelsDao().getBySite(aireId) }.collectAsState(initial = emptyList())
    val habitatsState = remember { mutableStateOf<List<HabitatNaturel>>(emptyList()) }
    habitatsState.value = all.value.filter { it.deletedAt == null }
    val selected = remember { mutableStateOf<Set<String>>(emptySet()) }
    val siteState = remember { mutableStateOf<Site?>(null) }
    val siteSurface = remember { mutableStateOf<Double?>(null) }
    LaunchedEffect(aireId) { SiteSurfaceLoader(siteState, siteSurface, database, aireId) }
    val shown = habitatsState.value.filter { selected.value.isEmpty() || it.enjeu in selected.value }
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
            habitatListContent(
                habitats = shown,
                couverture = if (surface > 0) total / surface * 100 else null,
                surface = surface,
                count = habitatsState.value.size,
                habitatsState = habitatsState,
                selectedState = selected,
                stateMap = LinkedHashMap(),
                onHabitatClick = { onEdit(it.id) },
            )
        }
    }
}

/**
 * J22 natural habitat form ("aires/{aireId}/habitat-naturel/new", "habitats-naturels/{id}/edit"):
 * HabitatScreenContent with its states; editing loads the stored habitat (and its HabRef entry);
 * the outline drawn on the map comes back as [drawnWkt]. Saving clips it to the aire (saveHabitat).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HabitatNaturelFormScreen(database: DatabaseHolder, aireId: String?, habitatId: String?, drawnWkt: String?, onBack: () -> Unit, onSaved: () -> Unit) {
    val db = database.database
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    fun text() = mutableStateOf("")
    val typoCode = remember { text() }; val typoLabel = remember { text() }; val habitatLabel = remember { text() }
    val habitatCode = remember { text() }; val strateDetail = remember { text() }; val corineCode = remember { text() }
    val typoCodeText = remember { text() }; val eunisCode = remember { text() }; val remarks = remember { text() }
    val dominantStrate = remember { text() }; val conservationStatus = remember { text() }; val dynamics = remember { text() }
    val enjeu = remember { text() }; val habitatDetail = remember { text() }
    val confiance = remember { mutableStateOf<String?>(HabitatNaturel.CONFIANCE_PROBABLE) }
    val isN2000 = remember { mutableStateOf(false) }; val isZh = remember { mutableStateOf(false) }
    val recouvrement = remember { mutableStateOf<Int?>(null) }
    val geometry = remember { mutableStateOf<String?>(null) }
    val surface = remember { mutableStateOf<Double?>(null) }
    val width = remember { mutableStateOf<Double?>(null) }; val perimeter = remember { mutableStateOf<Double?>(null) }
    val refState = remember { mutableStateOf<HabitatRef?>(null) }
    val correspondances = remember { mutableStateOf<List<CorrespondanceWithLabel>>(emptyList()) }
    LaunchedEffect(habitatId) {
        val h = habitatId?.let { db.habitatsNaturelsDao().getById(it) } ?: return@LaunchedEffect
        typoCode.value = h.cdTypo.orEmpty(); habitatLabel.value = h.lbHabitat.orEmpty(); habitatCode.value = h.lbCode.orEmpty()
        eunisCode.value = h.codeEunis.orEmpty(); corineCode.value = h.codeCorine.orEmpty(); strateDetail.value = h.codeN2000.orEmpty()
        typoCodeText.value = listOfNotNull(h.cdTypo, h.lbCode).joinToString(" ")
        isN2000.value = h.isN2000; isZh.value = h.isZh; recouvrement.value = h.recouvrementPct
        dominantStrate.value = h.strateDominante.orEmpty(); conservationStatus.value = h.etatConservation.orEmpty()
        dynamics.value = h.dynamique.orEmpty(); enjeu.value = h.enjeu.orEmpty(); confiance.value = h.confiance
        remarks.value = h.remarques.orEmpty(); geometry.value = h.geometrie; surface.value = h.surfaceM2
        refState.value = h.cdHab?.let { db.habitatRefDao().getByCdHab(it) }
    }
    LaunchedEffect(drawnWkt) { if (drawnWkt != null) geometry.value = drawnWkt }
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(if (habitatId != null) "Habitat naturel" else "Nouvel habitat naturel") },
            navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") } },
        )
    }) { padding ->
        HabitatScreenContent(
            padding, db, typoCode, typoLabel, habitatLabel, habitatCode, isN2000, strateDetail, isZh, corineCode, typoCodeText,
            eunisCode, scope, { _, _, _, _ -> }, recouvrement, remarks, context, geometry, surface, aireId, habitatId,
            dominantStrate, conservationStatus, dynamics, enjeu, confiance, habitatId != null, onSaved, refState,
            correspondances, width, perimeter, habitatDetail,
        )
    }
}
