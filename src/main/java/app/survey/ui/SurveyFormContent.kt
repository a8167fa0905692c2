/*
 * Compose pieces for a survey form: each function draws one card body, dropdown, chip row or list
 * item from state objects that its caller creates and passes in, so the data stays with the caller
 * and these functions only show or update it. The expert override card flips `forced` with a
 * switch and, while it is on, reveals the category chips and a justification field. The dropdown
 * item functions store the picked value and then set `expanded` to false, which closes the menu.
 * The chip and habitat-code functions only read their `State` values, while the text fields write
 * raw strings back unchanged.
 */
@file:OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)

package app.survey.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.draft.SurveyVocabulary
import app.habitat.HabitatFieldLabels
import app.observations.ProtocoleChipLabel
import app.session.SessionFieldLabels
import app.site.StatusChipLabels
import app.ui.habitat2.LabelledValue
import app.ui.releve.AllSessionsChipLabel
import app.ui.station.OverrideCategoryChips
import com.jalvedex.app.data.local.entity.Protocole
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site

// Details shown while the expert override is switched on
@Composable
fun AnimatedVisibilityScope.ExpertOverrideDetails(
    justification: MutableState<String>,
    category: MutableState<String>,
    forced: MutableState<Boolean>,
) {
    Column {
        Text(
            "Contourne la classification automatique. Justification obligatoire.",
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(8.dp))
        // `category` goes to `OverrideCategoryChips`; the chips are laid out in a wrapping row
        // with 8 dp gaps.
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OverrideCategoryChips(category)
        }
        Spacer(Modifier.height(8.dp))
        // Whitespace-only text such as "  " also counts as blank here, so the field stays in error
        // until real text is entered.
        OutlinedTextField(
            value = justification.value,
            onValueChange = { justification.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = SurveyLabels.justification,
            // A forced classification needs a justification
            isError = forced.value && justification.value.isBlank(),
            singleLine = false,
            maxLines = 4,
            minLines = 2,
        )
    }
}

/**
 * A header row with an icon, a title and a switch sits above details that appear only while
 * `forced` is true. Every change goes straight into the caller's `MutableState` objects.
 */
@Composable
fun ColumnScope.ExpertOverrideCardContent(
    forced: MutableState<Boolean>,
    justification: MutableState<String>,
    category: MutableState<String>,
) {
    Column(Modifier.padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The tint reads `forced.value`, so the icon recolours on every toggle: the error
            // colour when on, the outline colour when off.
            Icon(
                Icons.Filled.Tune,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (forced.value) {
                    MaterialTheme.colorScheme.error
                } else {
                    MaterialTheme.colorScheme.outline
                },
            )
            Spacer(Modifier.width(8.dp))
            Text(
                "For\u00e7age expert",
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelLarge,
            )
            // Switching off only sets `forced` to false and does not clear `justification` or
            // `category`, so both values are back when the switch is turned on again.
            Switch(checked = forced.value, onCheckedChange = { forced.value = it })
        }
        // `ExpertOverrideDetails` has `AnimatedVisibilityScope` as its receiver, so it can only be
        // called inside a block like this one, which also animates it in and out.
        AnimatedVisibility(visible = forced.value) {
            ExpertOverrideDetails(justification, category, forced)
        }
    }
}

/**
 * Emits one menu item per method for the current session type. A click stores the option and
 * closes the menu.
 */
@Composable
fun ColumnScope.MethodMenuItems(
    typeSession: MutableState<String>,
    selected: MutableState<String>,
    expanded: MutableState<Boolean>,
) {
    val type = typeSession.value
    // Listening sessions offer their own list of methods
    val options = if (type != "NOCMIG" && type != "POINT_ECOUTE") {
        SurveyVocabulary.defaultMethods
    } else {
        SurveyVocabulary.listeningMethods
    }
    // `selected` is not reset when `typeSession` changes, so it can still hold an option from the
    // other list.
    for (option in options) {
        DropdownMenuItem(
            text = { Text(option) },
            onClick = {
                selected.value = option
                expanded.value = false
            },
        )
    }
}

/**
 * A read-only text field acts as the anchor and shows the current method, with the menu opening
 * below it.
 */
@Composable
fun ExposedDropdownMenuBoxScope.MethodDropdownContent(
    selected: MutableState<String>,
    expanded: MutableState<Boolean>,
    typeSession: MutableState<String>,
) {
    // Because the field is read-only, `selected` changes only through the menu items, even though
    // `onValueChange` is wired.
    OutlinedTextField(
        value = selected.value,
        onValueChange = { selected.value = it },
        modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable),
        readOnly = true,
        label = SessionFieldLabels.method,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
    )
    // `ExposedDropdownMenu` belongs to `ExposedDropdownMenuBoxScope`, which is why this function
    // needs that receiver. Tapping outside the menu sets `expanded` to false.
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
    ) {
        MethodMenuItems(typeSession, selected, expanded)
    }
}

/**
 * Display-only chips, with empty `onClick` handlers. Orange and blue exclude each other, and cyan
 * is independent, so at most two chips appear.
 */
