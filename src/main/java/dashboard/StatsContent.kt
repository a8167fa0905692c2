/*
 * Draws dashboard statistics blocks from one DashboardStats snapshot and chooses the layout by an
 * integer kind. Kinds 0 and 2 are bare blocks, one for today's figures and one for project-wide
 * totals. Kinds 1 and 3 wrap those same blocks in a SectionCard by building a nested StatsContent
 * with the inner kind, so each block's layout is written only once. Any other kind value, not just
 * 4, falls through to the protected-species heading.
 */
package dashboard

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.util.Locale

/**
 * Contenu des blocs de statistiques réutilisable.
 * Chaque kind rend un bloc prêt à être injecté dans une [SectionCard] ou un item de liste.
 */
class StatsContent(
    private val kind: Int,
    private val stats: DashboardStats,
) {
    @Composable
    fun Content() {
        // kind is not checked, so a value such as 7 or -1 takes the else branch and shows the
        // protected-species heading.
        when (kind) {
            0 -> {
                // The three cells here get no weight modifier, unlike the rows of kind 2.
                Row(modifier = Modifier.fillMaxWidth()) {
                    TitleWithSubtitle(title = "Sessions", subtitle = stats.sessionsToday.toString())
                    TitleWithSubtitle(title = "Observations", subtitle = stats.observationsToday.toString())
                    TitleWithSubtitle(title = "Habitats", subtitle = stats.habitatsToday.toString())
                }

                // Affiche la distance parcourue uniquement si > 0
                if (stats.tracesKmToday > 0) {
                    Spacer(Modifier.height(8.dp))
                    // The value is divided by 1000 before being shown as km, e.g. 1500 becomes
                    // "1.5". Locale.ROOT keeps a dot as the decimal separator whatever the device
                    // locale.
                    Text(
                        text = "Parcours : ${String.format(Locale.ROOT, "%.1f", stats.tracesKmToday / 1000)} km",
                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            // Kind 1 is kind 0 placed in a SectionCard on primaryContainer. The distance text in
            // kind 0 uses onPrimaryContainer so that it matches this background.
            1 -> SectionCard(
                title          = "Aujourd'hui",
                color          = MaterialTheme.colorScheme.primaryContainer,
            ) {
                // A new StatsContent is built on each composition; it holds only kind and stats,
                // so this just reuses kind 0's layout.
                StatsContent(
                    kind = 0,
                    stats = stats,
                ).Content()
            }
            2 -> {
                // Each cell in these rows gets weight(1f), so the width splits into equal thirds
                // and the nine figures line up as a 3×3 grid.
                Row (modifier = Modifier.fillMaxWidth()) {
                    TitleWithSubtitle(
                        modifier = Modifier.weight(1f),
                        title    = "Aires",
                        subtitle = stats.aires.size.toString(),
                    )
                    TitleWithSubtitle(
                        modifier = Modifier.weight(1f),
                        title    = "Mesures",
                        subtitle = stats.totalBal.toString(),
                    )
                    TitleWithSubtitle(
                        modifier = Modifier.weight(1f),
                        title    = "Sessions",
                        subtitle = stats.totalSessions.toString(),
                    )
                }
                Spacer(Modifier.height(8.dp))
                Row (modifier = Modifier.fillMaxWidth()) {
                    TitleWithSubtitle(
                        modifier = Modifier.weight(1f),
                        title    = "Observations",
                        subtitle = stats.totalObservations.toString(),
                    )
                    TitleWithSubtitle(
                        modifier = Modifier.weight(1f),
                        title    = "Espèces",
                        subtitle = stats.totalSpecies.toString(),
                    )
                    TitleWithSubtitle(
                        modifier = Modifier.weight(1f),
                        title    = "Habitats",
                        subtitle = stats.totalHabitats.toString(),
                    )
                }
                Spacer(Modifier.height(8.dp))
                Row (modifier = Modifier.fillMaxWidth()) {
                    TitleWithSubtitle(
                        modifier = Modifier.weight(1f),
                        title    = "Photos",
                        subtitle = stats.totalPhotos.toString(),
                    )
                    TitleWithSubtitle(
                        modifier = Modifier.weight(1f),
                        title    = "Traces GPS",
                        subtitle = stats.totalTraces.toString(),
                    )
                    TitleWithSubtitle(
                        modifier = Modifier.weight(1f),
                        title    = "Km parcourus",
                        subtitle = String.format(Locale.ROOT, "%.1f", stats.totalTraceKm),
                    )
                }
            }
            // No colour is passed here, so the card uses SectionCard's default colour rather than
            // primaryContainer.
            3 -> SectionCard(title = "Synthèse du projet") {
                StatsContent(kind = 2, stats = stats).Content()
            }
            else -> { // 4 — Espèces patrimoniales
                // Only a heading is drawn, with the size of speciesProtected in parentheses, e.g.
                // three entries give "(3)".
                Text(
                    text  = "⚠️ Espèces patrimoniales (${stats.speciesProtected.size})",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
    }
}
