/*
 * Shows a single bold line that joins the hygrophile percentage with a verdict label chosen from
 * state.
 */
package app.survey.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable fun RatioCardContent(hygroPct: Double, state: String, color: Color) {
    // The percentage is rounded to a whole number using the default locale, so 62.4 shows "62".
    // The verdict comes only from state, so any value other than POSITIVE or NEGATIVE reads as
    // pending.
    Text(
        text = "Ratio hygrophiles : " + String.format("%.0f", hygroPct) + " %  →  Critère flore : " + (when (state) {
            "POSITIVE" -> "✓ ZH (≥ 50 %)"
            "NEGATIVE" -> "✗ Non ZH (< 50 %)"
            else -> "En attente"
        }),
        modifier = Modifier.padding(8.dp),
        color = color,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.bodySmall
    )
}
