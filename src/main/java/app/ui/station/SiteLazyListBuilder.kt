/*
 * Acts as a one-argument function whose action depends on caseIndex, which defaults to 1. Cases 0
 * and 2 and the fallback add rows to a LazyListScope from the list in items, and each row gets
 * callback. Case 1 instead passes a String to callback and then writes true into items. So items
 * must hold a list for the row cases and holds a flag once case 1 has run.
 */
package app.ui.station

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.StationAmphibien

class SiteLazyListBuilder(
    private val callback: (String) -> Unit,
    private val items: MutableState<Any>,
    private val caseIndex: Int = 1
) : (Any) -> Unit {

    override fun invoke(input: Any) {
        when (caseIndex) {
            0 -> {
                // Keys are the stations' ids, so every entry must be a StationAmphibien and ids
                // must be unique, since Compose lazy lists reject duplicate keys.
                val currentItems = items.value as List<*>

                (input as LazyListScope).items(
                    count = currentItems.size,
                    key = { index -> (currentItems[index] as StationAmphibien).id },
                    contentType = { null }
                ) { index ->
                    StationItemRow(currentItems[index], callback)
                }
            }

            1 -> {
                callback(input as String)
                // The flag is set only after callback returns, so a callback that throws leaves
                // items unchanged.
                items.value = true
            }

            2 -> {
                // Each item is its own key, so a null entry throws at the !! and equal entries
                // clash as duplicate keys.
                val currentItems = items.value as List<*>

                (input as LazyListScope).items(
                    count = currentItems.size,
                    key = { index -> currentItems[index]!! },
                    contentType = { null }
                ) { index ->
                    SiteItemRow(currentItems[index], callback)
                }
            }

            else -> {
                val currentItems = items.value as List<*>

                (input as LazyListScope).items(
                    count = currentItems.size,
                    key = { index -> currentItems[index]!! },
                    contentType = { null }
                ) { index ->
                    SiteEntryRow(currentItems[index], callback)
                }
            }
        }
    }
}
