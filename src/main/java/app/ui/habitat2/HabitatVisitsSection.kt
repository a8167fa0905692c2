/*
 * Renders one piece of a habitat survey form, chosen by the index fixed at construction, and reads
 * and writes everything through the single untyped MutableState that the caller passes in. Calling
 * the instance dispatches on that index. Most branches emit a row of FilterChips, and the others
 * show a summary of past visits, an empty-list message, a search field, a count or a progress
 * spinner. Each branch casts the state value to the type it expects (a list, string, boolean, set
 * or Int), so the caller must create the state with a matching type for that index. Most chip rows
 * are emitted with no layout of their own, so the caller's surrounding content arranges them.
 */
package app.ui.habitat2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.screens.ibmr.TypeEcoulementChips
import app.draft.SurveyCodes
import app.draft.SurveyTerms
import app.draft.SurveyVocabulary
import com.jalvedex.app.data.local.entity.HabitatVisite
import java.time.LocalDate

/**
 * The casts to List<HabitatVisite> and Set<String> cannot check element types at run time, and
 * this suppression hides that warning, so wrong element types are not caught at the cast itself.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
class HabitatVisitsSection(
    private val index: Int,
    private val state: MutableState<Any?>
) {
    /**
     * Single-choice row: a chip is selected when the state equals its item, and a tap stores that
     * item. Tapping the selected chip again keeps it selected rather than clearing it. Rows B to H
     * and K to M follow the same pattern over their own choice lists.
     */
    @Composable
    private fun renderChoiceRowA(scope: Any) {
        for (item in SurveyVocabulary.rowAChoices) {
            val selected = state.value == item
            // Assigning state.value is what makes every reader of this state recompose, so the new
            // highlight shows on the next frame.
            FilterChip(selected = selected, onClick = { state.value = item }, label = { Text(item) })
        }
    }

    @Composable
    private fun renderChoiceRowB(scope: Any) {
        for (item in SurveyTerms.rowBChoices) {
            val selected = state.value == item
            FilterChip(selected = selected, onClick = { state.value = item }, label = { Text(item) })
        }
    }

    @Composable
    private fun renderChoiceRowC(scope: Any) {
        for (item in SurveyTerms.rowCChoices) {
            val selected = state.value == item
            FilterChip(selected = selected, onClick = { state.value = item }, label = { Text(item) })
        }
    }

    @Composable
    private fun renderChoiceRowD(scope: Any) {
        for (item in SurveyTerms.rowDChoices) {
            val selected = state.value == item
            FilterChip(selected = selected, onClick = { state.value = item }, label = { Text(item) })
        }
    }

    @Composable
    private fun renderChoiceRowE(scope: Any) {
        for (item in SurveyTerms.rowEChoices) {
            val selected = state.value == item
            FilterChip(selected = selected, onClick = { state.value = item }, label = { Text(item) })
        }
    }

    @Composable
    private fun renderChoiceRowF(scope: Any) {
        for (item in SurveyTerms.rowFChoices) {
            val selected = state.value == item
            FilterChip(selected = selected, onClick = { state.value = item }, label = { Text(item) })
        }
    }

    @Composable
    private fun renderChoiceRowG(scope: Any) {
        for (item in SurveyTerms.rowGChoices) {
            val selected = state.value == item
            FilterChip(selected = selected, onClick = { state.value = item }, label = { Text(item) })
        }
    }

    @Composable
    private fun renderChoiceRowH(scope: Any) {
        for (item in SurveyTerms.rowHChoices) {
            val selected = state.value == item
            FilterChip(selected = selected, onClick = { state.value = item }, label = { Text(item) })
        }
    }

    // Multi-select row: the state holds the set of chosen items
    @Composable
    private fun renderSetChoiceRowI(scope: Any) {
        // The state must already hold a Set, using an empty set for no selection. A null or a list
        // makes the cast below throw.
        for (item in SurveyTerms.rowIChoices) {
            val selected = (state.value as Set<*>).contains(item)
            // Each tap builds a new set instead of changing the old one, so the state receives a
            // different value and its readers recompose. For example, {a} becomes {a, b} on
            // tapping b, and back to {a} on tapping b again.
            FilterChip(
                selected = selected,
                onClick = {
                    val current = state.value as Set<String>
                    state.value = if (item in current) current - item else current + item
                },
                label = { Text(item) }
            )
        }
    }

    // Multi-select row: the state holds the set of chosen items
    @Composable
    private fun renderSetChoiceRowJ(scope: Any) {
        // Same toggle rules as row I, over the rowJChoices list.
        for (item in SurveyVocabulary.rowJChoices) {
            val selected = (state.value as Set<*>).contains(item)
            FilterChip(
                selected = selected,
                onClick = {
                    val current = state.value as Set<String>
                    state.value = if (item in current) current - item else current + item
                },
                label = { Text(item) }
            )
        }
    }

    @Composable
    private fun renderChoiceRowK(scope: Any) {
        for (item in SurveyVocabulary.rowKChoices) {
            val selected = state.value == item
            FilterChip(selected = selected, onClick = { state.value = item }, label = { Text(item) })
        }
    }

    @Composable
    private fun renderChoiceRowL(scope: Any) {
        for (item in SurveyVocabulary.rowLChoices) {
            val selected = state.value == item
            FilterChip(selected = selected, onClick = { state.value = item }, label = { Text(item) })
        }
    }

    @Composable
    private fun renderChoiceRowM(scope: Any) {
        for (item in SurveyVocabulary.rowMChoices) {
            val selected = state.value == item
            FilterChip(selected = selected, onClick = { state.value = item }, label = { Text(item) })
        }
    }

    /**
     * Because this is an operator, it is called as section(scope). The index never changes for an
     * instance, so each instance always renders the same branch. Any index outside 0 to 28,
     * negatives included, falls through to the reproduction-code chips at the end.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (index) {
            0 -> {
                // The first three entries are shown in list order, so any sorting must already be
                // done in the list the state holds.
                val visits = state.value as List<HabitatVisite>
                Column(modifier = Modifier.padding(12.dp)) {
                    // Both words become plural only above one: 1 gives "1 visite précédente", 2
                    // gives "2 visites précédentes", and 0 stays singular as "0 visite
                    // précédente".
                    Text(
                        "${visits.size} visite" +
                                (if (visits.size > 1) "s" else "") +
                                " précédente" +
                                (if (visits.size > 1) "s" else ""),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleSmall
                    )
                    for (visite in visits.take(3)) {
                        val date: LocalDate = visite.dateVisite
                        // Falls back to the raw etatConstate code when the label map has no entry
                        // for it.
                        val label = SurveyVocabulary.etatConstateLabels[visite.etatConstate] ?: visite.etatConstate
                        Text("$date — $label", style = MaterialTheme.typography.bodySmall)
                    }
                    // Counts what take(3) left out. With 5 visits it prints "… et 2 autres", and
                    // with 3 or fewer nothing extra appears.
                    if (visits.size > 3) {
                        Text(
                            "… et ${visits.size - 3} autres",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }

            1 -> {
                // Same single-choice pattern as the private row helpers, written inline for the
                // primary visit choices.
                for (item in SurveyVocabulary.visitPrimaryChoices) {
                    val selected = state.value == item
                    FilterChip(selected = selected, onClick = { state.value = item }, label = { Text(item) })
                }
            }

            2 -> {
                for (item in SurveyVocabulary.visitSecondaryChoices) {
                    val selected = state.value == item
                    FilterChip(selected = selected, onClick = { state.value = item }, label = { Text(item) })
                }
            }

            3 -> {
                for (item in SurveyVocabulary.visitKeywordChoices) {
                    // Selection here is by substring: a chip lights up whenever the state string
                    // contains its item, so several chips can look selected at once. A tap,
                    // however, replaces the whole string with just that one item.
                    val selected = (state.value as String).contains(item)
                    FilterChip(selected = selected, onClick = { state.value = item }, label = { Text(item) })
                }
            }

            4 -> {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // An empty list gets the first-use prompt, and a list that holds items gets
                    // the no-match message. This branch never lists the habitats themselves.
                    if ((state.value as List<*>).isEmpty()) {
                        Text(
                            "Aucun habitat naturel cartographié.\nUtilisez le bouton + pour commencer.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontStyle = FontStyle.Italic,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    } else {
                        Text(
                            "Aucun habitat avec cet enjeu.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontStyle = FontStyle.Italic,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }

            5 -> {
                // The state must hold a non-null String. Every keystroke is written straight back,
                // so the field always shows exactly what the state holds.
                val value = state.value as String
                TextField(
                    value = value,
                    onValueChange = { state.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Rechercher") },
                    singleLine = true
                )
            }

            6 -> {
                Text("Écoulement", style = MaterialTheme.typography.labelMedium)
                Spacer(modifier = Modifier.height(4.dp))
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The whole state object is handed to TypeEcoulementChips, which reads and
                    // writes the flow type itself. FlowRow wraps those chips onto further lines
                    // with 8 dp between them.
                    TypeEcoulementChips(selected = state)
                }
            }

            7 -> {
                val taxa = state.value as List<*>
                // 1 gives "1 taxon" and 3 gives "3 taxons". Only the size is read, so the element
                // type does not matter here.
                Text(
                    "${taxa.size} taxon" + (if (taxa.size > 1) "s" else ""),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.titleSmall
                )
            }

            8 -> {
                // Shows a spinner while the download is running
                if (state.value as Boolean) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                } else {
                    // Shown whenever the state is false. A null value fails the Boolean cast above
                    // instead of reaching this label.
                    Text("☁ Récupérer", style = MaterialTheme.typography.labelSmall)
                }
            }

            9 -> {
                // Destructures each entry into key and label. The state stores the key while the
                // chip shows the label, so selection compares keys.
                for ((key, label) in SurveyCodes.choiceLabels) {
                    val selected = state.value == key
                    FilterChip(selected = selected, onClick = { state.value = key }, label = { Text(label) })
                }
            }

            10 -> {
                // Only the even values 0 to 8 are offered, so a stored odd value leaves every chip
                // unselected.
                for (number in listOf(0, 2, 4, 6, 8)) {
                    // Equality is on boxed values, so the state must hold an Int. A Long 4 does
                    // not equal the Int 4 and would match no chip.
                    val selected = state.value == number
                    FilterChip(
                        selected = selected,
                        onClick = { state.value = number },
                        label = { Text(number.toString()) }
                    )
                }
            }

            11 -> {
                for (item in SurveyCodes.textChoices) {
                    val selected = state.value == item
                    FilterChip(selected = selected, onClick = { state.value = item }, label = { Text(item) })
                }
            }

            12 -> {
                // Inclusive range: eight chips, 0 through 7.
                for (i in 0..7) {
                    val selected = state.value == i
                    FilterChip(selected = selected, onClick = { state.value = i }, label = { Text(i.toString()) })
                }
            }

            13 -> {
                // Inclusive range: nine chips, 0 through 8.
                for (i in 0..8) {
                    val selected = state.value == i
                    FilterChip(selected = selected, onClick = { state.value = i }, label = { Text(i.toString()) })
                }
            }

            14 -> {
                // Same direct write-back as branch 5, with a search icon and a clear button added.
                val value = state.value as String
                TextField(
                    value = value,
                    onValueChange = { state.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("Rechercher…") },
                    leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                    trailingIcon = {
                        if ((state.value as String).isNotEmpty()) {
                            // The clear button exists only while the text is non-empty. Tapping it
                            // resets the state to an empty string, which removes the button again
                            // on the next recomposition.
                            IconButton(onClick = { state.value = "" }) {
                                Icon(Icons.Default.Clear, contentDescription = null)
                            }
                        }
                    },
                    singleLine = true
                )
            }

            15 -> {
                for (item in SurveyVocabulary.rowChoices) {
                    val selected = state.value == item
                    FilterChip(selected = selected, onClick = { state.value = item }, label = { Text(item) })
                }
            }

            // Indices 16 to 28 each map one-to-one onto a private row helper, with scope handed
            // along as received.
            16 -> renderChoiceRowA(scope = scope)
            17 -> renderChoiceRowB(scope = scope)
            18 -> renderChoiceRowC(scope = scope)
            19 -> renderChoiceRowD(scope = scope)
            20 -> renderChoiceRowE(scope = scope)
            21 -> renderChoiceRowF(scope = scope)
            22 -> renderChoiceRowG(scope = scope)
            23 -> renderChoiceRowH(scope = scope)
            24 -> renderSetChoiceRowI(scope = scope)
            25 -> renderSetChoiceRowJ(scope = scope)
            26 -> renderChoiceRowK(scope = scope)
            27 -> renderChoiceRowL(scope = scope)
            28 -> renderChoiceRowM(scope = scope)
            else -> {
                // Reproduction codes; the selected chip is tinted by stage
                for (i in 0..5) {
                    // Codes are stored as Int 0 to 5, and this picks the label text shown for
                    // each.
                    val label = when (i) {
                        0 -> "0 – Pas de repro."
                        1 -> "1 – Chants"
                        2 -> "2 – Amplexus"
                        3 -> "3 – Pontes"
                        4 -> "4 – Têtards"
                        5 -> "5 – Juvéniles"
                        else -> i.toString()
                    }
                    val selected = state.value == i
                    // Tint for the selected chip: 0 uses surfaceVariant, 1 and 2 use
                    // secondaryContainer, and 3 to 5 use primaryContainer. For example, code 4
                    // (Têtards) gets primaryContainer.
                    val color = if (i >= 3) {
                        MaterialTheme.colorScheme.primaryContainer
                    } else if (i >= 1) {
                        MaterialTheme.colorScheme.secondaryContainer
                    } else {
                        MaterialTheme.colorScheme.surfaceVariant
                    }
                    // Only selectedContainerColor is overridden, so unselected chips keep the
                    // default chip colours.
                    FilterChip(
                        selected = selected,
                        onClick = { state.value = i },
                        label = { Text(label) },
                        colors = FilterChipDefaults.filterChipColors(selectedContainerColor = color)
                    )
                }
            }
        }
    }
}
