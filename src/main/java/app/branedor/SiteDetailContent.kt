/*
 * Renders a site's screen in one of two layouts, chosen once at construction: an inventory
 * LazyColumn filled by siteInventoryItems, or a tabbed detail with a summary tab and a sections
 * tab. Both public constructors feed one private constructor whose slots are typed only as Any or
 * State<*>. invoke casts each slot back to the type its constructor stored, so stateIndex and the
 * slot contents must always agree. In the tabbed layout the selected tab, the site and its stats
 * are read from Compose state, so a change to any of them redraws the screen. The summary shows a
 * spinner until the site is loaded.
 */
package app.branedor

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import app.site.SiteDetailTabs
import app.site.SiteSectionsContent
import app.site.SiteStats
import app.ui.ComposeUtil
import app.ui.components.SectionHeader
import app.ui.components.SiteStatsHeader
import app.site.SiteScreens
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

// stateIndex 0 is the inventory list variant: there the Any-typed slots hold the list's states
// and, in onNavigateToTraps, its coroutine scope. stateIndex 1 is the site detail with tabs.
class SiteDetailContent private constructor(
    private val stateIndex: Int,
    private val siteState: State<*>,
    private val statsState: State<*>,
    private val selectedTabState: State<*>,
    private val onEditSite: Any,
    private val context: Context,
    private val siteId: String,
    private val onNavigateToTraps: Any,
    private val db: DatabaseHolder,
    private val onNavigateToObservations: Any,
    private val onNavigateToTransects: Any,
    private val onNavigateToSessions: Any,
    private val onNavigateToHabitats: Any,
    private val onNavigateToGallery: Any,
    private val onNavigateToNaturalHabitats: Any,
    private val onNavigateToQuickObs: Any,
    private val onNavigateToCount: Any,
) {

    /**
     * Builds the stateIndex 0 variant: the coroutine scope is passed positionally into the
     * onNavigateToTraps slot, and every callback arrives as a State instead of a function, so
     * invoke's first branch must cast them back to State<*> and CoroutineScope.
     */
    constructor(
        siteState: State<*>,
        statsState: State<*>,
        selectedTabState: State<*>,
        onEditSite: State<*>,
        context: Context,
        siteId: String,
        scope: CoroutineScope,
        db: DatabaseHolder,
        onNavigateToObservations: State<*>,
        onNavigateToTransects: State<*>,
        onNavigateToSessions: State<*>,
        onNavigateToHabitats: State<*>,
        onNavigateToGallery: State<*>,
        onNavigateToNaturalHabitats: State<*>,
        onNavigateToQuickObs: State<*>,
        onNavigateToCount: State<*>,
    ) : this(
        0, siteState, statsState, selectedTabState, onEditSite, context, siteId, scope, db,
        onNavigateToObservations, onNavigateToTransects, onNavigateToSessions, onNavigateToHabitats,
        onNavigateToGallery, onNavigateToNaturalHabitats, onNavigateToQuickObs, onNavigateToCount,
    )

    /**
     * Builds the stateIndex 1 variant; its parameters come in a different order from the private
     * constructor, so the forwarding list is what puts each value in its slot. invoke later
     * requires selectedTabState to be a MutableIntState, siteState to hold a Site or null,
     * statsState to hold a SiteStats and every callback to be a function.
     */
    constructor(
        siteId: String,
        db: DatabaseHolder,
        selectedTabState: MutableIntState,
        siteState: State<Site?>,
        context: Context,
        onEditSite: () -> Unit,
        onNavigateToObservations: () -> Unit,
        onNavigateToTransects: () -> Unit,
        onNavigateToSessions: () -> Unit,
        statsState: State<SiteStats>,
        onNavigateToHabitats: () -> Unit,
        onNavigateToGallery: () -> Unit,
        onNavigateToNaturalHabitats: () -> Unit,
        onNavigateToQuickObs: () -> Unit,
        onNavigateToCount: () -> Unit,
        onNavigateToTraps: () -> Unit,
    ) : this(
        1, siteState, statsState, selectedTabState, onEditSite, context, siteId, onNavigateToTraps, db,
        onNavigateToObservations, onNavigateToTransects, onNavigateToSessions, onNavigateToHabitats,
        onNavigateToGallery, onNavigateToNaturalHabitats, onNavigateToQuickObs, onNavigateToCount,
    )

    /**
     * Casts to function types such as () -> Unit cannot check their generic parameters at run
     * time, which is what the suppression covers; the casts to State<*>, CoroutineScope and
     * MutableIntState are checked and throw ClassCastException if a slot holds another type.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // stateIndex is fixed by the constructor used and only 0 or 1 are ever passed, so each
        // instance always renders the same branch and else means the tabbed detail.
        when (stateIndex) {
            0 -> {
                // The scaffold padding is applied to the list itself, while the 16dp content
                // padding and 12dp item gaps apply to the items inside it.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The callbacks are passed in the order habitats, gallery, quick observations,
                    // count, transects, sessions, natural habitats, which differs from the
                    // constructor's order, so reordering either list changes which state goes
                    // where.
                    siteInventoryItems(
                        siteState,
                        statsState,
                        selectedTabState,
                        onEditSite as State<*>,
                        context,
                        siteId,
                        onNavigateToTraps as CoroutineScope,
                        db,
                        onNavigateToObservations as State<*>,
                        onNavigateToHabitats as State<*>,
                        onNavigateToGallery as State<*>,
                        onNavigateToQuickObs as State<*>,
                        onNavigateToCount as State<*>,
                        onNavigateToTransects as State<*>,
                        onNavigateToSessions as State<*>,
                        onNavigateToNaturalHabitats as State<*>,
                    )
                }
            }

            else -> {
                Column(modifier = Modifier.fillMaxSize().padding(padding), verticalArrangement = Arrangement.Top) {
                    // Only the second constructor reaches this branch, and it stores a
                    // MutableIntState; reading intValue during composition makes a tab change
                    // recompose this column.
                    val tabState = selectedTabState as MutableIntState
                    TabRow(selectedTabIndex = tabState.intValue) {
                        SiteDetailTabs(tabState)
                    }
                    // Index 0 shows the summary, index 1 shows the sections, and any other index
                    // leaves only the tab row visible.
                    when (tabState.intValue) {
                        // The cast to Site? accepts null, which is the not-yet-loaded case handled
                        // by the spinner branch below.
                        0 -> {
                            // ── Fiche récap ──
                            val site = siteState.value as Site?
                            if (site != null) {
                                // Scrolling comes before padding, so the 16dp padding lies inside
                                // the scrolled content and scrolls with it; rememberScrollState
                                // keeps the offset across recompositions.
                                Column(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .verticalScroll(rememberScrollState())
                                        .padding(16.dp),
                                    verticalArrangement = Arrangement.spacedBy(12.dp),
                                ) {
                                    // This cast has no null branch, so statsState must already
                                    // hold a SiteStats whenever the site is non-null; the same
                                    // stats value feeds the header and every count below.
                                    val stats = statsState.value as SiteStats
                                    SiteStatsHeader(stats)
                                    Card(modifier = Modifier.fillMaxWidth()) {
                                        SiteScreens.SiteSummaryScreen(site)
                                    }
                                    // Copying each nullable field into a local val lets the null
                                    // check smart-cast it, which a property of another class does
                                    // not always allow.
                                    val accesNotes = site.accesNotes
                                    if (accesNotes != null) {
                                        // Only null hides this card, so an empty note still draws
                                        // an empty card; the tertiary container at 30% alpha sets
                                        // it apart from the remarks card.
                                        Card(
                                            modifier = Modifier.fillMaxWidth(),
                                            colors = CardDefaults.cardColors(
                                                containerColor = MaterialTheme.colorScheme.tertiaryContainer.copy(alpha = 0.3f)
                                            ),
                                        ) { Text(accesNotes) }
                                    }
                                    val remarques = site.remarques
                                    // As with the access notes, an empty string still produces a
                                    // card here.
                                    if (remarques != null) {
                                        Card(modifier = Modifier.fillMaxWidth()) { Text(remarques) }
                                    }
                                    // With the column's 12dp spacing on both sides, this spacer
                                    // makes the gap before the photos 12 + 4 + 12 = 28dp.
                                    Spacer(modifier = Modifier.height(4.dp))

                                    // The photo section receives the literal "SITE", this site's
                                    // id, the photos DAO and the directory filesDir/photos/sites;
                                    // building the File object does not create that directory.
                                    ComposeUtil.photosSection(
                                        "SITE",
                                        siteId,
                                        db.database.photosDao(),
                                        File(context.filesDir, "photos/sites"),
                                    )

                                    // The label receives the State object rather than its value,
                                    // so it reads the stats itself.
                                    Button(onClick = onEditSite as () -> Unit, modifier = Modifier.fillMaxWidth()) {
                                        EditSiteButtonLabel(statsState)
                                    }

                                    // Three rows of two headers follow; weight(1f) on each header
                                    // splits what is left of the row after the 8dp gap equally
                                    // between them.
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    ) {
                                        SectionHeader(
                                            "\ud83c\udf33", "Habitats", stats.nbHabitats,
                                            onNavigateToHabitats as () -> Unit, Modifier.weight(1f),
                                        )
                                        SectionHeader(
                                            "\ud83d\uddbc\ufe0f", "Galerie", stats.nbPhotos,
                                            onNavigateToGallery as () -> Unit, Modifier.weight(1f),
                                        )
                                    }
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    ) {
                                        SectionHeader(
                                            "\ud83c\udf3f", "Habitats naturels", stats.nbHabitatsNaturels,
                                            onNavigateToNaturalHabitats as () -> Unit, Modifier.weight(1f),
                                        )
                                        SectionHeader(
                                            "\u26a1", "Obs. rapide", stats.nbObsRapides,
                                            onNavigateToQuickObs as () -> Unit, Modifier.weight(1f),
                                        )
                                    }
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    ) {
                                        SectionHeader(
                                            "\ud83e\udd85", "Comptage", stats.nbSitesComptage,
                                            onNavigateToCount as () -> Unit, Modifier.weight(1f),
                                        )
                                        // In this variant the onNavigateToTraps slot holds a
                                        // function, whereas in the inventory variant the same slot
                                        // holds the coroutine scope.
                                        SectionHeader(
                                            "\ud83d\udcf8", "Pièges photo", stats.nbPieges,
                                            onNavigateToTraps as () -> Unit, Modifier.weight(1f),
                                        )
                                    }

                                    // The observation total is the site's live observations, as
                                    // SiteStatsLoader counts them.
                                    val total = stats.nbObservations
                                    OutlinedButton(
                                        onClick = onNavigateToObservations as () -> Unit,
                                        modifier = Modifier.fillMaxWidth(),
                                    ) { ObservationsButtonLabel(total) }
                                    // Like the edit button, the transects label gets the whole
                                    // stats State instead of a count.
                                    OutlinedButton(
                                        onClick = onNavigateToTransects as () -> Unit,
                                        modifier = Modifier.fillMaxWidth(),
                                    ) { TransectsButtonLabel(statsState) }
                                    // With zero sessions the button is omitted entirely rather
                                    // than disabled, so nothing takes its place in the column.
                                    if (stats.nbSessions > 0) {
                                        OutlinedButton(
                                            onClick = onNavigateToSessions as () -> Unit,
                                            modifier = Modifier.fillMaxWidth(),
                                        ) { SessionsButtonLabel() }
                                    }

                                    val lastVisit = stats.derniereSession
                                    // With no recorded session the whole last-visit row is
                                    // omitted.
                                    if (lastVisit != null) {
                                        // Falls back to the raw value when it is not an ISO date
                                        val shown = try {
                                            // The ISO date (yyyy-MM-dd) the stored date-time starts with
                                            // is shown as the day without a leading zero, the abbreviated
                                            // French month and a four-digit year.
                                            LocalDate.parse(lastVisit.take(10))
                                                .format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.FRANCE))
                                        } catch (e: Exception) {
                                            // When the text is shorter than ten characters,
                                            // take(10) returns it whole and parsing fails unless
                                            // it is itself a valid ISO date, so the raw text,
                                            // including any time part, is shown unchanged.
                                            lastVisit
                                        }
                                        // The row is centred horizontally, with the icon and label
                                        // aligned on their vertical centres.
                                        Row(
                                            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                                            horizontalArrangement = Arrangement.Center,
                                            verticalAlignment = Alignment.CenterVertically,
                                        ) {
                                            Text("\ud83d\udcc5", style = MaterialTheme.typography.bodySmall)
                                            Spacer(modifier = Modifier.width(4.dp))
                                            Text(
                                                "Dernière visite : $shown",
                                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                                style = MaterialTheme.typography.bodySmall,
                                            )
                                        }
                                    }
                                    // Together with the 12dp arrangement gap and the 16dp bottom
                                    // padding, this leaves 12 + 72 + 16 = 100dp of empty space
                                    // after the last item.
                                    Spacer(modifier = Modifier.height(72.dp))
                                }
                            } else {
                                // The spinner fills the tab area and stays until siteState holds a
                                // non-null site.
                                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                    CircularProgressIndicator()
                                }
                            }
                        }

                        1 -> {
                            // The sections tab is handed the site id, the database holder and a
                            // null third argument.
                            SiteSectionsContent(siteId, db, null)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
