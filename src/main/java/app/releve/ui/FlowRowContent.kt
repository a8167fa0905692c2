/*
 * Draws one of several chip groups, or a counter label, according to the index fixed at
 * construction, and each branch casts the untyped items and selected to the shape it expects. Most
 * branches form a single-choice group: a tap writes the chip's value into the shared state, and
 * the chip whose value equals that state shows as selected. Branch 2 instead toggles ids in a set.
 * The caller has to pair each index with matching items and state, because nothing checks that
 * pairing up front.
 */
package app.releve.ui

import androidx.compose.foundation.layout.height
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.Materiel

// One content block per index: chip rows over the given items, or (index 3) an observation counter.
class FlowRowContent(
    private val items: List<*>,
    private val selected: MutableState<*>,
    private val index: Int
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (index) {
            0 -> {
                // These casts are unchecked, so a list of another element type gets past this line
                // and fails only where an element is used as a String.
                @Suppress("UNCHECKED_CAST") val strings = items as List<String>
                @Suppress("UNCHECKED_CAST") val state = selected as MutableState<String>
                for (str in strings) {
                    val isSelected = state.value == str
                    FilterChip(
                        selected = isSelected,
                        onClick = { state.value = str },
                        label = { Text(text = str) })
                }
                return
            }

            // Same single-choice behaviour as branch 0, with each chip fixed at 32 dp high.
            1 -> {
                @Suppress("UNCHECKED_CAST") val strings2 = items as List<String>
                @Suppress("UNCHECKED_CAST") val state = selected as MutableState<String>
                for (str2 in strings2) {
                    val isSelected2 = state.value == str2
                    FilterChip(
                        selected = isSelected2,
                        onClick = { state.value = str2 },
                        label = { Text(text = str2) },
                        modifier = Modifier.height(32.dp),
                    )
                }
                return
            }

            // Multi-choice branch: the state holds a set of material ids rather than one string.
            2 -> {
                @Suppress("UNCHECKED_CAST") val materiels = items as List<Materiel>
                @Suppress("UNCHECKED_CAST") val state = selected as MutableState<Set<Any?>>
                for (materiel in materiels) {
                    // This reads selected through a checked Set cast, so a value that is not a set
                    // throws here even though the cast above is unchecked.
                    val isSelected3 = (selected.value as Set<*>).contains(materiel.id)
                    // The click builds a new set instead of mutating the current one, which
                    // toggles membership: with {1, 3}, tapping id 3 gives {1} and tapping id 2
                    // gives {1, 2, 3}.
                    FilterChip(
                        selected = isSelected3,
                        onClick = {
                            val current = state.value
                            state.value =
                                if (materiel.id in current) current - materiel.id else current + materiel.id
                        },
                        label = { Text(text = materiel.id.toString()) })
                }
                return
            }

            // Counter branch: no chips are drawn, and selected must hold a List whose size is the
            // total.
            3 -> {
                val size = items.size
                // The plural follows the total only: 2 items over a list of 5 reads "2 / 5
                // observations", over a list of 1 reads "2 / 1 observation", and both empty gives
                // "0 / 0 observation".
                val sb = "$size / " + (selected.value as List<*>).size + " observation" +
                        if ((selected.value as List<*>).size > 1) "s" else ""
                Text(
                    text = sb,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
                return
            }

            4 -> {
                @Suppress("UNCHECKED_CAST") val strings3 = items as List<String>
                @Suppress("UNCHECKED_CAST") val state = selected as MutableState<String>
                for (str3 in strings3) {
                    val isSelected4 = state.value == str3
                    FilterChip(
                        selected = isSelected4,
                        onClick = { state.value = str3 },
                        label = { Text(text = str3) })
                }
                return
            }

            5 -> {
                // Each pair splits into a stored value (first) and shown text (second), so
                // selection compares only the first element.
                @Suppress("UNCHECKED_CAST") val items2 = items as List<Pair<String, String>>
                @Suppress("UNCHECKED_CAST") val state = selected as MutableState<String>
                for ((str4, label) in items2) {
                    val isSelected5 = state.value == str4
                    FilterChip(
                        selected = isSelected5,
                        onClick = { state.value = str4 },
                        label = { Text(text = label) })
                }
                return
            }

            6 -> {
                @Suppress("UNCHECKED_CAST") val strings4 = items as List<String>
                @Suppress("UNCHECKED_CAST") val state = selected as MutableState<String>
                for (str5 in strings4) {
                    val isSelected6 = state.value == str5
                    FilterChip(
                        selected = isSelected6,
                        onClick = { state.value = str5 },
                        label = { Text(text = str5) })
                }
                return
            }

            else -> {
                // Every index outside 0 to 6, negatives included, lands here and behaves like
                // branch 5.
                @Suppress("UNCHECKED_CAST") val items3 = items as List<Pair<String, String>>
                @Suppress("UNCHECKED_CAST") val state = selected as MutableState<String>
                for ((str6, label2) in items3) {
                    val isSelected7 = state.value == str6
                    FilterChip(
                        selected = isSelected7,
                        onClick = { state.value = str6 },
                        label = { Text(text = label2) })
                }
                return
            }
        }
    }
}
