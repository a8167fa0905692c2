/*
 * Draws an editable project-name field with a suggestion menu under it, inside an exposed dropdown
 * menu box. Typing and choosing a suggestion both write the shared query state and report the new
 * text through onValueChange. The shared isExpanded state decides whether the menu is open. The
 * field's trailing icon reflects it even when there are no suggestions to show.
 */
package app.project.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ExposedDropdownMenuBoxScope.ProjectDropdownContent(
    query: MutableState<String>,
    onValueChange: (String) -> Unit,
    suggestions: List<Pair<String, String>>,
    isExpanded : MutableState<Boolean>,
    ) {
    val projet = "Projet"
    val newName = "New Name"

    // Each edit updates the query, forwards it, and reopens the menu, so suggestions show again
    // after a dismissal once the user types.
    OutlinedTextField(
        value = query.value,
        onValueChange = {
            query.value = it
            onValueChange(it)
            isExpanded.value = true
        },
        modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryEditable).fillMaxWidth(),
        label = { Text(projet) },
        placeholder = { Text(newName) },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = isExpanded.value) },
        singleLine = true
    )
    // The menu only opens when there is something to suggest
    ExposedDropdownMenu(
        expanded = isExpanded.value && suggestions.isNotEmpty(),
        onDismissRequest = { isExpanded.value = false }
    ) {
        // At most eight suggestions are listed. In each pair, the first value is the name put into
        // the field and the second is the detail shown beneath it.
        for ((name, detail) in suggestions.take(8)) {
            // Choosing an entry replaces the query with its name, reports it, and closes the menu.
            DropdownMenuItem(
                text = {
                    Column {
                        Text(name)
                        Text(detail, style = MaterialTheme.typography.bodySmall)
                    }
                },
                onClick = {
                    query.value = name
                    onValueChange(name)
                    isExpanded.value = false
                }
            )
        }
    }
}