@Composable
fun FlowRowScope.StatusChips(
    showOrange: State<Boolean>,
    showBlue: State<Boolean>,
    showCyan: State<Boolean>,
) {
    // Orange takes precedence: with orange, blue and cyan all true, only the orange and cyan chips
    // show.
    if (showOrange.value) {
        AssistChip(
            onClick = {},
            label = StatusChipLabels.orange,
            colors = AssistChipDefaults.assistChipColors(containerColor = Color(0xFFFFF3E0)),
        )
    } else if (showBlue.value) {
        AssistChip(
            onClick = {},
            label = StatusChipLabels.blue,
            colors = AssistChipDefaults.assistChipColors(containerColor = Color(0xFFE3F2FD)),
        )
    }
    if (showCyan.value) {
        AssistChip(
            onClick = {},
            label = StatusChipLabels.cyan,
            colors = AssistChipDefaults.assistChipColors(containerColor = Color(0xFFE0F7FA)),
        )
    }
}

/**
 * Shows only the habitat codes that are not blank. If all three are blank, the result is an empty
 * padded column.
 */
@Composable
fun ColumnScope.HabitatCodesCardContent(
    eunis: State<String>,
    corine: State<String>,
    natura2000: State<String>,
) {
    Column(Modifier.padding(12.dp)) {
        if (eunis.value.isNotBlank()) LabelledValue("EUNIS", eunis.value)
        if (corine.value.isNotBlank()) LabelledValue("Corine", corine.value)
        if (natura2000.value.isNotBlank()) LabelledValue("N2000", natura2000.value)
    }
}

/**
 * One menu item per protocol, in list order, labelled with `nom`. A click stores the whole
 * `Protocole` object and closes the menu. An empty list gives an empty menu.
 */
@Composable
fun ColumnScope.ProtocoleMenuItems(
    protocoles: State<List<Protocole>>,
    selected: MutableState<Protocole?>,
    expanded: MutableState<Boolean>,
) {
    for (protocole in protocoles.value) {
        DropdownMenuItem(
            text = { Text(protocole.nom) },
            onClick = {
                selected.value = protocole
                expanded.value = false
            },
        )
    }
}

/**
 * A null `selectedId` stands for "all sessions", so the first chip is selected exactly when no
 * protocol is chosen.
 */
@Composable
fun FlowRowScope.ProtocoleFilterChips(
    selectedId: MutableState<String?>,
    sessions: State<List<Session>>,
    protocoleNames: State<Map<String, String>>,
) {
    FilterChip(
        selected = selectedId.value == null,
        onClick = { selectedId.value = null },
        label = { AllSessionsChipLabel(sessions) },
    )
    // Each map entry gets one chip, and its count comes from scanning every session on each
    // composition. For example, sessions with protocol ids "a", "a" and "b" give counts 2 and 1. A
    // protocol with no sessions still gets a chip with count 0.
    for ((key, name) in protocoleNames.value) {
        // Sessions whose `protocoleId` is not a key in the map add to no chip's count.
        val count = sessions.value.count { it.protocoleId == key }
        FilterChip(
            selected = selectedId.value == key,
            onClick = { selectedId.value = key },
            label = { ProtocoleChipLabel(name, count) },
        )
    }
}

@Composable
fun ColumnScope.SiteMenuItems(
    sites: State<List<Site>>,
    selected: MutableState<Site?>,
    expanded: MutableState<Boolean>,
) {
    // Same pattern as the protocol menu: each site's `nom` labels an item, and a click stores the
    // `Site` and closes the menu.
    for (site in sites.value) {
        DropdownMenuItem(
            text = { Text(site.nom) },
            onClick = {
                selected.value = site
                expanded.value = false
            },
        )
    }
}

/**
 * Three fields share the row equally. Their text is written back unchanged, because the decimal
 * keyboard only suggests the input type and nothing here parses or checks the values.
 */
@Composable
fun LazyItemScope.MeanHeightsItem(
    treeHeight: MutableState<String>,
    shrubHeight: MutableState<String>,
    herbHeight: MutableState<String>,
) {
    Text("Hauteurs moyennes", style = MaterialTheme.typography.titleSmall)
    Spacer(Modifier.height(8.dp))
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedTextField(
            value = treeHeight.value,
            onValueChange = { treeHeight.value = it },
            modifier = Modifier.weight(1f),
            label = HabitatFieldLabels.treeHeight,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
        )
        OutlinedTextField(
            value = shrubHeight.value,
            onValueChange = { shrubHeight.value = it },
            modifier = Modifier.weight(1f),
            label = HabitatFieldLabels.shrubHeight,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
        )
        OutlinedTextField(
            value = herbHeight.value,
            onValueChange = { herbHeight.value = it },
            modifier = Modifier.weight(1f),
            label = HabitatFieldLabels.herbHeight,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
        )
    }
}

/**
 * Same layout as the mean heights item, with one header and three equally weighted single-line
 * fields that write raw strings.
 */
@Composable
fun LazyItemScope.SurfaceTopographyItem(
    surface: MutableState<String>,
    slope: MutableState<String>,
    altitude: MutableState<String>,
) {
    Text("Surface et topographie", style = MaterialTheme.typography.titleSmall)
    Spacer(Modifier.height(8.dp))
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedTextField(
            value = surface.value,
            onValueChange = { surface.value = it },
            modifier = Modifier.weight(1f),
            label = HabitatFieldLabels.surface,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
        )
        OutlinedTextField(
            value = slope.value,
            onValueChange = { slope.value = it },
            modifier = Modifier.weight(1f),
            label = HabitatFieldLabels.slope,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
        )
        // Unlike surface and slope, altitude asks for the plain number keyboard instead of the
        // decimal one.
        OutlinedTextField(
            value = altitude.value,
            onValueChange = { altitude.value = it },
            modifier = Modifier.weight(1f),
            label = HabitatFieldLabels.altitude,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
    }
}
