/*
 * Renders a layer header: a title with the element count, then two rows of three toggles, one
 * toggle per layer. Each toggle reads its on/off flag and the size of its item list from
 * MutableState objects owned by the caller. It writes the new checked value back into that same
 * flag, so this composable holds no state of its own.
 */
package app.site

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import widgets.ToggleRow

/** Header with the element count and two rows of layer toggles. */
@Composable
fun LayerListContent(
    elementCount: Int,
    pointsColor: Color,
    pointsEnabled: MutableState<Boolean>,
    platesColor: Color,
    platesEnabled: MutableState<Boolean>,
    maresColor: Color,
    maresEnabled: MutableState<Boolean>,
    pointsItems: MutableState<out List<*>>,
    platesItems: MutableState<out List<*>>,
    maresItems: MutableState<out List<*>>,
    sectionsColor: Color,
    sectionsEnabled: MutableState<Boolean>,
    postsColor: Color,
    postsEnabled: MutableState<Boolean>,
    trapsColor: Color,
    trapsEnabled: MutableState<Boolean>,
    sectionsItems: MutableState<out List<*>>,
    postsItems: MutableState<out List<*>>,
    trapsItems: MutableState<out List<*>>,
) {
    Column(Modifier.padding(12.dp, 8.dp)) {
        // elementCount is shown as given and is not summed from the six list sizes below, so it
        // can differ from them.
        Text(
            "Infrastructure terrain — $elementCount éléments",
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall,
        )
        Spacer(Modifier.height(6.dp))
        // weight(1f) on each of the three toggles splits the width left after the two 6 dp gaps
        // equally, so each toggle gets one third.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            // Reading items.value.size and enabled.value here subscribes this composable to those
            // states, so replacing a list or flipping a flag recomposes the row. The first two
            // toggles get new lambdas on each composition.
            ToggleRow("🎙️ Points", pointsItems.value.size, pointsColor, pointsEnabled.value, { checked: Boolean -> pointsEnabled.value = checked }, Modifier.weight(1f))
            ToggleRow("⬛ Plaques", platesItems.value.size, platesColor, platesEnabled.value, { checked: Boolean -> platesEnabled.value = checked }, Modifier.weight(1f))
            // ToggleSetter with index 0 casts the incoming value to Boolean and stores it in the
            // bound state, which has the same effect as the lambdas above. remember keyed on the
            // state object reuses one setter until a different state instance is passed.
            ToggleRow("🐸 Mares", maresItems.value.size, maresColor, maresEnabled.value, remember(maresEnabled) { ToggleSetter(0, maresEnabled) }, Modifier.weight(1f))
        }
        Spacer(Modifier.height(4.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            // Indices 1, 2 and 3 all take the same Boolean branch in ToggleSetter as index 0.
            ToggleRow("➿ Sections", sectionsItems.value.size, sectionsColor, sectionsEnabled.value, remember(sectionsEnabled) { ToggleSetter(1, sectionsEnabled) }, Modifier.weight(1f))
            ToggleRow("🦅 Postes", postsItems.value.size, postsColor, postsEnabled.value, remember(postsEnabled) { ToggleSetter(2, postsEnabled) }, Modifier.weight(1f))
            ToggleRow("📸 Pièges", trapsItems.value.size, trapsColor, trapsEnabled.value, remember(trapsEnabled) { ToggleSetter(3, trapsEnabled) }, Modifier.weight(1f))
        }
    }
}
