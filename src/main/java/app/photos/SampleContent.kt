/*
 * Draws one of several small text layouts chosen by kind, each built around count. Kind 0 gives an
 * action label that depends on whether count is positive, and kinds 1 and 2 show the bare number.
 * Kind 3 lays out a symbol and a title, plus a badge when count is positive; the badge reuses this
 * class with kind 2 for its number. Any other kind draws a column with the count above a label.
 */
package app.photos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Badge
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class SampleContent(
    private val count: Int,
    private val kind: Int
) {
    // kind picks the content drawn: button label, badge text, plan button or count card
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                // Any count of 0 or below, e.g. 0 or -1, gives the second label.
                Text(text = if (count > 0) "Oui, terminer" else "Marquer vide & terminer")
                return
            }
            1 -> {
                Text(text = count.toString())
                return
            }
            2 -> {
                Text(text = count.toString())
                return
            }
            3 -> {
                Text(text = "\uD83D\uDDFA\uFE0F")
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = "Plan d'échantillonnage")
                Spacer(modifier = Modifier.width(8.dp))
                // A count of zero or below draws no badge at all.
                if (count > 0) {
                    Badge(
                        containerColor = MaterialTheme.colorScheme.secondaryContainer
                    ) {
                        // A nested instance with kind 2 draws just the number inside the badge.
                        SampleContent(count, 2)(this)
                    }
                }
                return
            }
            else -> {
                // Any kind other than 0 to 3, such as 4 or -1, lands here and shows the count in
                // bold primary colour above the fixed word "individus".
                Column(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = count.toString(),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineSmall
                    )
                    Text(
                        text = "individus",
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                return
            }
        }
    }
}
