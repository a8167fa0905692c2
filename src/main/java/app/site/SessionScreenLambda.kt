/*
 * Draws one of many small pieces of Compose UI, chosen by the integer kind, from two MutableState
 * holders typed as Any?. The object is itself a composable function value that takes one Any?
 * argument, so a caller can pass it wherever such a content lambda is expected. Some branches read
 * that argument as a FlowRowScope or as PaddingValues; the rest ignore it. Each branch casts the
 * two states to the types it needs, reads them to build the UI and, in click or change callbacks,
 * writes new values back so that readers recompose. The kind and both states must match, because a
 * state holding any other type makes the cast throw during composition.
 */
package app.site

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import com.jalvedex.app.data.local.entity.Site
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.mesure.MesureDetailsCard
import app.ui.mesure.MesureHeaderCard
import com.jalvedex.app.data.local.entity.PointProtocole
import com.jalvedex.app.data.local.entity.Protocole
import com.jalvedex.app.data.local.entity.StationAmphibien
import components.InfoSection
import export.ExportSummary
import java.util.Locale
import presets.codeOptions
import session.SessionDetail
import app.draft.SurveyTerms

/**
 * Composable content shared by several screens; [kind] selects which content is drawn
 * from the two captured states.
 */
@OptIn(ExperimentalLayoutApi::class)
class SessionScreenLambda(
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
    val kind: Int,
) : @Composable (Any?) -> Unit {

    /**
     * Nothing is cached between passes: every label, flag and selection is re-read from the two
     * states on each composition. Writes to the states happen only inside click, change or check
     * callbacks, never while composing.
     */
    @Composable
    override fun invoke(receiver: Any?) {
        // Kinds 0 to 22 each have their own branch. Every other value, negative ones included,
        // falls to the else branch, which shows two coordinates.
        when (kind) {
            // Toggle label for a list cut at 12 items. firstState is the expanded flag and
            // secondState a ListUiState. For example, 20 items with the list collapsed reads "Voir
            // les 8 autres".
            0 -> {
// toggle
                Text(
                    text = if ((firstState.value as Boolean)) "Réduire" else "Voir les ${(secondState.value as ListUiState).items.size - 12} autres",
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            // Season picker drawn inside a FlowRow. The argument must be a FlowRowScope, which
            // also provides align. firstState holds the selected season key, where null selects no
            // chip, and secondState holds the species list whose size is shown.
            1 -> {
                with(receiver as FlowRowScope) {
                    // The keys are stored in the state and the labels are only shown. Clicking the
                    // chip that is already selected stores the same key again, so a choice cannot
                    // be cleared from here.
                    for ((key, label) in listOf("printemps" to "Printemps", "ete" to "Été", "automne" to "Automne")) {
                        FilterChip(
                            selected = (firstState.value as String?) == key,
                            onClick = { firstState.value = key },
                            label = { Text(label) },
                        )
                    }
                    // Centred vertically so that the small count text lines up with the taller
                    // chips in the same row.
                    Text(
                        "(${(secondState.value as List<*>).size} espèces)",
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            // Button content for ending a session. firstState is a list and secondState a Boolean.
            // Only an empty list together with a false flag gives "Terminer (aucun contact)". An
            // empty list with a true flag still reads "Valider la session".
            2 -> {
                // The icon is whatever this expression yields, cast to ImageVector. It has no
                // content description, and the text beside it supplies the label.
                Icon(Y2.b_2.A().real() as ImageVector, null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text(
                    if ((firstState.value as List<*>).isEmpty() && !(secondState.value as Boolean)) "Terminer (aucun contact)"
                    else "Valider la session",
                )
            }
            // Session detail body. The argument is PaddingValues from the host, and it is applied
            // to both the spinner and the list. The loading flag in firstState wins. When not
            // loading and the SessionDetail is null, nothing is drawn.
            3 -> {
                val padding = receiver as PaddingValues
                if ((firstState.value as Boolean)) {
                    Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                } else {
                    val detail = secondState.value as SessionDetail?
                    if (detail != null) {
                        // The outer padding insets the list from the host. contentPadding adds
                        // 16dp inside the scrolled area, so the first and last items keep a margin
                        // when scrolled to the ends.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize().padding(padding),
                            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                        ) {
                            // The rows come from sessionDetailItems, which is called on the list
                            // scope with the same detail snapshot.
                            sessionDetailItems(detail)
                        }
                    }
                }
            }
            // Title block. firstState is the title and secondState the project name. The Projet
            // line appears only when the name has a non-whitespace character, so "" or "  " hides
            // it.
            4 -> {
                Column(Modifier.padding(16.dp)) {
                    Text(
                        text = firstState.value as String,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    if (!(secondState.value as String).isBlank()) Text(
                        "Projet : ${secondState.value as String}",
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // Export button content. firstState is the running flag and secondState an
            // ExportSummary. While exporting, a 24dp spinner in the onPrimary colour replaces the
            // share icon. A null summary shows "Exporter 0 observations".
            5 -> {
                if ((firstState.value as Boolean)) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        strokeWidth = 2.dp,
                    )
                    Spacer(Modifier.width(12.dp))
                    Text("Export en cours…")
                } else {
                    Icon(Icons.Filled.Share, contentDescription = null)
                    Spacer(Modifier.width(12.dp))
                    val summary = secondState.value as ExportSummary?
                    Text("Exporter ${summary?.observationCount ?: 0} observations")
                }
            }
            // Multi-select of protocols. firstState lists Protocole entries and secondState holds
            // a Set of their ids. A click assigns a new set built with plus or minus rather than
            // changing the old one, because MutableState only notices a change when a different
            // object is assigned.
            6 -> {
                for (proto in firstState.value as List<Protocole>) {
                    val sel = (secondState.value as Set<*>).contains(proto.id)
                    // The selected look and the leading icon test the same set, so the check icon
                    // and the highlight stay in step.
                    FilterChip(
                        selected = sel,
                        onClick = {
                            val ids = secondState.value as Set<String>
                            secondState.value = if (proto.id in ids) ids - proto.id else ids + proto.id
                        },
                        label = { Text(proto.nom) },
                        leadingIcon = if ((secondState.value as Set<*>).contains(proto.id)) selectedChipIcon else null,
                    )
                }
            }
            // The same toggle over plain strings: each string is both the chip label and the value
            // kept in the set in secondState. Equal strings in the list would draw chips that
            // toggle together.
            7 -> {
                for (proto in firstState.value as List<String>) {
                    val sel = (secondState.value as Set<*>).contains(proto)
                    FilterChip(
                        selected = sel,
                        onClick = {
                            val values = secondState.value as Set<String>
                            secondState.value = if (proto in values) values - proto else values + proto
                        },
                        label = { Text(proto) },
                    )
                }
            }
            // Single-select of a compensating measure by id, stored in secondState. Label example:
            // code "M1" with nomMesure null and type "reduction" gives "M1 reduction". When all
            // three fields are null, the label is empty after trimming.
            8 -> {
                for (mesure in firstState.value as List<MesureCompensatoire>) {
                    // nomMesure is used before type. The trim removes the separating space when
                    // either side is empty, and take(30) clips the trimmed text to 30 characters.
                    val desc = "${mesure.code ?: ""} ${mesure.nomMesure ?: mesure.type ?: ""}".trim().take(30)
                    val sel = (secondState.value as String?) == mesure.id
                    FilterChip(
                        selected = sel,
                        onClick = { secondState.value = mesure.id },
                        label = { Text(desc) },
                    )
                }
            }
            // Multi-select of protocol points by id, labelled by their code. It uses the same
            // replace-the-set toggle as the protocol chips, but without a leading icon.
            9 -> {
                for (proto in firstState.value as List<PointProtocole>) {
                    val sel = (secondState.value as Set<*>).contains(proto.id)
                    FilterChip(
                        selected = sel,
                        onClick = {
                            val ids = secondState.value as Set<String>
                            secondState.value = if (proto.id in ids) ids - proto.id else ids + proto.id
                        },
                        label = { Text(proto.code) },
                    )
                }
            }
            // Single-select of a site. A click stores its id in secondState, and clicking the
            // selected site leaves it selected.
            10 -> {
                for (site in firstState.value as List<Site>) {
                    val sel = (secondState.value as String?) == site.id
                    FilterChip(
                        selected = sel,
                        onClick = { secondState.value = site.id },
                        label = { Text(site.nom) },
                    )
                }
            }
            // Two fields side by side, each taking half the row through weight(1f) and each bound
            // to its own String state. The Number option only changes which soft keyboard is
            // offered. Whatever text is typed or pasted is stored unchanged, so the readers of
            // these states do any parsing.
            11 -> {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextField(
                        value = firstState.value as String,
                        onValueChange = { firstState.value = it },
                        modifier = Modifier.weight(1f),
                        label = leftFieldLabel,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                    )
                    TextField(
                        value = secondState.value as String,
                        onValueChange = { secondState.value = it },
                        modifier = Modifier.weight(1f),
                        label = rightFieldLabel,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                    )
                }
            }
            // A single field bound to firstState, filling the row through weight(1f).
            12 -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TextField(
                        value = firstState.value as String,
                        onValueChange = { firstState.value = it },
                        modifier = Modifier.weight(1f),
                        label = singleFieldLabel,
                        singleLine = true,
                    )
                }
            }
            // GPS button content. While the fetching flag in firstState is true, a 16dp spinner
            // shows. Otherwise the text depends on secondState: null gives the pin text, and any
            // value gives the refresh text.
            13 -> {
                if ((firstState.value as Boolean)) CircularProgressIndicator(strokeWidth = 2.dp, modifier = Modifier.size(16.dp))
                else Text(if ((secondState.value as String?) == null) "📍 GPS" else "↻ GPS")
            }
            // Marking form. MarkingTypeChips receives secondState and the text field edits
            // firstState, so the type and the code live in separate states.
            14 -> {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Type de marquage", style = MaterialTheme.typography.bodySmall)
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        MarkingTypeChips(secondState)
                    }
                    TextField(
                        value = firstState.value as String,
                        onValueChange = { firstState.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = markCodeLabel,
                        placeholder = markCodePlaceholder,
                        singleLine = true,
                    )
                }
            }
            // Single-select of an amphibian station. A click stores its id in secondState, and a
            // null id selects no chip.
            15 -> {
                for (station in firstState.value as List<StationAmphibien>) {
                    val sel = (secondState.value as String?) == station.id
                    FilterChip(
                        selected = sel,
                        onClick = { secondState.value = station.id },
                        label = { Text(station.nom) },
                    )
                }
            }
            // Transit form. TransitDirectionChips receives firstState, while the checkbox reads
            // and writes secondState as a Boolean, so secondState must hold true or false, never
            // null.
            16 -> {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Direction du transit", style = MaterialTheme.typography.bodySmall)
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        TransitDirectionChips(firstState)
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(
                            checked = secondState.value as Boolean,
                            onCheckedChange = { secondState.value = it },
                        )
                        Text("Mortalité routière")
                    }
                }
            }
            // The same layout as the marking form, with only the field's label and placeholder
            // changed.
            17 -> {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Type de marquage", style = MaterialTheme.typography.bodySmall)
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        MarkingTypeChips(secondState)
                    }
                    TextField(
                        value = firstState.value as String,
                        onValueChange = { firstState.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = markKindLabel,
                        placeholder = markKindPlaceholder,
                        singleLine = true,
                    )
                }
            }
            // Two chip groups stacked: BehaviourChips gets firstState and SexChips gets
            // secondState, so each group owns one of the states.
            18 -> {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Comportement", style = MaterialTheme.typography.bodySmall)
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        BehaviourChips(firstState)
                    }
                    Text("Sexe", style = MaterialTheme.typography.bodySmall)
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        SexChips(secondState)
                    }
                }
            }
            // Quick-fill buttons. Each entry of codeOptions is destructured into code, label and
            // description, and a click writes only the code into firstState.
            19 -> {
                for ((code, label, description) in codeOptions) {
                    OutlinedButton(
                        onClick = { firstState.value = code },
                        contentPadding = PaddingValues(10.dp, 4.dp, 10.dp, 4.dp),
                    ) {
                        CodeOptionLabel(description, label)
                    }
                }
            }
            // Sex picker over SurveyTerms.sexes. Both the comparison with firstState and the label
            // cast treat each entry as a String.
            20 -> {
                for (sexe in SurveyTerms.sexes) {
                    val sel = (firstState.value as String?) == sexe
                    FilterChip(
                        selected = sel,
                        onClick = { firstState.value = sexe },
                        label = { Text(sexe as String) },
                    )
                }
            }
            // Measure detail screen. The argument is PaddingValues, firstState holds the
            // MesureCompensatoire or null while it loads, and secondState is passed to the header
            // card as a MutableState<String>.
            21 -> {
                val padding = receiver as PaddingValues
                val mc = firstState.value as MesureCompensatoire?
                mc?.let {
                    // The host padding is applied before verticalScroll and the 16dp after it, so
                    // the inner margin scrolls with the content while the outer inset stays fixed.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(padding)
                            .verticalScroll(rememberScrollState())
                            .padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
                        ) {
                            // MesureHeaderCard yields a composable value that is called directly
                            // here. It receives the Card's ColumnScope, the composer of the
                            // running composition and 0 as its flag argument.
                            MesureHeaderCard(mc, secondState as MutableState<String>)(this, currentComposer, 0)
                        }
                        // Each optional section is drawn only when its field is non-null. An empty
                        // string still draws the section.
                        mc.objectifs?.let { InfoSection("Objectifs & espèces visées", it) }
                        mc.description?.let { InfoSection("Description & justification", it) }
                        Card(modifier = Modifier.fillMaxWidth()) {
                            MesureDetailsCard(mc)(this, currentComposer, 0)
                        }
                        mc.remarques?.let { remarques ->
                            Card(modifier = Modifier.fillMaxWidth()) {
                                RemarquesCardContent(remarques)
                            }
                        }
                        // Leaves 80dp of empty scroll room below the last card.
                        Spacer(Modifier.height(80.dp))
                    }
                } ?: run {
                    // Shown only while firstState is null. The spinner sits at the top centre with
                    // 32dp around it, not in the middle of the screen.
                    Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.TopCenter) {
                        CircularProgressIndicator(modifier = Modifier.padding(32.dp))
                    }
                }
            }
            // Life-stage picker. The group name in firstState selects which value and label pairs
            // are offered, and any name not listed falls to the generic list. secondState holds
            // the stored value. For example, with "odonates" a click on Émergent stores "teneral".
            22 -> {
                val items = when (firstState.value as String) {
                    "chiropteres" -> listOf(
                        "adulte" to "Adulte",
                        "sub_adulte" to "Sub-adulte",
                        "juvenile" to "Juvénile",
                        "indetermine" to "Indéterminé"
                    )
                    "oiseaux" -> listOf(
                        "adulte" to "Adulte",
                        "juvenile" to "Juvénile",
                        "poussin" to "Poussin",
                        "immature" to "Immature"
                    )
                    "mammiferes" -> listOf(
                        "adulte" to "Adulte",
                        "juvenile" to "Juvénile",
                        "sub_adulte" to "Sub-adulte"
                    )
                    "reptiles" -> listOf(
                        "adulte" to "Adulte",
                        "juvenile" to "Juvénile",
                        "sub_adulte" to "Sub-adulte",
                        "nouveau_ne" to "Nouveau-né"
                    )
                    "flore" -> listOf(
                        "vegetatif" to "Végétatif",
                        "floraison" to "Floraison",
                        "fructification" to "Fructification",
                        "plantule" to "Plantule"
                    )
                    "insectes", "odonates" -> listOf(
                        "imago" to "Imago",
                        "larve" to "Larve",
                        "exuvie" to "Exuvie",
                        "teneral" to "Émergent"
                    )
                    "amphibiens" -> listOf(
                        "adulte" to "Adulte",
                        "juvenile" to "Juvénile",
                        "larve_tetard" to "Larve / têtard",
                        "oeuf_ponte" to "Ponte"
                    )
                    else -> listOf(
                        "adulte" to "Adulte",
                        "juvenile" to "Juvénile",
                        "larve" to "Larve",
                        "indetermine" to "Indéterminé"
                    )
                }
                // Selection compares stored values. A value kept from another group, such as
                // "adulte" after switching to "flore", highlights no chip but stays in secondState
                // until a new chip is clicked.
                for ((value, label) in items) {
                    val selected = (secondState.value as String?) == value
                    FilterChip(
                        selected = selected,
                        onClick = { secondState.value = value },
                        label = { Text(label) },
                    )
                }
            }
            else -> {
                // Coordinate button content. firstState and secondState are read as two nullable
                // Doubles, next to an icon taken from this expression.
                Icon(d5.a_2.x().real() as ImageVector, null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(4.dp))
                // Only firstState decides which text appears. When it is set, both numbers are
                // formatted with five decimals under Locale.ROOT, so the decimal separator is
                // always a dot. For example, 45.1234567 and 5.7 give "📍 45.12346, 5.70000".
                val label = if ((firstState.value as Double?) != null) {
                    "📍 " + String.format(Locale.ROOT, "%.5f", firstState.value as Double?) + ", " +
                        String.format(Locale.ROOT, "%.5f", secondState.value as Double?)
                } else {
                    "Pointer sur carte"
                }
                Text(label)
            }
        }
    }
}
