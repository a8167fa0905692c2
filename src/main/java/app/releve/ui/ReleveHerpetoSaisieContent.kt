/*
 * Builds the entry form for a herpetology relevé and the action icons of its top bar. Both work
 * from MutableState holders that the caller supplies. ReleveHerpetoSaisieContent fills each field
 * from a holder's value and writes typed text back into the same holder, so the class keeps no
 * state of its own. ReleveHerpetoSaisieTopBar reads the observation list to decide which actions
 * to show, and it hands its holders to the export. Text typed in the form reaches the export and
 * the save step only if the caller passes the same MutableState objects to each. When isEdit is
 * true, the form hides its observation list and the bar hides its share action.
 */
package app.releve.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.ObservationHerpeto
import kotlinx.coroutines.CoroutineScope

/**
 * Reading each holder's value during composition makes the form recompose when that value is
 * reassigned. For example, assigning a new list to observationsState.value redraws the observation
 * count and the items.
 */
class ReleveHerpetoSaisieContent(
    private val lieuState: MutableState<String>,
    private val observateurState: MutableState<String>,
    private val temperatureState: MutableState<String>,
    private val habitatState: MutableState<String>,
    private val remarquesState: MutableState<String>,
    private val isEdit: Boolean,
    private val protocoleState: MutableState<String>,
    private val heureDebutState: MutableState<String>,
    private val heureFinState: MutableState<String>,
    private val nebulositeState: MutableState<String>,
    private val ventState: MutableState<String>,
    private val observationsState: MutableState<List<ObservationHerpeto>>,
    private val database: DatabaseHolder
) {
    /**
     * The operator lets a caller write content(padding), as in a scaffold body. The opt-in is
     * needed for FlowRow.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Modifier order matters here. The received padding is applied outside verticalScroll, so
        // the scrolling area stays inside it. The 16dp and 8dp padding is applied inside the
        // scroll, so it moves with the content.
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text("Type de protocole", style = MaterialTheme.typography.titleSmall)
            // FlowRow wraps the chips onto more lines when they do not fit the width, with 8dp
            // between neighbours. The chips receive the protocoleState holder itself, not its
            // current value.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ProtocoleChips(protocoleState)
            }
            OutlinedTextField(
                value = lieuState.value,
                onValueChange = { lieuState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Lieu") },
                placeholder = { Text("Nom du lieu") },
                singleLine = true
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Both time fields have weight 1f, so they share the row equally after the 12dp
                // gap: a 360dp row gives each field (360 − 12) / 2 = 174dp. HH:MM is only a
                // placeholder, and whatever is typed goes into the state unchanged.
                OutlinedTextField(
                    value = heureDebutState.value,
                    onValueChange = { heureDebutState.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Heure début") },
                    placeholder = { Text("HH:MM") },
                    singleLine = true
                )
                OutlinedTextField(
                    value = heureFinState.value,
                    onValueChange = { heureFinState.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Heure fin") },
                    placeholder = { Text("HH:MM") },
                    singleLine = true
                )
            }
            OutlinedTextField(
                value = observateurState.value,
                onValueChange = { observateurState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Observateur") },
                singleLine = true
            )
            HorizontalDivider()
            Text("Conditions météo", style = MaterialTheme.typography.titleSmall)
            // Nothing here restricts what is typed. The save step decides whether the text becomes
            // a number.
            OutlinedTextField(
                value = temperatureState.value,
                onValueChange = { temperatureState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Température (°C)") },
                singleLine = true
            )
            Text(
                "Nébulosité",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium
            )
            // The Nébulosité and Vent chip rows use 6dp spacing, tighter than the 8dp of the
            // protocole row.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                NebulositeChips(nebulositeState)
            }
            Text(
                "Vent",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium
            )
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                VentChips(ventState)
            }
            // The habitat field starts two lines tall and grows to three. Longer text then scrolls
            // inside the field.
            OutlinedTextField(
                value = habitatState.value,
                onValueChange = { habitatState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Habitat") },
                placeholder = { Text("Description de l'habitat") },
                maxLines = 3,
                minLines = 2
            )
            OutlinedTextField(
                value = remarquesState.value,
                onValueChange = { remarquesState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Remarques") },
                maxLines = 4,
                minLines = 2
            )
            // The observation list is only shown when creating a new relevé
            if (!isEdit) {
                HorizontalDivider()
                // The count follows the list size: three observations show Observations (3), and
                // an empty list shows Observations (0) with the italic hint below it.
                Text(
                    "Observations (${observationsState.value.size})",
                    style = MaterialTheme.typography.titleSmall
                )
                if (observationsState.value.isEmpty()) {
                    Text(
                        "Aucune observation — appuie sur + pour en ajouter",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontStyle = FontStyle.Italic,
                        style = MaterialTheme.typography.bodySmall
                    )
                } else {
                    // Observations are drawn in list order, one ObservationItem each, and each
                    // item also receives database.
                    observationsState.value.forEach { obs ->
                        ObservationItem(obs, database)
                    }
                }
            }
            // Leaves room below the last item
            Spacer(Modifier.height(80.dp))
        }
    }
}

/**
 * Holds the states and callbacks that the bar's actions need. It draws nothing until TopBar is
 * called.
 */
class ReleveHerpetoSaisieTopBar(
    private val isEdit: Boolean,
    private val scope: CoroutineScope,
    private val database: DatabaseHolder,
    private val selectedSitekey: String,
    private val onSave: () -> Unit,
    private val showDialogState: MutableState<Boolean>,
    private val observationsState: MutableState<List<ObservationHerpeto>>,
    private val snackbarHostState: SnackbarHostState,
    private val lieuState: MutableState<String>,
    private val heureDebutState: MutableState<String>,
    private val heureFinState: MutableState<String>,
    private val observateurState: MutableState<String>,
    private val temperatureState: MutableState<String>
) {
    /**
     * TopBar is declared as a RowScope extension inside the class, so a caller needs both a
     * RowScope receiver and an instance in scope, for example with(bar) { TopBar() } in an actions
     * slot. The icons appear in this order: info, share, check.
     */
    @Composable
    fun RowScope.TopBar() {
        // The button only sets showDialogState to true. Showing the dialog and resetting the flag
        // are left to whatever reads that state.
        IconButton(onClick = { showDialogState.value = true }) {
            Icon(Icons.Default.Info, contentDescription = null)
        }
        // The share button shows only for a new relevé that already has an observation. Adding the
        // first observation makes it appear on the next recomposition.
        if (!isEdit && observationsState.value.isNotEmpty()) {
            // The holders are passed rather than their values, so the export sees the values
            // current when it reads them.
            IconButton(
                onClick = {
                    exportReleveHerpeto(
                        scope,
                        database,
                        selectedSitekey,
                        snackbarHostState,
                        lieuState,
                        heureDebutState,
                        heureFinState,
                        observateurState,
                        temperatureState
                    )
                }
            ) {
                Icon(Icons.Default.Share, contentDescription = null)
            }
        }
        // This button applies no check of its own before calling onSave.
        IconButton(onClick = onSave) {
            Icon(Icons.Default.Check, contentDescription = null)
        }
    }
}
