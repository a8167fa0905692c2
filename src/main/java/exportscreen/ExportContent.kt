/*
 * Draws the export screen from state holders owned by the caller. Every input reads its holder's
 * value and writes back through setValue, so any other reader of the same holder sees each edit.
 * invoke receives the scaffold padding and runs Body with it. Body is one vertically scrolling
 * column whose optional sections (protocols, groups, measures, points) appear only when their
 * lists are non-empty. The export button only launches the document request with a suggested file
 * name. This class reads exportResult and exporting but never writes them.
 */
package exportscreen

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.ComposeScreens
import app.data.DatabaseHolder
import app.export.ExportCounts
import app.export.ExportFormat
import app.export.ExportLevel
import app.export.ExportResult
import app.export.ExportWarning
import app.export.ObservationExporter
import app.ui.export.ExportLabelLambda
import app.ui.export.MesureSelectionToggle
import app.ui.export.PointSelectionToggle
import app.ui.export.ProtocoleItem
import app.ui.export.SetStateAction
import app.ui.station.ValueSetter
import bridge.BridgeComposer
import com.jalvedex.app.data.local.entity.ExportLog
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import com.jalvedex.app.data.local.entity.PointProtocole
import com.jalvedex.app.data.local.entity.Protocole
import M.f0_2

/**
 * The export screen's body: the site, the period (a year or a range), the protocols, species groups,
 * compensation measure and protocol points the export is narrowed to, the options, the format, the
 * traceability (recipient, motive, remarks, operator), the preview (counts and, for SINP, the
 * exporter's warnings), the export button that asks for the document to write, the last result and
 * the export history.
 */
