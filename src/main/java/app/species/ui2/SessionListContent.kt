/*
 * Supplies the content lambda for a lazy list: it reads items.value, registers one keyed item per
 * element, and delegates each row to SessionListItem with a kind code. Kind is fixed for each
 * instance, so one instance lists one entity type.
 */
package app.species.ui2

import Y3.Repository
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.ReleveHerpeto
import com.jalvedex.app.data.local.entity.RelevePhyto
import com.jalvedex.app.data.local.entity.SessionAcoustique
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto

/**
 * Fills a lazy list with one entity type picked by kind: 0 for SessionAcoustique, 1 for
 * ReleveHerpeto, 2 for RelevePhyto, and any other value for StationZenvizaPhoto. Every element must
 * be of that type, or the key cast throws ClassCastException.
 */
class SessionListContent(
    private val items: MutableState<List<Any>>,
    private val modifier: Repository,
    private val onItemClick: (Any) -> Unit,
    private val kind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The list is read once for each invocation, and every key and row lambda captures that
        // same snapshot. A new list is picked up only when the list content is invoked again.
        val value = items.value
        when (kind) {
            0 -> {
                // Keys come from each entity's id, so ids must be unique within the list, because
                // a lazy list rejects duplicate keys. The null contentType gives every row the
                // same content type.
                lazyListScope.items(
                    count = value.size,
                    key = { index -> (value[index] as SessionAcoustique).id },
                    contentType = { null }
                ) { index -> SessionListItem(value, modifier, onItemClick, 0, index) }
            }
            1 -> {
                lazyListScope.items(
                    count = value.size,
                    key = { index -> (value[index] as ReleveHerpeto).id },
                    contentType = { null }
                ) { index -> SessionListItem(value, modifier, onItemClick, 1, index) }
            }
            2 -> {
                lazyListScope.items(
                    count = value.size,
                    key = { index -> (value[index] as RelevePhyto).id },
                    contentType = { null }
                ) { index -> SessionListItem(value, modifier, onItemClick, 2, index) }
            }
            else -> {
                // This branch passes 3 rather than kind, and SessionListItem's else branch accepts
                // any value outside 0 to 2, so any unknown kind still lands on
                // StationZenvizaPhoto.
                lazyListScope.items(
                    count = value.size,
                    key = { index -> (value[index] as StationZenvizaPhoto).id },
                    contentType = { null }
                ) { index -> SessionListItem(value, modifier, onItemClick, 3, index) }
            }
        }
    }
}
