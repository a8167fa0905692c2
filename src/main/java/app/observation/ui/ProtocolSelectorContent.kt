/*
 * Renders, inside a FlowRow, one filter chip per protocol followed by a chip that sets
 * showNewProtocole to true. Selection and that flag live in states owned by the caller, and the
 * chips only write to them.
 */
package app.observation.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.PointProtocole

/**
 * Contenu d'un `FlowRow` : une puce par protocole (cochée si sélectionnée),
 * puis une puce pour en ajouter un nouveau.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.ProtocolSelectorContent(
    protocoles: MutableState<List<PointProtocole>>,
    selectedId: MutableState<String?>,
    showNewProtocole: MutableState<Boolean>,
    newProtocoleLabel: String,
) {
    // Selection compares ids, so when selectedId is null no chip is checked. A click stores the
    // chip's id, and clicking an already checked chip leaves it selected rather than clearing it.
    protocoles.value.forEach { protocole ->
        FilterChip(
            selected = selectedId.value == protocole.id,
            onClick = { selectedId.value = protocole.id },
            label = { Text(protocole.code) },
            leadingIcon = if (selectedId.value == protocole.id) {
                { Icon(Icons.Default.Check, contentDescription = null) }
            } else {
                // Passing null leaves an unselected chip without a leading icon.
                null
            },
        )
    }
    // Placed after all protocol chips, so it still appears when the protocol list is empty.
    AssistChip(
        onClick = { showNewProtocole.value = true },
        label = { Text(newProtocoleLabel) },
        leadingIcon = { Icon(Icons.Default.Add, contentDescription = null) },
    )
}
