/*
 * Renders a project's form screens with Jetpack Compose: a top-bar save action, an identification
 * form and an export form. All state is owned by the caller and passed in as MutableState objects.
 * Each field reads its state's value and writes edits straight back, so any change recomposes the
 * screen. The save icon hands the project field states to saveProject. The export form collects
 * period, filters, options, format and traceability text into its states, shows issues from
 * validateSinpExport for the SINP_DEE format, and enables the export button from the preview's
 * observation count.
 */
package app.ui.export

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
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
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.AppRepository
import app.export.ExportFormat
import app.export.ExportPreview
import app.export.ExportResult
import app.export.ValidationIssue
import app.export.ValidationLevel
import app.ui.components.ExportHistory
import app.ui.components.SectionHeader
import app.ui.form.DateField
import app.ui.form.DecreeReferenceField
import app.ui.form.FormField
import app.ui.form.LocationField
import app.ui.form.SectionTitle
import app.ui.project.saveProject
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/** Top bar action that saves the project form. */
@Composable
internal fun RowScope.renderTopBar(
    scope: CoroutineScope,
    context: Context,
    repository: AppRepository,
    onSaved: () -> Unit,
    projectId: String,
    status: String,
    projectName: MutableState<String>,
    fullName: MutableState<String>,
    contractCode: MutableState<String>,
    clientName: MutableState<String>,
    clientContact: MutableState<String>,
    clientEmail: MutableState<String>,
    clientPhone: MutableState<String>,
    projectManager: MutableState<String>,
    projectManagerEmail: MutableState<String>,
    projectManagerPhone: MutableState<String>,
    prefectoralDecree: MutableState<String>,
    decreeDate: MutableState<String>,
    decreeReference: MutableState<String>,
    startDate: MutableState<String>,
    plannedEndDate: MutableState<String>,
    locationName: MutableState<String>,
    locationCode: MutableState<String>,
    managingOrganization: MutableState<String>,
    datasetCode: MutableState<String>,
    datasetUuid: MutableState<String>,
    acquisitionFrame: MutableState<String>,
    accessAuthorizations: MutableState<String>,
) {
    // The click passes the MutableState objects themselves, not their values, so saveProject can
    // read whatever each field holds when it runs. projectId and status are plain strings taken
    // from the latest composition of this action.
    IconButton(
        onClick = {
            saveProject(
                scope, projectName, fullName, contractCode, clientName, clientContact, clientEmail, clientPhone,
                projectManager, projectManagerEmail, projectManagerPhone, prefectoralDecree, decreeDate,
                decreeReference, startDate, datasetCode, datasetUuid, acquisitionFrame, plannedEndDate,
                locationName, accessAuthorizations, locationCode, managingOrganization, repository, context,
                onSaved, projectId, status,
            )
        },
    ) {
        // The button has only an icon, so this description is the only text accessibility services
        // can announce for it.
        Icon(Icons.Default.Check, contentDescription = "Enregistrer")
    }
}

