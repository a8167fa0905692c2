/*
 * Draws one lazy-list row by reading elements at the given index and choosing a layout from
 * capacity. The element shapes match the lists that DashboardStatsLoader builds: name/count pairs
 * for the top species, AireProgress for sites, and name/badge-text pairs for protected species.
 * Each branch casts the element to its expected type, so a list whose contents do not match
 * capacity fails at runtime.
 */
package dashboard

import J.P0_2
import J.j5_2
import app.species.ui2.ScreenScaffold
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.station.StationSectionContent
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Lazy list item content; [capacity] selects the layout:
 * 0 = name and observation count, 1 = site entry, otherwise name and protection badges.
 */
class ListItemContent(private val capacity: Int, private val elements: ArrayList<Any?>) {
    /**
     * Only index is read in the body; it selects which element of elements is drawn.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        when (capacity) {
            0 -> {
                // Needs a Pair whose first is a String and whose second is a Number, as in the
                // loader's top species list.
                val item = elements[index] as Pair<*, *>
                val name = item.first as String
                // Going through Number lets any numeric type be accepted before converting it to
                // Int.
                val count = (item.second as Number).toInt()
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        text = name,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // A count of 5 shows as "5 obs.".
                    Text(
                        text = "" + count + " obs.",
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }

            1 -> {
                val item = elements[index] as AireProgress
                // The whole AireProgress is passed to ScreenScaffold, which handles its display.
                ScreenScaffold(item)
            }

            else -> {
                val item = elements[index] as Pair<*, *>
                val name = item.first as String
                // The second value is the badge text joined with " · "; a null second value fails
                // this non-null cast.
                val station = item.second as String
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f, true) lets the name take all remaining width, which pushes the
                    // badges to the end of the row.
                    Text(
                        text = name,
                        modifier = Modifier.weight(1f, true),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Afficher les protections à côté du nom si elles sont connues
                    if (station.isNullOrBlank().not()) {
                        // FlowRow wraps badges onto further lines when the row runs out of width.
                        FlowRow(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalArrangement = Arrangement.spacedBy(2.dp)
                        ) {
                            // The badge text and this FlowRow scope are handed to
                            // StationSectionContent, with the current composer passed through
                            // BridgeComposer.wrap.
                            StationSectionContent(station, 4).invoke(this, bridge.BridgeComposer.wrap(androidx.compose.runtime.currentComposer), 0)
                        }
                    }
                }
            }
        }
    }

}