@Suppress("UNCHECKED_CAST")
class ExportContent(
    private val container: DatabaseHolder,
    private val dateStart: f0_2<Any?>,
    private val dateEnd: f0_2<Any?>,
    private val year: f0_2<Any?>,
    private val siteId: String,
    private val mesureId: f0_2<Any?>,
    private val inclureEnCours: f0_2<Any?>,
    private val exclureDejaExporte: f0_2<Any?>,
    private val format: f0_2<Any?>,
    private val destinataire: f0_2<Any?>,
    private val motif: f0_2<Any?>,
    private val remarques: f0_2<Any?>,
    private val operateur: State<*>,
    private val launcher: ActivityResultLauncher<*>,
    private val showHistory: f0_2<Any?>,
    private val siteNom: f0_2<Any?>,
    private val projetNom: f0_2<Any?>,
    private val protocoles: f0_2<Any?>,
    private val selectedProtocoles: f0_2<Any?>,
    private val groupes: f0_2<Any?>,
    private val selectedGroupes: f0_2<Any?>,
    private val mesures: f0_2<Any?>,
    private val points: f0_2<Any?>,
    private val selectedPoints: f0_2<Any?>,
    private val preview: f0_2<Any?>,
    private val projetId: f0_2<Any?>,
    private val exporting: f0_2<Any?>,
    private val exportResult: f0_2<Any?>,
) : b5.o_2<Any?, Any?, Any?, Any?> {
    /**
     * padding arrives untyped and is cast to PaddingValues. The incoming change flags are not
     * forwarded; the content is always called with 0.
     */
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Body(padding as PaddingValues) }
        (content as (Composer, Int) -> Unit)(BridgeComposer.unwrap(composer), 0)
        return M4.G.a
    }

    /**
     * Runs one of the shared ExportLabelLambda texts with the current composer wrapped for it, so
     * field labels and placeholders come from a single place.
     */
    @Composable
    private fun label(lambda: ExportLabelLambda) = lambda.invoke(BridgeComposer.wrap(currentComposer), 0)

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun Body(padding: PaddingValues) {
        // Modifier order matters here. The scaffold padding comes before verticalScroll, so the
        // scroll area stays inside the bars. The 16 dp comes after it, so that margin scrolls
        // along with the content.
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(siteNom.value as String, style = MaterialTheme.typography.titleMedium)
            // The project line is skipped when the name is blank. The site name is always shown.
            if ((projetNom.value as String).isNotBlank()) {
                Text(projetNom.value as String, style = MaterialTheme.typography.bodySmall)
            }

            ComposeScreens.SectionTitle("Période", BridgeComposer.wrap(currentComposer), 0)
            // The year is free text, stored exactly as typed; nothing here checks that it is a
            // number.
            OutlinedTextField(year.value as String, { year.setValue(it) }, Modifier.fillMaxWidth(),
                label = { Text("Année") }, singleLine = true)
            // A year overrides the range (buildExportFilter), so the range is asked only without one.
            if ((year.value as String).isBlank()) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each date field takes half the row through weight(1f). Both keep the raw
                    // typed text; parsing is left to whoever reads the holders.
                    OutlinedTextField(dateStart.value as String, { dateStart.setValue(it) }, Modifier.weight(1f),
                        label = { label(ExportLabelLambda.fromLabel) },
                        placeholder = { label(ExportLabelLambda.startDateLabel) }, singleLine = true)
                    OutlinedTextField(dateEnd.value as String, { dateEnd.setValue(it) }, Modifier.weight(1f),
                        label = { label(ExportLabelLambda.toLabel) },
                        placeholder = { label(ExportLabelLambda.endDateLabel) }, singleLine = true)
                }
            }

            val protocoleList = protocoles.value as List<Protocole>
            if (protocoleList.isNotEmpty()) {
                ComposeScreens.SectionTitle("Protocoles", BridgeComposer.wrap(currentComposer), 0)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    val selected = selectedProtocoles.value as Set<String>
                    // The chip labelled with allLabel is shown selected exactly when the set is
                    // empty, and tapping it clears the set, so the empty set is what that chip
                    // stands for.
                    FilterChip(selected.isEmpty(), { selectedProtocoles.setValue(emptySet<String>()) },
                        label = { label(ExportLabelLambda.allLabel) })
                    for (protocole in protocoleList) {
                        // Each tap writes a new set rather than changing the old one. For example,
                        // with {A} selected, tapping B stores {A, B}, and tapping A then stores
                        // {B}. The set used is the one read at composition.
                        FilterChip(
                            protocole.id in selected,
                            { selectedProtocoles.setValue(if (protocole.id in selected) selected - protocole.id else selected + protocole.id) },
                            label = { ProtocoleItem(protocole, 0) },
                        )
                    }
                }
            }

            // Unlike protocols, groups have no all chip; an empty selection simply leaves every
            // group chip unselected.
            val groupeList = groupes.value as List<String>
            if (groupeList.isNotEmpty()) {
                ComposeScreens.SectionTitle("Groupes taxonomiques", BridgeComposer.wrap(currentComposer), 0)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    val selected = selectedGroupes.value as Set<String>
                    for (groupe in groupeList) {
                        FilterChip(groupe in selected,
                            { selectedGroupes.setValue(if (groupe in selected) selected - groupe else selected + groupe) },
                            label = { Text(groupe) })
                    }
                }
            }

            val mesureList = mesures.value as List<MesureCompensatoire>
            if (mesureList.isNotEmpty()) {
                ComposeScreens.SectionTitle("Mesure compensatoire", BridgeComposer.wrap(currentComposer), 0)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    for (mesure in mesureList) {
                        // Only one measure shows as selected: each chip compares the single
                        // mesureId to its own id. The tap action is MesureSelectionToggle, built
                        // on mesureId cast to MutableState<String?>. The label falls back to the
                        // id when the measure has no code.
                        FilterChip(mesureId.value == mesure.id,
                            MesureSelectionToggle(mesure, mesureId as androidx.compose.runtime.MutableState<String?>, 0),
                            label = { Text(mesure.code ?: mesure.id) })
                    }
                }
            }

            val pointList = points.value as List<PointProtocole>
            if (pointList.isNotEmpty()) {
                ComposeScreens.SectionTitle("Points de protocole", BridgeComposer.wrap(currentComposer), 0)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    for (point in pointList) {
                        // Points allow several selections: a chip is selected when its id is in
                        // the set, and PointSelectionToggle receives the set's holder.
                        FilterChip(point.id in (selectedPoints.value as Set<String>),
                            PointSelectionToggle(point, selectedPoints as androidx.compose.runtime.MutableState<Any?>, 0),
                            label = { Text(point.code) })
                    }
                }
            }

            ComposeScreens.SectionTitle("Options", BridgeComposer.wrap(currentComposer), 0)
            // Both options are plain booleans that switchRow reads and writes directly.
            switchRow("Inclure sessions en cours", inclureEnCours)
            switchRow("Exclure déjà exportées", exclureDejaExporte)

            ComposeScreens.SectionTitle("Format", BridgeComposer.wrap(currentComposer), 0)
            // One row per ExportFormat entry, in declaration order. The radio button and the label
            // button share the same action, built from that option and the format holder, so
            // tapping either one does the same thing. The radio shows selected when format.value
            // equals the option.
            for (option in ExportFormat.entries) {
                val onClick = SetStateAction(option, format, 0) as () -> Unit
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(format.value == option, onClick)
                    TextButton(onClick) { Text(option.label) }
                }
            }

            ComposeScreens.SectionTitle("Traçabilité", BridgeComposer.wrap(currentComposer), 0)
            OutlinedTextField(destinataire.value as String, { destinataire.setValue(it) }, Modifier.fillMaxWidth(),
                label = { label(ExportLabelLambda.recipientLabel) },
                placeholder = { label(ExportLabelLambda.clientLabel) }, singleLine = true)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // Each suggestion chip runs a ValueSetter built from its value and the recipient
                // holder. The text field above stays editable, so a suggestion can be changed
                // after it is picked.
                for (value in ExportLog.DESTINATAIRES_COURANTS) {
                    AssistChip(ValueSetter(value, destinataire, 26) as () -> Unit, { Text(value) })
                }
            }
            OutlinedTextField(motif.value as String, { motif.setValue(it) }, Modifier.fillMaxWidth(),
                label = { label(ExportLabelLambda.motifLabel) },
                placeholder = { label(ExportLabelLambda.deliveryLabel) }, singleLine = true)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for (value in ExportLog.MOTIFS) {
                    AssistChip(ValueSetter(value, motif, 26) as () -> Unit, { Text(value) })
                }
            }
            // Remarks have no single-line limit and start at two lines high.
            OutlinedTextField(remarques.value as String, { remarques.setValue(it) }, Modifier.fillMaxWidth(),
                label = { label(ExportLabelLambda.remarksLabel) }, minLines = 2)
            // The operator is read-only on this screen: it comes from a State, and when it is
            // blank the text points the user to the settings.
            val operateurNom = operateur.value as String
            Text(if (operateurNom.isBlank()) "Opérateur non renseigné (Paramètres)" else "Exporté par $operateurNom",
                style = MaterialTheme.typography.bodySmall)

            // preview stays null until the caller fills it. In that case no counts are shown, and
            // the button below is disabled, because the observation count defaults to 0.
            val current = preview.value as Pair<ExportCounts, List<ExportWarning>>?
            if (current != null) {
                val counts = current.first
                Text("${counts.observations} observations · ${counts.sessions} sessions · ${counts.especes} espèces",
                    style = MaterialTheme.typography.bodyMedium)
                // Warnings are listed only for SINP; other formats show only the counts.
                // ERROR-level warnings use the error colour, and every other level uses tertiary.
                if (format.value == ExportFormat.SINP) {
                    for (warning in current.second) {
                        val color = if (warning.level == ExportLevel.ERROR) MaterialTheme.colorScheme.error
                            else MaterialTheme.colorScheme.tertiary
                        Text("${warning.message} (${warning.count})", color = color, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
            val isExporting = exporting.value as Boolean
            // The button is enabled only with a positive count and no export running. For example,
            // a preview with 12 observations while exporting is false enables it, and 0
            // observations disables it. A tap only launches the request, with a name built from
            // the project, the site and the chosen format.
            Button(
                onClick = {
                    (launcher as ActivityResultLauncher<String>).launch(ObservationExporter.exportFileName(
                        projetNom.value as String, siteNom.value as String, format.value as ExportFormat))
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = (current?.first?.observations ?: 0) > 0 && !isExporting,
            ) {
                // While exporting is true, the label changes and the button is disabled, so a
                // second launch cannot be started from here.
                Text(if (isExporting) "Export en cours…" else "Exporter")
            }

            // The result card uses the format's enum name, not the label shown on the format radio
            // rows.
            val result = exportResult.value as ExportResult?
            if (result != null) {
                Card(Modifier.fillMaxWidth()) {
                    Text("Export ${result.format.name} : ${result.nbObservations} observations, ${result.nbSessions} sessions, " +
                        "${result.nbEspeces} espèces", Modifier.padding(12.dp))
                }
            }

            // The history list is composed only while it is shown. It receives the site id and the
            // container, so it loads that site's logs itself.
            val shown = showHistory.value as Boolean
            TextButton({ showHistory.setValue(!shown) }, Modifier.fillMaxWidth()) {
                Text(if (shown) "Masquer l'historique" else "Historique des exports")
            }
            if (shown) {
                ComposeScreens.ExportHistoryList(siteId, container, BridgeComposer.wrap(currentComposer), 0)
            }
        }
    }

    /**
     * The text takes all the width left over, which pushes the switch to the end of the row.
     * Toggling writes the new boolean straight into the holder.
     */
    @Composable
    private fun switchRow(text: String, state: f0_2<Any?>) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text, Modifier.weight(1f))
            Switch(state.value as Boolean, { state.setValue(it) })
        }
    }
}
