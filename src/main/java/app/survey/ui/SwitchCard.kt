/*
 * Draws a card with a coloured dot, a title and a switch, and shows a nested observation section
 * only while checked is true. Toggling the switch only calls onCheckedChange. The caller owns
 * checked and must rebuild the card for the section to appear or hide. The nested section is an
 * ObservationContent built from the three text values and their change callbacks.
 */
package app.survey.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.branedor.ObservationContent

/**
 * The text fields come in pairs: summary, details and hint each travel with the callback that
 * reports their edits.
 */
class SwitchCard(val checked: Boolean, val color: Color, val title: String, val onCheckedChange: (Boolean) -> Unit, val summary: String, val onSummary: (String) -> Unit, val details: String, val onDetails: (String) -> Unit, val hint: String, val onHint: (String) -> Unit) : Function3<ColumnScope, Composer?, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer?, p3: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
        Column(modifier = Modifier.padding(8.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.size(12.dp).clip(CircleShape).background(color))
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.labelLarge)
                // The switch reflects checked but does not change it itself.
                Switch(checked = checked, onCheckedChange = onCheckedChange)
            }
            AnimatedVisibility(visible = checked) {
                // The section is built with the three value and callback pairs and the argument 1,
                // and is then invoked with null.
                ObservationContent(summary, onSummary, details, onDetails, hint, onHint, 1)(null)
            }
        }
        }
        // The content lambda is run with the caller's composer p2 and flags p3 as given.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer?, Int) -> Unit)(p2, p3)
    }
}