/** Project form: identification, client, project manager, regulatory frame, SINP and field logistics. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun renderIdentification(
    padding: PaddingValues,
    projectName: MutableState<String>,
    fullName: MutableState<String>,
    contractCode: MutableState<String>,
    editable: MutableState<Boolean>,
    status: MutableState<String>,
    clientName: MutableState<String>,
    clientContact: MutableState<String>,
    clientEmail: MutableState<String>,
    clientPhone: MutableState<String>,
    projectManager: MutableState<String>,
    projectManagerEmail: MutableState<String>,
    projectManagerPhone: MutableState<String>,
    prefectoralDecree: MutableState<String>,
    decreeDate: MutableState<String>,
    decreeReference: MutableState<String>,
    startDate: MutableState<String>,
    plannedEndDate: MutableState<String>,
    locationName: MutableState<String>,
    locationCode: MutableState<String>,
    managingOrganization: MutableState<String>,
    datasetCode: MutableState<String>,
    datasetUuid: MutableState<String>,
    acquisitionFrame: MutableState<String>,
    accessAuthorizations: MutableState<String>,
    fieldConstraints: MutableState<String>,
    safetyConsignes: MutableState<String>,
    contacts: MutableState<String>,
    remarks: MutableState<String>,
) {
    // The scaffold padding is applied outside the scroll, so the visible area stays clear of the
    // bars. The 16dp padding is inside the scroll, so it moves with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        SectionTitle("Identification")
        // Every field receives editable.value, so this one flag switches the whole form between
        // editing and read-only.
        FormField("Nom du projet *", projectName.value, { projectName.value = it }, editable.value)
        FormField("Nom complet", fullName.value, { fullName.value = it }, editable.value)
        FormField("Code contrat", contractCode.value, { contractCode.value = it }, editable.value)
        // In edit mode the status is chosen with chips that write a stored code. If status holds
        // any code other than these three, no chip shows as selected until one is tapped.
        if (editable.value) {
            Text("Statut", style = MaterialTheme.typography.bodySmall)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each pair holds the stored code and its displayed label. The same three pairs
                // are repeated in the read-only when below, so a new status needs adding in both
                // places.
                listOf("EN_COURS" to "En cours", "SUSPENDU" to "Suspendu", "TERMINE" to "Terminé").forEach { (code, label) ->
                    FilterChip(
                        selected = status.value == code,
                        onClick = { status.value = code },
                        label = { Text(label) },
                    )
                }
            }
        } else {
            // Read-only display of the status code as its label
            val statusLabel = when (status.value) {
                "EN_COURS" -> "En cours"
                "SUSPENDU" -> "Suspendu"
                "TERMINE" -> "Terminé"
                else -> status.value
            }
            // An empty change lambda with editable false means the displayed label can never be
            // written back into status.
            FormField("Statut", statusLabel, {}, false)
        }
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
        SectionTitle("Client / Maître d'ouvrage")
        FormField("Nom du client", clientName.value, { clientName.value = it }, editable.value)
        FormField("Contact", clientContact.value, { clientContact.value = it }, editable.value)
        FormField("Email", clientEmail.value, { clientEmail.value = it }, editable.value)
        FormField("Téléphone", clientPhone.value, { clientPhone.value = it }, editable.value)
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
        SectionTitle("Chef de projet")
        FormField("Nom", projectManager.value, { projectManager.value = it }, editable.value)
        FormField("Email", projectManagerEmail.value, { projectManagerEmail.value = it }, editable.value)
        FormField("Téléphone", projectManagerPhone.value, { projectManagerPhone.value = it }, editable.value)
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
        SectionTitle("Cadre réglementaire")
        FormField("Arrêté préfectoral", prefectoralDecree.value, { prefectoralDecree.value = it }, editable.value)
        // Dates are kept as strings in their states; DateField receives the current string and
        // writes back whatever it produces.
        DateField("Date arrêté", decreeDate.value, { decreeDate.value = it }, editable.value)
        // This field takes no label argument here, unlike the plain FormField calls around it.
        DecreeReferenceField(decreeReference.value, { decreeReference.value = it }, editable.value)
        DateField("Date début", startDate.value, { startDate.value = it }, editable.value)
        DateField("Date fin prévue", plannedEndDate.value, { plannedEndDate.value = it }, editable.value)
        // One callback sets both the name and the code from a single pair (first to name, second
        // to code), so the two states always change together.
        LocationField(
            locationName.value,
            locationCode.value,
            { selection ->
                locationName.value = selection.first
                locationCode.value = selection.second
            },
            editable.value,
        )
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
        SectionTitle("SINP — Export réglementaire")
        FormField("Organisme gestionnaire", managingOrganization.value, { managingOrganization.value = it }, editable.value)
        FormField("Code JDD (jeu de données)", datasetCode.value, { datasetCode.value = it }, editable.value)
        FormField("Identifiant JDD (UUID)", datasetUuid.value, { datasetUuid.value = it }, editable.value)
        FormField("Cadre d'acquisition SINP", acquisitionFrame.value, { acquisitionFrame.value = it }, editable.value)
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
        SectionTitle("Terrain & logistique")
        // The logistics fields are free text, so they use multiline input, unlike the single-value
        // fields above.
        FormField("Autorisations d'accès", accessAuthorizations.value, { accessAuthorizations.value = it }, editable.value, multiline = true)
        FormField("Contraintes terrain", fieldConstraints.value, { fieldConstraints.value = it }, editable.value, multiline = true)
        FormField("Consignes de sécurité", safetyConsignes.value, { safetyConsignes.value = it }, editable.value, multiline = true)
        FormField("Contacts terrain", contacts.value, { contacts.value = it }, editable.value, multiline = true)
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
        // Remarks sits below a divider with no section title of its own.
        FormField("Remarques", remarks.value, { remarks.value = it }, editable.value, multiline = true)
        // Bottom space so the last field is not flush with the screen edge when scrolled to the
        // end.
        Spacer(Modifier.height(32.dp))
    }
}

/** Export form: period, filters, options, format, traceability and export action. */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
internal fun renderContent(
    padding: PaddingValues,
    repository: AppRepository,
    projectId: String,
    periodStart: MutableState<String>,
    periodEnd: MutableState<String>,
    selectedYear: MutableState<String>,
    periodFilter: MutableState<String>,
    selectedMeasure: MutableState<String?>,
    includeOngoing: MutableState<Boolean>,
    excludeExported: MutableState<Boolean>,
    format: MutableState<ExportFormat>,
    exportAuthor: MutableState<String>,
    exportPurpose: MutableState<String>,
    exportNotes: MutableState<String>,
    exportReference: MutableState<String>,
    exportLauncher: ActivityResultLauncher<String>,
    showHistory: MutableState<Boolean>,
    projectName: MutableState<String>,
    projectCode: MutableState<String>,
    protocols: MutableState<List<String>>,
    selectedProtocols: MutableState<Set<String>>,
    taxonGroups: MutableState<List<String>>,
    selectedTaxonGroups: MutableState<Set<String>>,
    measures: MutableState<List<String>>,
    protocolPoints: MutableState<List<String>>,
    selectedPoints: MutableState<Set<String>>,
    preview: MutableState<ExportPreview?>,
    isExporting: MutableState<Boolean>,
    exportResult: MutableState<ExportResult?>,
) {
    // This uses the same modifier order as the project form: the outer inset stays outside the
    // scroll and the inner padding scrolls with the content. Sections here are spaced 12dp apart.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Read-only header showing the project's name and code from the passed states.
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
        ) {
            Column(Modifier.padding(16.dp)) {
                Text(projectName.value, style = MaterialTheme.typography.titleMedium)
                Text(projectCode.value, style = MaterialTheme.typography.bodySmall)
            }
        }

        SectionHeader("📅 Période")
        // The year is read from the device clock on every recomposition, so the chip range follows
        // the current date.
        val currentYear = LocalDate.now().year
        // The range is inclusive, so it holds six years. It is reversed so the newest comes first:
        // for a current year Y the chips read Y, Y-1, …, Y-5.
        val years = (currentYear - 5..currentYear).toList().reversed()
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Choosing a year clears the custom start and end, so a year and a custom range are
            // never filled at the same time. Tapping the already-selected year clears it again.
            years.forEach { year ->
                FilterChip(
                    selected = selectedYear.value == year.toString(),
                    onClick = {
                        if (selectedYear.value == year.toString()) {
                            // Deselecting leaves the custom range alone. Its fields were cleared
                            // when the year was picked and hidden while it stayed selected, so
                            // they reappear empty.
                            selectedYear.value = ""
                        } else {
                            selectedYear.value = year.toString()
                            periodStart.value = ""
                            periodEnd.value = ""
                        }
                    },
                    label = { Text(year.toString()) },
                )
            }
        }
        // Without a selected year, the period is entered as a custom range
        if (selectedYear.value.isBlank()) {
            // The dates are stored exactly as typed; nothing here parses or checks the AAAA-MM-JJ
            // placeholder format.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                OutlinedTextField(
                    value = periodStart.value,
                    onValueChange = { periodStart.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Du") },
                    placeholder = { Text("AAAA-MM-JJ") },
                    singleLine = true,
                )
                OutlinedTextField(
                    value = periodEnd.value,
                    onValueChange = { periodEnd.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Au") },
                    placeholder = { Text("AAAA-MM-JJ") },
                    singleLine = true,
                )
            }
        }

        // The section is hidden entirely when there are no protocols to pick from.
        if (protocols.value.isNotEmpty()) {
            SectionHeader("🔬 Protocoles")
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                protocols.value.forEach { protocol ->
                    FilterChip(
                        selected = protocol in selectedProtocols.value,
                        onClick = {
                            selectedProtocols.value = if (protocol in selectedProtocols.value) {
                                // Each toggle builds a new set and assigns it. Compose state only
                                // notices a new value being assigned, and the read-only Set type
                                // offers no in-place change anyway.
                                selectedProtocols.value - protocol
                            } else {
                                selectedProtocols.value + protocol
                            }
                        },
                        label = { Text(protocol) },
                    )
                }
            }
            // With no protocol selected, the hint "Tous les protocoles" is shown under the chips.
            if (selectedProtocols.value.isEmpty()) {
                Text(
                    "Tous les protocoles",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }

        // Taxon groups use the same multi-select toggle as protocols, with their own
        // empty-selection hint.
        if (taxonGroups.value.isNotEmpty()) {
            SectionHeader("🦎 Groupes taxonomiques")
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                taxonGroups.value.forEach { group ->
                    FilterChip(
                        selected = group in selectedTaxonGroups.value,
                        onClick = {
                            selectedTaxonGroups.value = if (group in selectedTaxonGroups.value) {
                                // A new set is assigned here for the same reason as for protocols.
                                selectedTaxonGroups.value - group
                            } else {
                                selectedTaxonGroups.value + group
                            }
                        },
                        label = { Text(group) },
                    )
                }
            }
            if (selectedTaxonGroups.value.isEmpty()) {
                Text(
                    "Tous les groupes",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }

        // Measures are single-select. selectedMeasure holds one name or null, and no hint is shown
        // when it is null.
        if (measures.value.isNotEmpty()) {
            SectionHeader("📋 Mesure compensatoire")
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Tapping the chip that is already selected sets null. Tapping another chip
                // replaces the current choice.
                measures.value.forEach { measure ->
                    FilterChip(
                        selected = selectedMeasure.value == measure,
                        onClick = {
                            selectedMeasure.value = if (selectedMeasure.value == measure) null else measure
                        },
                        label = { Text(measure) },
                    )
                }
            }
        }

        // Points are multi-select like protocols, but no hint is shown for an empty selection.
        if (protocolPoints.value.isNotEmpty()) {
            SectionHeader("📍 Points de protocole")
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                protocolPoints.value.forEach { point ->
                    FilterChip(
                        selected = point in selectedPoints.value,
                        onClick = {
                            selectedPoints.value = if (point in selectedPoints.value) {
                                // A new set is assigned on each toggle so the change is observed.
                                selectedPoints.value - point
                            } else {
                                selectedPoints.value + point
                            }
                        },
                        label = { Text(point) },
                    )
                }
            }
        }

        // Both switches write their boolean state directly and have no other effect here.
        SectionHeader("⚙️ Options")
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Inclure sessions en cours", style = MaterialTheme.typography.bodyMedium)
            Switch(checked = includeOngoing.value, onCheckedChange = { includeOngoing.value = it })
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Exclure déjà exportées", style = MaterialTheme.typography.bodyMedium)
            Switch(checked = excludeExported.value, onCheckedChange = { excludeExported.value = it })
        }

        SectionHeader("📄 Format")
        // One card is drawn per enum entry, in declaration order. Tapping anywhere on a card
        // selects that format.
        ExportFormat.entries.forEach { option ->
            val containerColor = if (format.value == option) {
                MaterialTheme.colorScheme.secondaryContainer
            } else {
                MaterialTheme.colorScheme.surfaceVariant
            }
            Card(
                onClick = { format.value = option },
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = containerColor),
            ) {
                Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    // A null onClick makes the radio button purely visual, so the card's click is
                    // the only thing that changes the format.
                    RadioButton(selected = format.value == option, onClick = null)
                    // The label is the enum constant's name exactly as declared.
                    Text(option.name)
                }
            }
        }

        // SINP export is checked against the current filters before export
        if (format.value == ExportFormat.SINP_DEE) {
            // The issues list is remembered inside the SINP_DEE branch. Picking another format
            // discards it, and switching back starts again from an empty list and reruns the
            // effect.
            val validationIssues = remember { mutableStateOf(emptyList<ValidationIssue>()) }
            // The effect restarts only when format or preview changes. Every other argument is
            // read as it is at launch, so changing just the author does not rerun validation
            // unless the preview also changes. A restart cancels a run still in progress.
            LaunchedEffect(format.value, preview.value) {
                // The result replaces the whole list, so issues from an earlier run never pile up.
                validationIssues.value = validateSinpExport(
                    repository, projectId, periodStart.value, periodEnd.value, selectedYear.value, periodFilter.value,
                    selectedProtocols.value, selectedMeasure.value, selectedPoints.value, selectedTaxonGroups.value,
                    includeOngoing.value, excludeExported.value, format.value, exportAuthor.value,
                    exportPurpose.value, exportNotes.value, exportReference.value,
                )
            }
            if (validationIssues.value.isNotEmpty()) {
                validationIssues.value.forEach { issue ->
                    val issueColor = if (issue.level == ValidationLevel.ERROR) {
                        MaterialTheme.colorScheme.errorContainer
                    } else {
                        MaterialTheme.colorScheme.tertiaryContainer
                    }
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = MaterialTheme.shapes.small,
                        color = issueColor,
                    ) {
                        Text(issue.message, modifier = Modifier.padding(8.dp), style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }

        // The traceability fields are optional free text; nothing here blocks export when they are
        // empty.
        SectionHeader("📝 Traçabilité (recommandé)")
        OutlinedTextField(
            value = exportAuthor.value,
            onValueChange = { exportAuthor.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Auteur") },
            placeholder = { Text("Nom de l'auteur") },
            singleLine = true,
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // The chips receive the author state itself, so picking a suggestion can write
            // straight into the field above.
            AuthorSuggestionChips(exportAuthor)
        }
        OutlinedTextField(
            value = exportPurpose.value,
            onValueChange = { exportPurpose.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Motif") },
            placeholder = { Text("Motif de l'export") },
            singleLine = true,
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // The purpose suggestions likewise get the state so they can fill the purpose field.
            PurposeSuggestionChips(exportPurpose)
        }
        // The notes field shows at least two and at most three lines.
        OutlinedTextField(
            value = exportNotes.value,
            onValueChange = { exportNotes.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Notes") },
            singleLine = false,
            maxLines = 3,
            minLines = 2,
        )

        // The value is copied to a local so Kotlin can smart-cast it to non-null; a MutableState's
        // value property cannot be smart-cast directly.
        val currentPreview = preview.value
        if (currentPreview != null) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.tertiaryContainer.copy(alpha = 0.5f),
                ),
            ) {
                ExportPreviewSummary(currentPreview)
            }
        }

        // The button is enabled only when the preview has at least one observation and no export
        // is running. A null preview counts as 0, so it is disabled. A preview of 12 observations
        // enables it, until isExporting turns true.
        Button(
            onClick = { launchExport(exportLauncher, projectName, projectCode, format) },
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            enabled = (preview.value?.observationCount ?: 0) > 0 && !isExporting.value,
        ) {
            // The button content receives both the exporting flag and the preview, so it can
            // reflect either one.
            ExportButtonContent(isExporting, preview)
        }
        // The warning shows only when a preview exists with zero observations; a null preview
        // shows nothing. Either way the button above is disabled.
        if ((preview.value?.observationCount ?: 0) == 0 && preview.value != null) {
            Text(
                "Aucune observation ne correspond aux filtres sélectionnés.",
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        // The result is copied to a local for the same smart-cast reason as the preview.
        val result = exportResult.value
        if (result != null) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.tertiaryContainer),
            ) {
                // The summary gets the author and purpose states along with the result.
                ExportResultSummary(result, exportAuthor, exportPurpose)
            }
        }

        // Each tap flips the flag, and the label below changes to match.
        TextButton(
            onClick = { showHistory.value = !showHistory.value },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(if (showHistory.value) "Masquer l'historique" else "Afficher l'historique")
        }
        if (showHistory.value) {
            // History is composed only while shown, so hiding it removes it from composition.
            ExportHistory(projectId, repository)
        }
        // Bottom space so the history or the last control is not flush with the screen edge.
        Spacer(Modifier.height(32.dp))
    }
}
