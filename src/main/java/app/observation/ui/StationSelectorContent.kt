/*
 * Provides two station pickers that hold no state of their own. The first is the body of an
 * ExposedDropdownMenuBox: it writes the chosen station's id into caller state and closes the menu.
 * The second is a chip row for an AnimatedVisibility: it reports taps through a callback and
 * checks the chip whose index matches.
 */
package app.observation.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.draft.SelectionState
import com.jalvedex.app.data.local.entity.Station

/**
 * Contenu d'un `ExposedDropdownMenuBox` : champ en lecture seule affichant
 * [title], et menu déroulant listant les stations.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.StationSelectorContent(
    title: String,
    expanded: MutableState<Boolean>,
    stations: MutableState<List<Station>>,
    selectedId: MutableState<String>,
) {
    // onValueChange is empty and readOnly is set, so the field only shows title. menuAnchor with
    // PrimaryNotEditable attaches the field to the enclosing box as its non-editable anchor.
    TextField(
        value = title,
        onValueChange = {},
        modifier = Modifier
            .menuAnchor(MenuAnchorType.PrimaryNotEditable)
            .fillMaxWidth(),
        readOnly = true,
        label = { Text("Station") },
        trailingIcon = {
            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
        },
    )
    // Dismissing the menu only sets expanded to false. A pick updates selectedId but never title,
    // so the caller must derive title from the selected id.
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
    ) {
        stations.value.forEach { station ->
            DropdownMenuItem(
                text = { Text(station.name) },
                onClick = {
                    selectedId.value = station.id
                    expanded.value = false
                },
            )
        }
    }
}

/**
 * Contenu d'un `AnimatedVisibility` : puces de sélection, celle dont
 * l'index vaut [selectedIndex] étant cochée.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AnimatedVisibilityScope.StationSelectorContent1(
    stations: List<SelectionState>,
    selectedIndex: Int?,
    onSelect: (SelectionState) -> Unit,
) {
    FlowRow(
        modifier = Modifier.padding(start = 8.dp, top = 4.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        stations.forEach { station ->
            val isSelected = selectedIndex != null && selectedIndex == station.index
            // A tap only forwards the station to onSelect. The chip shows as checked only once the
            // caller updates selectedIndex.
            FilterChip(
                selected = isSelected,
                onClick = { onSelect(station) },
                label = { Text(station.toString()) },
            )
        }
    }
}
