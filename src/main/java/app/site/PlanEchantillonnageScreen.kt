/*
 * Shows a site's sampling plan on a map. On entry, a launched effect reads the site and six
 * infrastructure lists one after another, then sets loaded. Until then only the header is shown.
 * Afterwards, LayerPanelContent receives each list with its on/off toggle and colour, and a second
 * effect passes the same state objects to PlanOverlayBuilder whenever the map view or any toggle
 * changes. Index i of colors belongs to the same layer in both calls, so reordering layers means
 * changing both argument lists together.
 */
package app.site

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.PlaqueReptile
import com.jalvedex.app.data.local.entity.PointProtocole
import com.jalvedex.app.data.local.entity.SectionBranedor
import com.jalvedex.app.data.local.entity.Site
import com.jalvedex.app.data.local.entity.SiteComptagePassage
import com.jalvedex.app.data.local.entity.StationAmphibien
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto
import kotlinx.coroutines.flow.first
import org.osmdroid.views.MapView

/**
 * "sites/{siteId}/plan-echantillonnage": the site's outline and its field infrastructure on the
 * map (LayerPanelContent: SiteMapFactory's map under LayerListContent's toggles, or the empty card), drawn by
 * PlanOverlayBuilder.
 */
@Composable
fun PlanEchantillonnageScreen(database: DatabaseHolder, siteId: String, onBack: () -> Unit) {
    // This is the database itself, whose DAOs the loading effect calls directly.
    val db = database.database
    val context = LocalContext.current
    val siteState = remember { mutableStateOf<Site?>(null) }
    val mapViewState = remember { mutableStateOf<MapView?>(null) }
    // Remembered so it outlives each overlay rebuild; every new builder receives this same state
    // object.
    val fitDone = remember { mutableStateOf(false) }
    // Each call returns a new state that starts at true, so every layer starts visible. Wrapping
    // each call in remember gives each layer its own toggle.
    fun on() = mutableStateOf(true)
    val points = remember { mutableStateOf(emptyList<PointProtocole>()) }; val pointsOn = remember { on() }
    val plates = remember { mutableStateOf(emptyList<PlaqueReptile>()) }; val platesOn = remember { on() }
    val mares = remember { mutableStateOf(emptyList<StationAmphibien>()) }; val maresOn = remember { on() }
    val sections = remember { mutableStateOf(emptyList<SectionBranedor>()) }; val sectionsOn = remember { on() }
    val posts = remember { mutableStateOf(emptyList<SiteComptagePassage>()) }; val postsOn = remember { on() }
    val traps = remember { mutableStateOf(emptyList<StationZenvizaPhoto>()) }; val trapsOn = remember { on() }
    val loaded = remember { mutableStateOf(false) }
    // Keyed on siteId, so a different site restarts the loading. The reads run one after another
    // and loaded is set only after the last one. If any read throws, loaded stays false and only
    // the header is shown.
    LaunchedEffect(siteId) {
        siteState.value = db.sitesDao().getById(siteId)
        points.value = db.pointProtocoleDao().getBySiteSync(siteId)
        plates.value = db.plaquesReptileDao().getActiveBySite(siteId)
        mares.value = db.stationsAmphibienDao().getActivesBySiteOnce(siteId)
        // first() takes only the flow's current value, so later database changes to sections (and
        // photo stations below) do not reach this screen.
        sections.value = db.sectionsBranedorDao().getBySite(siteId).first()
        posts.value = db.sitesComptagePassageDao().getActifsBySiteOnce(siteId)
        traps.value = db.stationsZenvizaPhotoDao().getBySite(siteId).first()
        loaded.value = true
    }
    // Colour order is points, plates, ponds, sections, posts, traps, matching the index each layer
    // receives below.
    val colors = listOf(Color(0xFF1E88E5), Color(0xFF6D4C41), Color(0xFF43A047), Color(0xFF8E24AA), Color(0xFFF4511E), Color(0xFF546E7A))
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") }
            // While the site is null, only "Plan d'échantillonnage" is shown; once it loads, " — "
            // and the site's name are appended.
            Text("Plan d'échantillonnage" + (siteState.value?.let { " — " + it.nom } ?: ""), style = MaterialTheme.typography.titleMedium)
        }
        // Recomputed on every recomposition and 0 before loading. For example, 3 points and 2
        // plates with all other lists empty give 5.
        val count = listOf(points, plates, mares, sections, posts, traps).sumOf { it.value.size }
        // The panel and the overlay effect enter composition only after loading, so the builder
        // never runs on the empty starting lists.
        if (loaded.value) {
            LayerPanelContent(PaddingValues(0.dp), count, colors[0], pointsOn, colors[1], platesOn, colors[2], maresOn, points, plates, mares,
                colors[3], sectionsOn, colors[4], postsOn, colors[5], trapsOn, sections, posts, traps, siteState, mapViewState)
            // The panel's view only redraws itself: the layers are rebuilt here once the map exists and whenever a toggle changes.
            LaunchedEffect(mapViewState.value, pointsOn.value, platesOn.value, maresOn.value, sectionsOn.value, postsOn.value, trapsOn.value) {
                // A new builder is created on every run of the effect. The effect first runs with
                // whatever map view the state holds at that moment, and runs again each time that
                // state or any toggle changes.
                PlanOverlayBuilder(mapViewState, fitDone, 1, siteState, pointsOn, points, platesOn, plates, maresOn, mares,
                    sectionsOn, sections, postsOn, posts, trapsOn, traps, colors[0], colors[1], colors[2], colors[3],
                    colors[4], colors[5], context).buildOverlays()
            }
        }
    }
}

/** The layer panel's card when the site has no infrastructure yet (SiteActionButtons' EMPTY_INFRASTRUCTURE text). */
@Suppress("UNCHECKED_CAST")
val emptyLayersContent = HeadingComposableSingletons.lambda2 as @Composable ColumnScope.() -> Unit
