/*
 * Draws parts of a survey form screen from the values passed in plus MaterialTheme colors, and
 * none of these functions keeps state of its own. The isNew flag changes three things: whether the
 * banner's fixed notice appears, whether the title gets an edit suffix, and what the top bar's
 * title slot shows. The title reads a MutableIntState, so the number it shows changes whenever
 * that state changes.
 */
package app.branedor

import app.draft.Alert
import app.ui.station.FormSectionContent
import app.ui.station.ScreenContentLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
private fun HorsProtocoleBanner(alerts: List<Alert>, isNew: Boolean) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each alert gets its own Card, in list order. An empty list draws no cards, but the
        // notice below can still appear.
        alerts.forEach { alert ->
            // Warnings use the error container color, other alerts the tertiary one
            val alertColor = if (alert.type == "WARNING")
                MaterialTheme.colorScheme.errorContainer else MaterialTheme.colorScheme.tertiaryContainer
            Card(colors = CardDefaults.cardColors(containerColor = alertColor)) {
                alertMessage(alert)
            }
        }
        // The fixed notice appears only for a new survey and never in edit mode.
        if (isNew) {
            Text(
                text = "\u26a0\ufe0f Les donn\u00e9es collect\u00e9es seront marqu\u00e9es \u00ab hors protocole STERF \u00bb et ne seront pas utilisables pour les analyses de tendance.",
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

@Composable
private fun SondageTitle(ordinal: MutableIntState, isNew: Boolean) {
    // Reading intValue here makes the title recompose when the state changes. For example, ordinal
    // 3 shows "Sondage n°3" when new and "Sondage n°3 (édition)" otherwise.
    Text(text = if (isNew) "Sondage n\u00b0${ordinal.intValue}" else "Sondage n\u00b0${ordinal.intValue} (\u00e9dition)")
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SurveyFormCard(
    isNew: Boolean,
    onSubmit: () -> Unit
) {
    // TopAppBar is experimental in Material3, which is why the function needs the OptIn above.
    // onSubmit is handed to the navigation icon slot.
    TopAppBar(
        title = {
            FormSectionContent(isNew)
        },
        navigationIcon = {
            ScreenContentLambda(onSubmit)
        }
    )
}

@Composable
private fun SurveySubmitButton(icon: ImageVector, enabled: Boolean) {
    // The null contentDescription keeps accessibility services from announcing the icon. enabled
    // changes only the tint, to onSurface at 0.38 alpha, and does not block clicks.
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
        // Dimmed when disabled
        tint = if (enabled) MaterialTheme.colorScheme.onSurface
               else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
    )
}
