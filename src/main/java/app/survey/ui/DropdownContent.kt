package app.survey.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.draft.SurveyVocabulary

// kind: 0 = texture menu items, 1 = texture field with its menu, 2 = colour menu items, else = colour field with its menu
@OptIn(ExperimentalMaterial3Api::class)
class DropdownContent(val onSelect: (HorizonEditState) -> Unit, val item: HorizonEditState, val expanded: MutableState<Boolean>, val kind: Int) : Function3<Any, Composer?, Int, Unit> {
    /**
     * Secondary constructor with a different parameter order; it only reorders and delegates to
     * the primary one.
     */
    constructor(item: HorizonEditState, expanded: MutableState<Boolean>, onSelect: (HorizonEditState) -> Unit, kind: Int) : this(onSelect, item, expanded, kind)

    /**
     * p1 must be an ExposedDropdownMenuBoxScope for kinds 1 and other, or the cast throws; kinds 0
     * and 2 ignore it. p2 composes the body.
     */
    override fun invoke(p1: Any, p2: Composer?, p3: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
        when (kind) {
            // Each item passes up a copy of the horizon with only the texture replaced, then
            // collapses the menu.
            0 -> for (value in SurveyVocabulary.SOIL_TEXTURES) { val value2 = value; val cb = { -> onSelect(item.copy(texture = value2)); expanded.value = false }; DropdownMenuItem(text = { Text(value2) }, onClick = cb) }
            1 -> with(p1 as ExposedDropdownMenuBoxScope) {
                // A texture code with no label entry is shown as the raw code.
                val label = SurveyVocabulary.SOIL_TEXTURE_LABELS[item.texture] ?: item.texture
                // The field is read-only, so onValueChange is empty and the value changes only
                // through the menu. The PrimaryNotEditable anchor makes tapping the field open the
                // menu.
                OutlinedTextField(value = label, onValueChange = {}, modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable), readOnly = true, label = { Text("Texture") }, trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) })
                // The items are built by a kind 0 instance sharing the same callback and expanded
                // state, so a selection also closes this menu.
                ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) { DropdownContent(onSelect, item, expanded, 0)(this, currentComposer, 0) }
            }
            // Hydromorphic colours are listed in bold; null keeps the default weight. A selection
            // replaces only the Munsell hue.
            2 -> for (colour in SurveyVocabulary.SOIL_COLOURS) { val isHydro = colour in SurveyVocabulary.HYDROMORPHIC_COLOURS; val cb2 = { -> onSelect(item.copy(munsellHue = colour)); expanded.value = false }; DropdownMenuItem(text = { Text(colour, fontWeight = if (isHydro) FontWeight.Bold else null) }, onClick = cb2) }
            else -> with(p1 as ExposedDropdownMenuBoxScope) {
                // Unlike the texture field, the hue is shown as stored, with no label lookup and no
                // full-width modifier.
                OutlinedTextField(value = item.munsellHue, onValueChange = {}, modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable), readOnly = true, label = { Text("Couleur") }, trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) }, singleLine = true)
                ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) { DropdownContent(onSelect, item, expanded, 2)(this, currentComposer, 0) }
            }
        }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(p2!!, p3)
    }
}
