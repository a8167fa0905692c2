/*
 * Renders an editable list of rows that split an observed count by sex and stage, followed by a
 * summary line. Every button and chip builds a new list from items, with one row added, changed or
 * removed, and assigns it to detailsState. Because edits are computed from items and not from
 * detailsState.value, items has to hold the current rows, or one edit can overwrite another. The
 * type flags decide which stage chips are offered.
 */
package app.observation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// Each detail row is (count, sex code, stage code).
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SexStageFilterPanel(
    items: List<Triple<Int, String, String>>,
    isPoussinType: Boolean,
    isAmphibianType: Boolean,
    isMammalType: Boolean,
    isInsectType: Boolean,
    isSubAdultType: Boolean,
    detailsState: MutableState<List<Triple<Int, String, String>>>
) {
    // The first option, shown as a dash, is the sex value that new rows start with, and the
    // summary leaves out rows whose sex is blank.
    val sexOptions = listOf(
        "" to "—",
        "male" to "♂",
        "femelle" to "♀",
        "indetermine" to "?"
    )
    // The flags are checked in order and the first true one wins. For example, isPoussinType and
    // isMammalType both true give the poussin list, and with no flag set the default list offers
    // indetermine.
    val stageOptions = when {
        isPoussinType -> listOf(
            "" to "—",
            "adulte" to "Ad.",
            "juvenile" to "Juv.",
            "poussin" to "Poussin",
            "immature" to "Imm."
        )
        isAmphibianType -> listOf(
            "" to "—",
            "adulte" to "Ad.",
            "juvenile" to "Juv.",
            "larve_tetard" to "Larve",
            "oeuf_ponte" to "Ponte"
        )
        isMammalType -> listOf(
            "" to "—",
            "adulte" to "Ad.",
            "juvenile" to "Juv.",
            "sub_adulte" to "Sub-ad.",
            "nouveau_ne" to "N-né"
        )
        isInsectType -> listOf(
            "" to "—",
            "imago" to "Imago",
            "teneral" to "Ténéral",
            "larve" to "Larve",
            "exuvie" to "Exuvie"
        )
        isSubAdultType -> listOf(
            "" to "—",
            "adulte" to "Ad.",
            "juvenile" to "Juv.",
            "sub_adulte" to "Sub-ad."
        )
        else -> listOf(
            "" to "—",
            "adulte" to "Ad.",
            "juvenile" to "Juv.",
            "indetermine" to "Ind."
        )
    }
    Column(horizontalAlignment = Alignment.Start) {
        HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("Détail par sexe / stade", style = MaterialTheme.typography.bodySmall)
            // Appends a row with count 1 and no sex or stage chosen to the end of the list.
            IconButton(
                onClick = { detailsState.value = items + Triple(1, "", "") },
                modifier = Modifier.size(32.dp)
            ) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        }
        // With no rows, only the header and its add button are shown, with no rows and no summary
        // line.
        if (items.isNotEmpty()) {
            items.forEachIndexed { index, item ->
                val (count, sex, stage) = item
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This button never takes a count below 1; the delete button is the way to
                    // remove a row.
                    IconButton(
                        onClick = {
                            if (count > 1) detailsState.value = items.toMutableList().also { it[index] = Triple(count - 1, sex, stage) }
                        },
                        modifier = Modifier.size(28.dp)
                    ) {
                        Icon(Icons.Default.Remove, contentDescription = null)
                    }
                    Text(
                        text = count.toString(),
                        modifier = Modifier.width(24.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // Incrementing has no upper bound.
                    IconButton(
                        onClick = {
                            detailsState.value = items.toMutableList().also { it[index] = Triple(count + 1, sex, stage) }
                        },
                        modifier = Modifier.size(28.dp)
                    ) {
                        Icon(Icons.Default.Add, contentDescription = null)
                    }
                    // A chip is selected only when the row's code equals that option's code, so a
                    // code that is not listed leaves every sex chip unselected.
                    sexOptions.forEach { option ->
                        FilterChip(
                            selected = sex == option.first,
                            onClick = {
                                detailsState.value = items.toMutableList().also { it[index] = Triple(count, option.first, stage) }
                            },
                            label = { Text(option.second) },
                            modifier = Modifier.height(40.dp)
                        )
                    }
                    // If the type flags change, a stored stage that is missing from the new list
                    // stays in the row, but none of the stage chips shows as selected.
                    stageOptions.forEach { option ->
                        FilterChip(
                            selected = stage == option.first,
                            onClick = {
                                detailsState.value = items.toMutableList().also { it[index] = Triple(count, sex, option.first) }
                            },
                            label = { Text(option.second) },
                            modifier = Modifier.height(40.dp)
                        )
                    }
                    // Removes the row by its position, so other rows with equal values stay in the
                    // list.
                    IconButton(
                        onClick = { detailsState.value = items.filterIndexed { i, _ -> i != index } },
                        modifier = Modifier.size(28.dp)
                    ) {
                        Icon(Icons.Default.Delete, contentDescription = null)
                    }
                }
            }
            // The total counts every row, including rows with no sex chosen, while the sex summary
            // below leaves those rows out.
            val total = items.sumOf { it.first }
            // groupBy keeps the order in which each sex first appears. For example, rows (2,
            // femelle), (3, male), (1, femelle) give "3♀ 3♂".
            val sexSummary = items
                .filter { it.second.isNotBlank() }
                .groupBy { it.second }
                .map { (sex, groupItems) ->
                    val sum = groupItems.sumOf { it.first }
                    // Any code other than male or femelle, including indetermine, is shown as ?,
                    // and each distinct code of this kind gets its own ? entry.
                    val symbol = when (sex) {
                        "male" -> "♂"
                        "femelle" -> "♀"
                        else -> "?"
                    }
                    "$sum$symbol"
                }
                .joinToString(" ")
            // With the rows from the example above, this gives "→ 6 ind. (3♀ 3♂)". When every row
            // has a blank sex, the bracketed part is left off.
            val summaryLine = "→ $total ind." + if (sexSummary.isNotBlank()) " ($sexSummary)" else ""
            Text(
                summaryLine,
                modifier = Modifier.padding(start = 8.dp, top = 4.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
