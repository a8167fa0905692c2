/*
 * Shows one selectable chip per material in PlaqueReptile.MATERIAUX, wrapping across lines;
 * tapping a chip writes its key into the shared state.
 */
package app.plaque

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.PlaqueReptile

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MaterialOptionsRow(selectedMaterial: MutableState<String>){
    FlowRow {
        // A material with no entry in the label map is shown by its raw key.
        PlaqueReptile.MATERIAUX.forEach { mat ->
            FilterChip(
                selected = selectedMaterial.value == mat,
                onClick = { selectedMaterial.value = mat },
                label = { Text(PlaqueReptile.MATERIAUX_LABELS[mat] ?: mat) }
            )
        }
    }
}
