/*
 * Renders the score block: a caption, the score to two decimals, the label text in the label
 * colour, and a count of contributing taxa. The count comes from the selected list state, so the
 * count text updates when that list changes.
 */
package app.screens.ibmr

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ScoreHeaderContent(
    score: Float,
    list: MutableState<List<Any>>,
    scoreLabel: Pair<String, Color>,
) {
    Column(
        modifier = Modifier.padding(20.dp),
    ) {
        Text(text = "Score IBMR", style = MaterialTheme.typography.labelMedium)
        Text(
            text = String.format("%.2f", score),
            color = scoreLabel.second,
            fontSize = 36.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = scoreLabel.first,
            color = scoreLabel.second,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall,
        )
        Spacer(modifier = Modifier.height(4.dp))
        val count = list.value.size
        Text(
            text = "${count} taxon${if (count > 1) "s" else ""} contributif${if (count > 1) "s" else ""}",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
