/*
 * Supplies content lambdas for the habitat form: one shows feature fields chosen by the habitat
 * type, and the other shows a search field with a suggestion dropdown. Every value lives in
 * MutableState holders passed in by the caller. These lambdas read them during composition and
 * write them from input callbacks. Field text is stored as typed, because the keyboard type only
 * selects the on-screen keyboard and does not filter characters.
 */
package app.ui.habitat2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.draft.permanenceOptions
import app.draft.treeSpecies

/**
 * Each section is guarded by its own exact string match on habitatType, so a type outside the
 * listed values shows only the divider and the title. Values left in hidden fields stay in their
 * states untouched.
 */
@OptIn(ExperimentalLayoutApi::class)
internal fun habitatFormContent(
    species: MutableState<String>,
    length: MutableState<String>,
    habitatType: MutableState<String>,
    treeCircumference: MutableState<String>,
    treeHeight: MutableState<String>,
    treeAge: MutableState<String>,
    waterArea: MutableState<String>,
    waterDepth: MutableState<String>,
    permanence: MutableState<String>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        HorizontalDivider()
        Text("Caractéristiques", style = MaterialTheme.typography.titleSmall)
        // Tree section: species chips, an optional free-text species field, then circumference,
        // height and age side by side.
        if (habitatType.value == "arbre_remarquable") {
            Text("Essence", style = MaterialTheme.typography.bodySmall)
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Clicking a chip always sets that name, so clicking the selected chip again keeps
                // it selected; the chips give no way to deselect.
                for (name in treeSpecies) {
                    FilterChip(
                        selected = species.value == name,
                        onClick = { species.value = name },
                        label = { Text(name) },
                    )
                }
            }
            // Free entry while no known species is selected
            if (species.value.isBlank() || species.value !in treeSpecies) {
                // Typing text equal to an entry of treeSpecies hides this field on the next
                // composition, and that entry's chip shows as selected instead; choosing a chip
                // also hides it.
                OutlinedTextField(
                    value = species.value,
                    onValueChange = { species.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Autre essence") },
                    singleLine = true,
                )
            }
            // weight(1f) on each field splits the row width equally among the three.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedTextField(
                    value = treeCircumference.value,
                    onValueChange = { treeCircumference.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Circonférence (cm)") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )
                // Height alone uses the decimal keyboard; circumference and age use the number
                // keyboard.
                OutlinedTextField(
                    value = treeHeight.value,
                    onValueChange = { treeHeight.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Hauteur (m)") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                )
                OutlinedTextField(
                    value = treeAge.value,
                    onValueChange = { treeAge.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Âge estimé") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )
            }
        }
        // Water section for the three water habitat types: area and depth fields, then permanence
        // chips.
        if (habitatType.value in listOf("mare", "plan_eau", "zone_humide")) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedTextField(
                    value = waterArea.value,
                    onValueChange = { waterArea.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Surface (m²)") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                )
                OutlinedTextField(
                    value = waterDepth.value,
                    onValueChange = { waterDepth.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Profondeur (cm)") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )
            }
            Text("Permanence", style = MaterialTheme.typography.bodySmall)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // As with the species chips, a click sets the option and clicking it again does
                // not clear it. The starting value of permanence selects a chip only if it equals
                // one of the options.
                for (option in permanenceOptions) {
                    FilterChip(
                        selected = permanence.value == option,
                        onClick = { permanence.value = option },
                        label = { Text(option) },
                    )
                }
            }
        }
        // The single length field appears for the four linear types listed here, and they all
        // share the length state.
        if (habitatType.value in listOf("haie", "muret", "talus", "cours_eau")) {
            OutlinedTextField(
                value = length.value,
                onValueChange = { length.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Longueur (m)") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true,
            )
        }
    }
}

/**
 * Typing writes query, clears selectedId so the field shows the query again, and reopens the menu.
 * The menu opens only while expanded is true and suggestions is non-empty, so an empty list hides
 * it even when expanded is set. isLocked disables the text field and does not change expanded.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun habitatSearchFieldContent(
    query: MutableState<String>,
    selectedId: MutableState<Int?>,
    selectedLabel: MutableState<String>,
    isLocked: MutableState<Boolean>,
    expanded: MutableState<Boolean>,
    suggestions: MutableState<List<String>>,
): @Composable ExposedDropdownMenuBoxScope.() -> Unit = {
    OutlinedTextField(
        // Once a suggestion is picked its label replaces the typed query
        value = if (selectedId.value != null) selectedLabel.value else query.value,
        onValueChange = {
            query.value = it
            selectedId.value = null
            expanded.value = true
        },
        modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryEditable).fillMaxWidth(),
        enabled = !isLocked.value,
        label = { Text("Rechercher") },
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        singleLine = true,
    )
    ExposedDropdownMenu(
        expanded = expanded.value && suggestions.value.isNotEmpty(),
        onDismissRequest = { expanded.value = false },
    ) {
        // A pick stores the suggestion's position in the current list as selectedId together with
        // its text, so the field then shows that text until the next keystroke.
        suggestions.value.forEachIndexed { index, suggestion ->
            DropdownMenuItem(
                text = { Text(suggestion) },
                onClick = {
                    selectedId.value = index
                    selectedLabel.value = suggestion
                    expanded.value = false
                },
            )
        }
    }
}
