/*
 * Three chip rows write a weather reading into a state the caller owns: Beaufort force 0 to 12,
 * cloud cover 0 to 8 eighths, and a precipitation code. A tap stores that chip's value. Tapping
 * the picked chip again stores the same value, so no row can clear its choice.
 */
package app.ui.comptage

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.meteo.PRECIPITATIONS_LABELS
import com.jalvedex.app.data.local.entity.Session

/** Wind force on the Beaufort scale, 0 to 12. */
@Composable
fun BeaufortChipsContent(selectedBeaufort: MutableState<Int?>) {
    for (b in 0..12) {
        FilterChip(selected = selectedBeaufort.value == b, onClick = { selectedBeaufort.value = b }, label = { Text("$b") })
    }
}

/** Cloud cover in oktas, 0 to 8. */
@Composable
fun NebulositeChipsContent(selectedOctas: MutableState<Int?>) {
    // A null state matches no chip, so nothing shows as picked until the first tap. Labels read as
    // fractions, so 3 shows "3/8".
    for (o in 0..8) {
        FilterChip(selected = selectedOctas.value == o, onClick = { selectedOctas.value = o }, label = { Text("$o/8") })
    }
}

@Composable
fun PrecipitationChipsContent(selectedPluie: MutableState<String>) {
    for (p in Session.PLUIES) {
        // A code with no entry in PRECIPITATIONS_LABELS is shown as the raw code.
        FilterChip(selected = selectedPluie.value == p, onClick = { selectedPluie.value = p }, label = { Text(PRECIPITATIONS_LABELS[p] ?: p) })
    }
}
