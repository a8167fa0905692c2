/*
 * Shows the sondages of one session as a list. The DAO flow for grpId is collected into state and,
 * while a status filter is on, narrowed to one estZoneHumide value. Counts taken from the full
 * list feed the title, the SondageStats card and the status chips. ZoneHumideRow draws each entry
 * with a dot coloured by estZoneHumide. The filter value and the hasFilter toggle are remembered
 * state read by the top bar icon, the chips and the list, so a change to either recomposes the
 * list and counts together.
 */
package app.survey.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.data.DatabaseHolder
import bridge.BridgeComposer
import app.session.rememberSessionActions
import com.jalvedex.app.data.local.entity.SondageZoneHumide

/**
 * The rows and the stats badges share these three colours, so a row's dot always matches the badge
 * that counts it.
 */
val colorZoneHumide = Color(0xFF2E7D32)
val colorNotZoneHumide = Color(0xFFC62828)
val colorUnknownZoneHumide = Color(0xFF757575)

@Composable
fun ZoneHumideRow(humide: SondageZoneHumide, onClick: () -> Unit) {
    // The nullable Boolean picks exactly one colour: true gives colorZoneHumide, false gives
    // colorNotZoneHumide, and null gives the grey colorUnknownZoneHumide that SondageStats uses
    // for its EN_ATTENTE count.
    val color = when (humide.estZoneHumide) {
        true -> colorZoneHumide;  false -> colorNotZoneHumide; null -> colorUnknownZoneHumide
    }
    // The whole card is the click target, and SondageScreen binds onClick to this row's own
    // entity.
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(12.dp).clip(CircleShape).background(color))
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = "Sondage n°${humide.numeroSondage}", style = MaterialTheme.typography.bodyLarge)
        }
    }
}

@Composable
fun SondageScreen(
    grpId: String,
    db: DatabaseHolder,
    onSondageClick: (SondageZoneHumide) -> Unit,
    onNewSondage: () -> Unit,
    onBack: () -> Unit,
) {
    // Until the DAO first emits, the list is empty and every count below is 0. Collection also
    // follows the lifecycle, so updates stop while the screen is not started.
    val sondages by db.database.zoneHumideDao().getBySession(grpId)
        .collectAsStateWithLifecycle(initialValue = emptyList())

    // The filter holds a status key or null. This same filterState object is handed to the filter
    // icon and to the chips, so they and this screen all read one value.
    val filterState = remember { M.StateImpl(null, structuralEqualityPolicy()) } as MutableState<String?>
    var filter by filterState
    var hasFilter by remember { mutableStateOf(false) }
    var sortMenuExpanded by remember { mutableStateOf(false) }

    // The filter applies only while hasFilter is true, so a key kept while the chips are hidden is
    // ignored. A null or unknown key keeps every entry. For example, "NON_ZH" keeps only entries
    // whose estZoneHumide is false.
    val displayed = if (hasFilter) sondages.filter {
        when (filter) {
            "ZH" -> it.estZoneHumide == true; "NON_ZH" -> it.estZoneHumide == false
            "EN_ATTENTE" -> it.estZoneHumide == null; else -> true
        }
    } else sondages

    // The counts come from the full list, not from displayed, so they stay the same whatever
    // filter is chosen. Each entry falls in exactly one of the three counts, so the three always
    // add up to totalCount.
    val zhCount = sondages.count { it.estZoneHumide == true }
    val nonZhCount = sondages.count { it.estZoneHumide == false }
    val waitingCount = sondages.count { it.estZoneHumide == null }
    val totalCount = sondages.size

    // The session actions receive the current total and onBack. Their content() is called on every
    // recomposition, ahead of the Scaffold.
    val sessionActions = rememberSessionActions(grpId, db, totalCount, onBack)
    sessionActions.content()

    Scaffold(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
            // The title shows the total, then the ZH and non-ZH counts. Pending entries show only
            // as the difference: "10 (4 / 3)" leaves 3 waiting.
            Text(
                text = "$totalCount ($zhCount / $nonZhCount)",
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.titleLarge,
            )
            // The filter icon (tinted while a filter is set) shows or hides the status chips.
            IconButton(onClick = { hasFilter = !hasFilter }) { StateContent(2, filterState as M.f0_2<Any?>).invoke(BridgeComposer.wrap(currentComposer), 0) }
            }
        },
        floatingActionButton = {
            FloatingActionButton(onClick = onNewSondage) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The stats card is the first list item, so it scrolls with the entries. The chips
            // item exists only while hasFilter is true, so toggling the icon inserts or removes
            // it.
            item { SondageStats(zhCount, nonZhCount, waitingCount) }
            if (hasFilter) item { StatusChipsContent(zhCount, nonZhCount, waitingCount, filterState, totalCount, 1).Content() }
            // Each row's click passes that row's own entity to onSondageClick.
            items(displayed) { humide ->
                ZoneHumideRow(humide) { onSondageClick(humide) }
            }
        }
    }
}

/**
 * Draws a coloured dot followed by "count text". For example, 4 with "ZH" reads "4 ZH".
 */
@Composable
fun SondageBadge(text: String, count: Int, color: Color) {
  Row(verticalAlignment = Alignment.CenterVertically) {
    Box(modifier = Modifier.size(10.dp).clip(CircleShape).background(color))
    Spacer(modifier = Modifier.width(4.dp))
    Text(
        "$count $text",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelSmall,
    )
  }
}

/**
 * The badge labels are the same keys SondageScreen's filter tests for, and their colours match the
 * row dots.
 */
@Composable
fun SondageStats(zhCount: Int, nonZhCount: Int, waitingCount: Int) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
        ),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            SondageBadge("ZH", zhCount, colorZoneHumide)
            SondageBadge("NON_ZH", nonZhCount, colorNotZoneHumide)
            SondageBadge("EN_ATTENTE", waitingCount, colorUnknownZoneHumide)
        }
    }
}
