/*
 * Nine composable bodies (cards, badge rows, chip rows and dropdown entries) sit behind a single
 * invoke(scope) entry point, and the integer kind chooses which one runs. Each instance carries
 * three untyped slots (state, item and extra) whose meaning depends on kind. invoke casts scope to
 * the layout scope the chosen branch needs, and each private renderer casts the slots to the types
 * it expects, so a slot of the wrong type throws ClassCastException during composition. Where a
 * slot is a MutableState, clicks and text edits write back into it, and the caller reads the
 * user's choice from the same state object it passed in.
 */
package app.branedor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Badge
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components.StatusBadge
import app.di.AppContainer
import app.export.ExportResult
import app.photos.HabitatRefComposables
import app.location.GpsCaptureButton
import app.vocabulary.Departements
import app.vocabulary.DraftMode
import app.draft.SurveyVocabulary
import com.jalvedex.app.data.local.db.dao.HabitatRefDao
import com.jalvedex.app.data.local.entity.EspeceStatut
import com.jalvedex.app.data.local.entity.EspeceStatutDetail
import com.jalvedex.app.data.local.entity.ExportLog
import com.jalvedex.app.data.local.entity.HabitatEspece
import com.jalvedex.app.data.local.entity.HabitatRef
import com.jalvedex.app.data.local.entity.PlaqueReptile
import com.jalvedex.app.data.local.entity.SectionBranedor

