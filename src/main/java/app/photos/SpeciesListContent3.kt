/*
 * Supplies the item block for a lazy list of species names taken from speciesState. The row whose
 * name equals lazyListState is drawn in the primary color, and a long press on a row passes its
 * name to onSelect.
 */
package app.photos

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.db.dao.EspecesFavoritesDao

/** Lazy list block for species results. */
class SpeciesListContent3(
    private val speciesState: MutableState<List<String>>,
    private val lazyListState: MutableState<String?>,
    private val onSelect: (String) -> Unit,
    private val focusManager: androidx.compose.ui.focus.FocusManager,
    private val scope: F6.d,
    private val favoritesDao: EspecesFavoritesDao,
    private val ownerId: String,
    private val currentSpeciesState: MutableState<String?>,
    private val favoritesState: MutableState<String?>,
) {
    /**
     * The getter builds a new block on each access, and speciesState is read only when the list
     * runs the block, so a new species list rebuilds the rows.
     */
    val listContent3: LazyListScope.() -> Unit
        get() = {
            // Running count of the rows composed by this block
            var rowCounter = 0
            val species = speciesState.value
            items(species, key = { it }) { nom ->
                rowCounter++
                val selected = nom == lazyListState.value
                // Names serve as item keys, so each name must appear at most once in the list. A
                // null lazyListState matches no row.
                Text(
                    nom,
                    style = MaterialTheme.typography.bodyMedium,
                    color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 2.dp)
                        .pointerInput(Unit) {
                            // Only a long press selects a row, and a plain tap does nothing. The
                            // first 2dp of padding sits outside this touch area and the inner 14dp
                            // by 11dp inside it, so each row has 13dp above the text, of which
                            // 11dp can be pressed.
                            detectTapGestures(
                                onLongPress = { onSelect(nom) },
                            )
                        }
                        .padding(horizontal = 14.dp, vertical = 11.dp),
                )
            }
        }
}
