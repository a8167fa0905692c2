/*
 * Shows a session's relevés as cards, each summing up protocol type, date, time span, weather and
 * a live count of its observations. ReleveListScreen collects the session's relevés from the DAO
 * as lifecycle-aware state. It builds the session menu from the current relevé count and shows
 * that menu's dialog. It then hands the list to EmptyStateContent, which draws each item as a
 * ReleveCard. Tapping a card or the add button only calls the supplied callbacks.
 */
package app.releve.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.MutableState
import app.species.ui2.EmptyStateContent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.data.DatabaseHolder
import app.session.rememberSessionMenu
import com.jalvedex.app.data.local.entity.ReleveHerpeto

@Composable
fun ReleveCard(
    releve: ReleveHerpeto,
    container: DatabaseHolder,
    onClick: () -> Unit,
) {
    // Each card runs its own count query. It shows 0 until the flow first emits, and collection
    // pauses while the lifecycle is below STARTED.
    val obsCount       = container.database.observationHerpetoDao().countByReleve(releve.id)
        .collectAsStateWithLifecycle(0)

    // Protocol codes missing from the emoji map get the generic pin.
    val typeEmoji  = ReleveHerpeto.TYPES_PROTOCOLE_EMOJI[releve.typeProtocole] ?: "📍"
    // Unknown protocol codes are shown raw instead of a label.
    val typeLabel  = ReleveHerpeto.TYPES_PROTOCOLE_LABELS[releve.typeProtocole] ?: releve.typeProtocole

    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(14.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(typeEmoji, style = MaterialTheme.typography.titleLarge)

            Column(modifier = Modifier.weight(1f)) {
                Text(
                    typeLabel,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(modifier = Modifier.height(2.dp))

                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        releve.dateReleve,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // Copied into a local so the null check can smart-cast it.
                    val heureDebut = releve.heureDebut
                    if (heureDebut != null) {
                        // For example, start "08:00" with end "10:30" shows "· 08:00 → 10:30", and
                        // with no end time it shows "· 08:00".
                        val heureFin = releve.heureFin?.let { " → $it" } ?: ""
                        Text(
                            "· $heureDebut$heureFin",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }

                // listOfNotNull drops absent readings and any code with no label in its map, and
                // toInt drops the fractional part, so 18.7 shows as "18°C".
                val meteo = listOfNotNull(
                    releve.temperatureC?.let { "${it.toInt()}°C" },
                    releve.nebulosite?.let { ReleveHerpeto.NEBULOSITES_LABELS[it] },
                    releve.vent?.let      { ReleveHerpeto.VENTS_LABELS[it] },
                ).joinToString(" · ")

                // When all three parts are missing, the joined string is empty and the weather
                // line is left out.
                if (meteo.isNotBlank()) {
                    Text(
                        meteo,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }

            // The badge is highlighted only when the relevé has at least one observation.
            Surface(
                shape = MaterialTheme.shapes.small,
                color = if (obsCount.value > 0) {
                    MaterialTheme.colorScheme.primaryContainer
                } else {
                    MaterialTheme.colorScheme.surfaceVariant
                },
            ) {
                Text(obsCount.value.toString())
            }
        }
    }
}

@Composable
fun ReleveListScreen(
    session: String,
    releveTitle: String,
    container: DatabaseHolder,
    onReleveClick: (ReleveHerpeto) -> Unit,
    onNewReleve: () -> Unit,
    onBack: () -> Unit,
) {
    // The list starts empty, so size is 0 until the first emission from the session query.
    val releves = container.database.releveHerpetoDao().getBySession(session)
        .collectAsStateWithLifecycle(emptyList())
    val size = releves.value.size

    // The menu gets the live relevé count and the back callback along with the session.
    val sessionMenu = rememberSessionMenu(session, container, size, onBack)
    sessionMenu.dialog()

    Scaffold(
        topBar = {
            ReleveListTopBar(size, sessionMenu)
        },
        floatingActionButton = {
            FloatingActionButton(onClick = onNewReleve) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        },
        content = { padding ->
            // The relevé list with its empty state (EmptyStateContent kind 1 draws each relevé as a ReleveCard).
            @Suppress("UNCHECKED_CAST")
            EmptyStateContent(releves as MutableState<List<Any?>>, container, { onReleveClick(it as ReleveHerpeto) }, 1)(padding)
        }
    )
}
