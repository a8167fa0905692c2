/*
 * Renders a plaque heading in one of three forms chosen by index: the physical id alone, an order,
 * id and material line, or a bold centred order number.
 */
package app.releve.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import com.jalvedex.app.data.local.entity.PlaqueReptile
import app.draft.SurveyVocabulary

class PlaqueHeaderContent(
    private val plaque: PlaqueReptile,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        when (index) {
            0 -> Text(text = plaque.idPhysique)
            1 -> {
                val str = "#${plaque.ordre} ${plaque.idPhysique} — "
                // The material is looked up in SurveyVocabulary.SHELTER_TYPES, and when that
                // lookup yields null the raw materiau value is shown after the dash instead.
                val label = SurveyVocabulary.SHELTER_TYPES[plaque.materiau]
                Text(text = str + (label ?: plaque.materiau))
            }

            else -> Box(
                contentAlignment = Alignment.Center
            ) {
                // Any index other than 0 or 1 ends up here and shows only the order number.
                Text(
                    text = "#${plaque.ordre}",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}
