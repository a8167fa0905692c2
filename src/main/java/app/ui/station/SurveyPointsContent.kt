/*
 * Draws one of several small header pieces chosen by caseIndex. These are titled columns with an
 * active/total line, a sites and devices summary, a number shown bold when it equals a selected
 * value, or, for other indices, a full app bar. The sites argument changes type per case: a State
 * of a list for 0, 1, 2 and 4, and a State of a Number for 3. In the app bar case it goes
 * unchanged to SurveyNavigationIcon. count is the active figure. The total always comes from the
 * list size, never from count.
 */
package app.ui.station

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.survey.ui.SurveyLabel
import app.survey.ui.SurveyNavigationIcon

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SurveyPointsContent(
    caseIndex: Int,
    count: Int,
    sites: Any
) {
    when (caseIndex) {
        0 -> {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = "Points d'eau")
                // count 3 with a list of 7 shows "3 actives / 7 total". The total counts every
                // entry, whether active or not.
                Text(
                    text = "$count actives / ${(sites as State<List<*>>).value.size} total",
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        1 -> {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Same layout as case 0, but the label uses the masculine "actifs".
                Text(text = "Points de comptage")
                Text(
                    text = "$count actifs / ${(sites as State<List<*>>).value.size} total",
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        2 -> {
            val siteState = sites as State<List<*>>
            val text = buildString {
                // Each part appears only when non-zero, and the dot separator only when both do.
                // So 4 sites and 2 devices give "4 sites · 2 dispositifs", no sites and 2 devices
                // give "2 dispositifs", and both zero give empty text that still takes the
                // padding.
                if (siteState.value.isNotEmpty()) append("${siteState.value.size} sites")
                if (count > 0) {
                    if (this.isNotEmpty()) append(" · ")
                    append("$count dispositifs")
                }
            }

            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                style = MaterialTheme.typography.labelMedium
            )

        }

        // The selected Number goes through toInt first, so a stored 3.7 counts as 3 and makes
        // count 3 bold.
        3 -> {
            // The selected value is shown in bold
            Text(
                text = count.toString(),
                fontWeight = if (count == (sites as State<Number>).value.toInt()) FontWeight.Bold else null
            )
        }

        4 -> {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = "Plaques du branedor")
                Text(
                    text = "$count actives / ${(sites as State<List<*>>).value.size} total",
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        else -> {
            // Every index outside 0 to 4, including negative ones, ends up here.
            TopAppBar(
                title = { SurveyLabel(count) },
                navigationIcon = { SurveyNavigationIcon(sites) }
            )
        }
    }
}
