/*
 * Renders a pair of strings in one of two layouts chosen by LabelButtonVariant. BUTTON joins them
 * on one line with a single space. CARD stacks first as a semibold title over second as body text,
 * inside 16dp padding with an 8dp gap.
 */
package app.observations

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Shows two labels, either joined as a button label or as a card's title and body. */
@Composable
fun LabeledContent(variant: LabelButtonVariant, first: String, second: String) {
    when (variant) {
        LabelButtonVariant.CARD -> Column(modifier = Modifier.padding(16.dp)) {
            Text(first, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
            Spacer(Modifier.height(8.dp))
            Text(second, style = MaterialTheme.typography.bodyMedium)
        }

        // The space is always inserted, even when either string is short.
        LabelButtonVariant.BUTTON -> Text("$first $second")
    }
}

/**
 * Each constant must have a branch in the when in LabeledContent.
 */
enum class LabelButtonVariant { BUTTON, CARD }
