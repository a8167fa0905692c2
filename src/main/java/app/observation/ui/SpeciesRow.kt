/*
 * Draws one species entry as a column. Its first row holds an optional group emoji, the lbNom name
 * and, for species that are notable or inBdc, a status badge. The vernacular name sits beneath
 * that row when it is not blank.
 */
package app.observation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.SpeciesStatusBadge
import com.jalvedex.app.data.local.entity.EspeceRef

class SpeciesRow(
    private val especeRef: EspeceRef,
    private val especesList: List<EspeceRef>,
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The group emoji shows only when especesList is empty; the list's contents are
                // not otherwise read here.
                if (especesList.isEmpty()) {
                    // Groups missing from GROUPE_EMOJI fall back to a fixed default emoji.
                    val emoji = EspeceRef.GROUPE_EMOJI[especeRef.groupeJalvedex] ?: "\uD83D\uDD2C"
                    Text(
                        text = emoji,
                        modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 6.dp, bottom = 0.dp),
                    )
                }
                Text(
                    text = especeRef.lbNom,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Either flag alone is enough. The spacer keeps 6 dp between the name and the
                // badge, matching the emoji's end padding.
                if (especeRef.isNotable || especeRef.inBdc) {
                    Spacer(modifier = Modifier.width(6.dp))
                    SpeciesStatusBadge(especeRef, null, true)
                }
            }
            // A blank vernacular name drops the second line entirely, so the entry collapses to
            // the single row.
            if (!especeRef.nomVern.isBlank()) {
                Text(
                    text = especeRef.nomVern,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
