/*
 * Compact column that shows today's session, observation and species counts on one French label
 * line. It adds a small primary-tinted forward arrow below when a site name is given. Only whether
 * siteName is null matters; its text is never displayed.
 */
package app.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward

@Composable
fun TodaySummaryCard(
    siteName: String?,
    sessionCount: Int,
    observationCount: Int,
    speciesCount: Int,
) {
    Column(
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // French plural suffix: "s" only for counts above one, so 0 and 1 stay singular (1
        // session, 0 espèce) while 3 gives "3 espèces". Observations use the invariant
        // abbreviation "obs.".
        val s1 = if (sessionCount > 1) "s" else ""
        val s2 = if (speciesCount > 1) "s" else ""
        Text(
            text = "Aujourd'hui : $sessionCount session$s1 · $observationCount obs. · $speciesCount espèce$s2",
            fontWeight = K0.k_2.q,
            style = MaterialTheme.typography.labelSmall,
        )
        // The 6 dp spacer and the 14 dp arrow appear together, only for a non-null siteName.
        if (siteName != null) {
            Spacer(modifier = Modifier.height(6.dp))
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                contentDescription = "Reprendre le site du jour",
                modifier = Modifier.size(14.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
        }
    }
}