/**
 * The casts to generic MutableState, List and function types check only the raw class at runtime,
 * so a wrong element or value type surfaces later, when the value is read.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
class DetailContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val state: Any?,
    @JvmField val item: Any?,
    @JvmField val extra: Any?,
) {
    /**
     * Always builds kind 8 (the classification dropdown): state is the expanded flag, extra is the
     * selected code and item is the list of code/label pairs.
     */
    constructor(state: MutableState<*>, extra: MutableState<*>, item: List<*>) : this(8, state, item, extra)

    /**
     * Same slots as the primary constructor in a different order, with state restricted to a
     * MutableState, as needed by kinds that write back through state.
     */
    constructor(item: Any?, extra: Any?, state: MutableState<*>, kind: Int) : this(kind, state, item, extra)

    /**
     * Lets state be any value, for kinds that only display it, such as the plain strings read by
     * kinds 3 and 5.
     */
    constructor(item: Any?, state: Any?, extra: Any?, kind: Int) : this(kind, state, item, extra)

    @Composable
    operator fun invoke(scope: Any?) {
        // Kinds 0 to 8 map to fixed renderers; any other value, negative ones included, falls
        // through to renderClassificationItem and requires a LazyItemScope.
        when (kind) {
            0 -> drawBranedorCard(scope as ColumnScope)
            1 -> drawLocalisationCard(scope as ColumnScope)
            2 -> renderStatusBadges(scope as FlowRowScope)
            3 -> renderExportCard(scope as ColumnScope)
            4 -> renderExportResult(scope as ColumnScope)
            5 -> renderEspeceCard(scope as ColumnScope)
            6 -> renderFlowChips(scope as FlowRowScope)
            7 -> renderPlaqueMenu(scope as ColumnScope)
            8 -> renderClassificationDropdown(scope as ColumnScope)
            else -> renderClassificationItem(scope as LazyItemScope)
        }
    }

    /**
     * item is a HabitatEspece, state is the short String shown in the 44dp square, and extra is
     * the fallback name used when nom is null.
     */
    @Composable
    private fun renderEspeceCard(
        column: ColumnScope,
    ) {
        with(column) {
            val habitatEspece = item as HabitatEspece
            Row(modifier = Modifier.padding(12.dp)) {
                Surface(
                    modifier = Modifier.size(44.dp),
                    shape = MaterialTheme.shapes.small,
                    color = MaterialTheme.colorScheme.primaryContainer) {
                    Box(contentAlignment = Alignment.Center) { Text(state as String) }
                }
                Spacer(modifier = Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    // extra is cast only when nom is null, so for named habitats extra may hold
                    // any type.
                    val nom = habitatEspece.nom ?: extra as String
                    Text(nom, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                    // Enum-like values lose underscores, are lowercased and get a capital first
                    // letter; sizes are truncated by toInt. Example: sousType "haie_basse",
                    // essence "chene", diametreCm 35.6 gives "Haie basse — Chene Ø35cm". Diameter
                    // has no " — " separator, so with nothing before it the text starts with a
                    // space.
                    val details = buildString {
                        habitatEspece.sousType?.let {
                            val label = it.replace("_", " ").lowercase()
                            append(label.replaceFirstChar { c -> c.uppercase() })
                        }
                        habitatEspece.essence?.let {
                            if (isNotEmpty()) append(" — ")
                            val label = it.replace("_", " ").lowercase()
                            append(label.replaceFirstChar { c -> c.uppercase() })
                        }
                        habitatEspece.diametreCm?.let { append(" Ø${it.toInt()}cm") }
                        habitatEspece.surfaceM2?.let {
                            if (isNotEmpty()) append(" — ")
                            append("${it.toInt()}m²")
                        }
                        habitatEspece.longueurM?.let {
                            if (isNotEmpty()) append(" — ")
                            append("${it.toInt()}m")
                        }
                    }
                    // isNotBlank hides the line when every part is null, and also when the text is
                    // only whitespace.
                    if (details.isNotBlank())
                        Text(
                            details,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall)

                    // Potentialités taxonomiques
                    habitatEspece.potentialitesTaxo?.let { taxoCodes ->
                        val taxoNoms =
                            taxoCodes.split(",").mapNotNull { SurveyVocabulary.taxonGroupLabels[it.trim()] }
                        // Codes are split on commas and trimmed, and codes missing from
                        // taxonGroupLabels are dropped. With "A, X" where only A is known, one
                        // label shows; if no code is known, nothing shows.
                        if (taxoNoms.isNotEmpty()) {
                            Text(
                                "🎯 ${taxoNoms.joinToString(", ")}",
                                color = MaterialTheme.colorScheme.primary,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodySmall)
                        }
                    }

                    // Indicateurs : géoloc + HabRef
                    val hasGeo = habitatEspece.geometrie != null
                    if (hasGeo) {
                        Text(
                            "📍 Géolocalisé",
                            color = MaterialTheme.colorScheme.tertiary,
                            style = MaterialTheme.typography.bodySmall)
                    }
                    // Presence of cdHabRef alone decides this line; a null cdTypoRef still shows
                    // the marker with an empty suffix.
                    if (habitatEspece.cdHabRef != null) {
                        Text(
                            "🌿 HabRef ${habitatEspece.cdTypoRef ?: ""}",
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodySmall)
                    }
                }
                // "bon" shows no badge. "detruit" and "degrade" use the error color, "menace" the
                // tertiary color, and any other value, null included, uses outline.
                if (habitatEspece.statut != "bon") {
                    val statutColor =
                        when (habitatEspece.statut) {
                            "detruit" -> MaterialTheme.colorScheme.error
                            "degrade" -> MaterialTheme.colorScheme.error
                            "menace" -> MaterialTheme.colorScheme.tertiary
                            else -> MaterialTheme.colorScheme.outline
                        }
                    Badge(containerColor = statutColor) { Text(habitatEspece.statut) }
                }
            }
        }
    }

    /**
     * item is a SectionBranedor, state is a MutableState<Boolean> that switches to a delete
     * confirmation, and extra is the () -> Unit delete callback.
     */
    @Composable
    private fun drawBranedorCard(
        column: ColumnScope,
    ) {
        with(column) {
            val section = item as SectionBranedor
            Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Surface(
                    modifier = Modifier.size(40.dp),
                    shape = MaterialTheme.shapes.small,
                    color = MaterialTheme.colorScheme.primary) {
                    Box(contentAlignment = Alignment.Center) {
                        Text("${section.numero}", color = MaterialTheme.colorScheme.onPrimary)
                    }
                }
                Spacer(modifier = Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        "Section n°${section.numero} — ${section.longueurM}m",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium)

                    // Only non-null fields are added, in a fixed order. Example: description
                    // "Prairie", code "E2.2", exposition "S", ombrage 37.5 gives "Prairie · [E2.2]
                    // · Expo S · 37% ombre".
                    val info = buildList {
                        section.habitatDescription?.let { add(it) }
                        section.codeHabitat?.let { add("[$it]") }
                        section.exposition?.let { add("Expo $it") }
                        section.ombragePct?.let { add("${it.toInt()}% ombre") }
                    }
                    if (info.isNotEmpty())
                        Text(
                            info.joinToString(" · "),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall)
                    section.remarques?.let {
                        Text(
                            it,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontStyle = FontStyle.Italic,
                            style = MaterialTheme.typography.bodySmall)
                    }
                }

                val showEdit = state as MutableState<Boolean>
                val onDelete = extra as () -> Unit
                // The pencil only opens the confirmation. Annuler closes it without deleting, and
                // Supprimer runs onDelete first and then closes it, so the callback sees the row
                // before the flag resets.
                if (!showEdit.value)
                    IconButton(onClick = { showEdit.value = true }) { Text("✏️") }
                else
                    Row {
                        TextButton(onClick = { showEdit.value = false }) { Text("Annuler") }
                        TextButton(
                            onClick = {
                                onDelete()
                                showEdit.value = false
                            },
                            colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error)) {
                            Text("Supprimer")
                        }
                    }
            }
        }
    }

    /**
     * item is a callback that receives the current latitude and longitude strings, either of which
     * may be null; state holds the latitude and extra holds the longitude.
     */
    @Composable
    private fun drawLocalisationCard(
        column: ColumnScope,
    ) {
        with(column) {
            val onPickOnMap = item as (String?, String?) -> Unit
            val lat = state as MutableState<String?>
            val lon = extra as MutableState<String?>
            Column(modifier = Modifier.padding(12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Localisation", modifier = Modifier.weight(1f), style = MaterialTheme.typography.labelLarge)
                    OutlinedButton(onClick = { onPickOnMap(lat.value, lon.value) }) { Text("Carte") }
                    // A GPS fix overwrites both values with the text form of the numbers and
                    // ignores the third argument, so any earlier manual or map choice is replaced.
                    GpsCaptureButton(
                        onLocation = { latitude, longitude, _ ->
                            lat.value = latitude.toString()
                            lon.value = longitude.toString()
                        },
                        compact = true)
                }
                // The coordinate line appears only when both values are set; a single coordinate
                // shows nothing.
                if (lat.value != null && lon.value != null) {
                    Text(
                        "Lat ${lat.value} — Lon ${lon.value}",
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }

    /**
     * item is a nullable EspeceStatut whose flags each add one badge in fixed order; a null item
     * adds none. state only needs to be non-null to add the ZNIEFF badge, and extra is the
     * department code.
     */
    @Composable
    private fun renderStatusBadges(
        row: FlowRowScope,
    ) {
        with(row) {
            (item as EspeceStatut?)?.let { statut ->
                if (statut.isProtected()) StatusBadge("🛡️", "Protégée")
                if (statut.isDh()) StatusBadge("DH", "Directive Habitats")
                if (statut.isDo()) StatusBadge("DO", "Directive Oiseaux")
                if (statut.isPna()) StatusBadge("PNA", "Plan National d'Action")
            }
            if ((state as MutableState<EspeceStatutDetail?>).value != null) {
                val deptCode = extra as String?
                val deptName = deptCode?.let { Departements.deptNames[it] } ?: "dept."
                StatusBadge(
                    "Z",
                    "ZNIEFF Dét. $deptName",
                    MaterialTheme.colorScheme.tertiary.copy(alpha = 0.15f),
                    MaterialTheme.colorScheme.tertiary)
            }
        }
    }

    /**
     * item is an ExportLog; extra is the header text and state the secondary line, both already
     * formatted Strings supplied by the caller.
     */
    @Composable
    private fun renderExportCard(
        column: ColumnScope,
    ) {
        with(column) {
            val log = item as ExportLog
            Column(modifier = Modifier.padding(12.dp)) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(
                        extra as String,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelMedium)
                    Surface(
                        shape = MaterialTheme.shapes.extraSmall,
                        color = MaterialTheme.colorScheme.secondaryContainer) {
                        Text(
                            log.format,
                            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                            style = MaterialTheme.typography.labelSmall)
                    }
                }
                Text(
                    "${log.nbObservations} obs. / ${log.nbSessions} sessions / ${log.nbEspeces} espèces",
                    style = MaterialTheme.typography.bodySmall)
                Text(
                    state as String,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall)
                // Optional log fields each add a line only when non-null, so an empty string still
                // produces an arrow or prefix with no text after it.
                log.destinataire?.let { Text("→ $it", style = MaterialTheme.typography.labelSmall) }
                log.motif?.let { Text("Motif : $it", style = MaterialTheme.typography.labelSmall) }
                log.remarques?.let {
                    Text(
                        it,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall)
                }
            }
        }
    }

    /**
     * item is an ExportResult; state holds the recipient and extra the reason, both as
     * MutableState<String>.
     */
    @Composable
    private fun renderExportResult(
        column: ColumnScope,
    ) {
        with(column) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    "Export terminé",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall)
                (item as ExportResult).let { result ->
                    val formatName = result.format.label
                    Text(
                        "${result.observationCount} obs. — ${result.sessionCount} sessions — ${result.speciesCount} espèces — $formatName",
                        style = MaterialTheme.typography.bodySmall)
                }
                val destinataire = state as MutableState<String>
                // Blank values, whitespace-only ones included, are hidden, so an export without a
                // recipient or reason shows only the summary lines.
                if (!destinataire.value.isBlank())
                    Text("→ ${destinataire.value}", style = MaterialTheme.typography.labelSmall)
                val motif = extra as MutableState<String>
                if (!motif.value.isBlank())
                    Text("Motif : ${motif.value}", style = MaterialTheme.typography.labelSmall)
            }
        }
    }

    /**
     * One chip per DraftMode entry in declaration order; the shared state holds the single
     * selected mode, so tapping a chip moves the selection rather than adding to it.
     */
    @Composable
    private fun renderFlowChips(
        row: FlowRowScope,
    ) {
        with(row) {
            DraftMode.entries.forEach { mode ->
                val selectedMode = state as MutableState<DraftMode>
                val isSelected = selectedMode.value == mode
                FilterChip(
                    selected = isSelected,
                    onClick = { selectedMode.value = mode },
                    label = { Text(mode.label) })
            }
        }
    }

    /**
     * item must be an actual ArrayList of PlaqueReptile, not just any List; an empty list renders
     * no entries.
     */
    @Composable
    private fun renderPlaqueMenu(
        column: ColumnScope,
    ) {
        with(column) {
            (item as ArrayList<PlaqueReptile>).forEach { reptile ->
                val onSelected = extra as (PlaqueReptile) -> Unit
                // A click passes the plate to the extra callback before setting state to false,
                // which closes the menu.
                DropdownMenuItem(
                    text = { Text("${reptile.numero}") },
                    onClick = {
                        onSelected(reptile)
                        (state as MutableState<Boolean>).value = false
                    })
            }
        }
    }

    @Composable
    private fun renderClassificationDropdown(
        column: ColumnScope,
    ) {
        // state is the menu's expanded flag and extra the selected code, where null means no
        // filter.
        with(column) {
            val expanded = state as MutableState<Boolean>
            val selected = extra as MutableState<String?>
            // "Tous" clears the selection to null, so it always comes before the coded entries.
            DropdownMenuItem(
                text = { Text("Tous") },
                onClick = {
                    selected.value = null
                    expanded.value = false
                })
            for ((code, label) in item as List<Pair<String, String>>) {
                // Codes of two characters or less are top-level groups
                val isGroup = code.length <= 2
                var modifier: Modifier = Modifier
                if (!isGroup) {
                    modifier = modifier.padding(start = 16.dp)
                }
                DropdownMenuItem(
                    text = {
                        Text(
                            "$code — $label",
                            fontWeight = if (isGroup) FontWeight.Bold else FontWeight.Normal)
                    },
                    onClick = {
                        selected.value = code
                        expanded.value = false
                    },
                    modifier = modifier)
            }
        }
    }

    /**
     * item is the AppContainer used to reach the habitat DAO, extra holds the chosen HabitatRef
     * and state holds the observer text.
     */
    @Composable
    private fun renderClassificationItem(
        column: LazyItemScope,
    ) {
        with(column) {
            Text("Classification", style = MaterialTheme.typography.titleSmall)
            Spacer(modifier = Modifier.height(8.dp))
            // The DAO is fetched from the container on every recomposition instead of being kept
            // in a field.
            val dao: HabitatRefDao = (item as AppContainer).database.habitatRefDao()
            val selected = extra as MutableState<HabitatRef?>
            // The field shows the current selection and writes each pick back into extra, so the
            // caller reads the chosen HabitatRef from its own state.
            HabitatRefComposables.HabitatSearchField(
                dao = dao,
                onSelected = { selected.value = it },
                modifier = Modifier.fillMaxWidth(),
                selected = selected.value,
                label = "Habitat (EUNIS / Corine / N2000)")
            Spacer(modifier = Modifier.height(8.dp))
            val gestionnaire = state as MutableState<String>
            // Each keystroke replaces the whole value in state; an empty string is a valid value
            // for this optional field.
            OutlinedTextField(
                value = gestionnaire.value,
                onValueChange = { gestionnaire.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Observateur (optionnel)") },
                placeholder = { Text("Nom") },
                singleLine = true)
        }
    }
}
