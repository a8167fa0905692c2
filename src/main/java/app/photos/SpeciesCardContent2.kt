/*
 * Renders the body of a species card as a composable invoked with the card's ColumnScope. A header
 * row shows the title and optional subtitle beside photoCount. A second row holds a minus step,
 * one step button per entry of items, and a trailing element from H2_2.m when showBar is set and
 * the count is positive. The count is read-only here: every button reports a signed delta through
 * onClick, and the caller decides what to do with it.
 */
package app.photos

import J.H2_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.ComposeHelpers

internal class SpeciesCardContent2(private val title: String?, private val photoCount: Int, private val subtitle: String?, private val threshold: Int, private val onClick: (Int) -> Unit, private val items: List<Number>, private val showBar: Boolean, private val footer: () -> Unit) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        cardScope: ColumnScope
    ) {
        // Everything sits inside 12dp of padding, with 8dp between the two rows.
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a null title, the header row holds only the count, which then sits at the
                // row's start.
                if (title != null) {
                    // weight(1f) gives the title column all the width the count leaves free, which
                    // pushes the count to the right end.
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        // Long titles stop at two lines and end in an ellipsis instead of making
                        // the card taller.
                        Text(
                            text = title,
                            fontWeight = K0.k_2.s,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.titleSmall
                        )
                        if (subtitle != null) {
                            Text(
                                text = subtitle,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
                ComposeHelpers.CountDisplay(
                    count = photoCount,
                    style = MaterialTheme.typography.headlineMedium,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The minus button shows only above threshold. Example: with threshold 0, a count
                // of 0 hides it and a count of 1 shows it.
                val showMinus = photoCount > threshold
                // Minus always sends -1, whatever items contains.
                ComposeHelpers.IconStepButton(
                    onClick = { onClick(-1) },
                    removeIcon = ComposeHelpers.getRemoveIcon(),
                    showMinus = showMinus
                )
                // Example: items [1, 5] gives two buttons that call onClick(1) and onClick(5).
                for (item in items) {
                    // toInt truncates fractional values, e.g. 2.9 becomes 2. Each lambda captures
                    // its own step.
                    val step = item.toInt()
                    ComposeHelpers.StepButton(
                        delta = step,
                        onDeltaChange = { onClick(step) },
                        showPlus = true
                    )
                }
                // The weighted spacer pushes the footer element to the row's end.
                Spacer(modifier = Modifier.weight(1f))
                // With zero photos, nothing is shown here even when showBar is true.
                if (showBar && photoCount > 0) {
                    H2_2.m(footer, null, false, null, null, null, null, null, null, SpeciesCardLambdas.buttonContent,
                        currentComposer, 805306368, 510)
                }
            }
        }
    }
}
