/*
 * Draws a site's session, observation and species counts as one line of text.
 */
package app.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.site.SiteStats

/** The recap sheet's counters. */
@Composable
fun SiteStatsHeader(stats: SiteStats) {
    Text("${stats.nbSessions} session(s) · ${stats.nbObservations} obs. · ${stats.nbEspeces} espèce(s)",
        style = MaterialTheme.typography.titleSmall)
}
