/*
 * Draws one list row by casting the element at index to the entity type that kind selects and
 * passing it to that type's card. Each card's click hands the cast entity, not the index, to
 * onItemClick. The Repository argument goes to every card, and ReleveCard receives it under the
 * name container.
 */
package app.species.ui2

import Y3.Repository
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.releve.ui.ReleveCard
import app.ui.screens2.PhytoReleveCard
import com.jalvedex.app.data.local.entity.ReleveHerpeto
import com.jalvedex.app.data.local.entity.RelevePhyto
import com.jalvedex.app.data.local.entity.SessionAcoustique
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto

@Composable
fun LazyItemScope.SessionListItem(
    items: List<Any>,
    modifier: Repository,
    onItemClick: (Any) -> Unit,
    kind: Int,
    index: Int
) {
    when (kind) {
        0 -> {
            // An index outside items throws. An element of another type throws ClassCastException,
            // the same cast the keys rely on in SessionListContent.
            val item = items.get(index) as SessionAcoustique
            AcousticSessionSummary(
                session = item,
                modifier = modifier,
                onClick = { onItemClick(item) }
            )
        }
        1 -> {
            val item = items.get(index) as ReleveHerpeto
            ReleveCard(
                releve = item,
                container = modifier,
                onClick = { onItemClick(item) }
            )
        }
        2 -> {
            val item = items.get(index) as RelevePhyto
            PhytoReleveCard(
                releve = item,
                modifier = modifier,
                onClick = { onItemClick(item) }
            )
        }
        else -> {
            val item = items.get(index) as StationZenvizaPhoto
            PhotoStationCard(
                station = item,
                modifier = modifier,
                onClick = { onItemClick(item) }
            )
        }
    }
}
