/*
 * Supplies the small button labels of a site's detail and a lazy-list variant of that detail: a
 * title row, then eight navigation buttons. Each label is a single Text. Only the sections label
 * reads its state; the edit label ignores the state it is given.
 */
package app.branedor

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.data.DatabaseHolder
import app.site.SiteStats
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.CoroutineScope

/* The labels and the inventory-list items SiteDetailContent calls. */

@Composable
fun EditSiteButtonLabel(statsState: State<*>) {
    // Reads no state, so the text is the same whatever the stats hold.
    Text("Modifier l'aire")
}

@Composable
fun ObservationsButtonLabel(total: Int) {
    // The total is shown as given: 0 gives "Observations (0)".
    Text("Observations ($total)")
}

@Composable
fun TransectsButtonLabel(statsState: State<*>) {
    // The cast needs statsState to hold a SiteStats already; a null or any other value throws
    // during composition.
    Text("Sections (${(statsState.value as SiteStats).nbSectionsBranedor})")
}

@Composable
fun SessionsButtonLabel() {
    Text("Inventaires")
}

/**
 * SiteDetailContent's inventory-list variant: the site's name, then one row per section, each
 * opening the action its state holds.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LazyListScope.siteInventoryItems(
    siteState: State<*>, statsState: State<*>, selectedTabState: State<*>, onEditSite: State<*>, context: android.content.Context,
    siteId: String, scope: CoroutineScope, db: DatabaseHolder, onNavigateToObservations: State<*>, onNavigateToHabitats: State<*>,
    onNavigateToGallery: State<*>, onNavigateToQuickObs: State<*>, onNavigateToCount: State<*>, onNavigateToTransects: State<*>,
    onNavigateToSessions: State<*>, onNavigateToNaturalHabitats: State<*>,
) {
    // A missing site gives an empty title instead of failing.
    item { Text((siteState.value as Site?)?.nom ?: "", style = MaterialTheme.typography.titleLarge) }
    // The buttons follow this list's order. Each one reads its state's value only when tapped, so
    // a handler put into the state later is the one that runs; that value must be a no-argument
    // function.
    listOf(
        "Observations" to onNavigateToObservations, "Habitats" to onNavigateToHabitats, "Galerie" to onNavigateToGallery,
        "Obs. rapide" to onNavigateToQuickObs, "Comptage" to onNavigateToCount, "Sections" to onNavigateToTransects,
        "Inventaires" to onNavigateToSessions, "Habitats naturels" to onNavigateToNaturalHabitats,
    ).forEach { (label, action) -> item { OutlinedButton(onClick = { (action.value as () -> Unit)() }) { Text(label) } } }
}
