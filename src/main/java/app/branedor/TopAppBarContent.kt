/*
 * Renders the top-bar action for one screen inside a composable row. The integer variant picks
 * which icon fills an IconButton, and every button shares the same onClick.
 */
package app.branedor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.comptage.ScreenActionsHolder
import observations.ObservationsLambdas
import app.observation.ui.ObservationColumns
import app.zenviza.ReleveKeys
import app.zenviza.StationFormItems
import app.project.ui.ScreenLambdas
import status.StatusIndicator

// Actions de la barre d'application : un bouton d'icône par écran, choisi selon variant
class TopAppBarContent(
    private val variant: Int,
    private val onClick: () -> Unit
) {

    @Composable

    operator fun invoke(scope: RowScope) {

        when (variant) {

            // Variants 0 to 5 each map to one screen's icon. Any other value, negatives included,
            // falls back to the ScreenLambdas icon.
            0 -> IconButton(onClick = onClick, content = BranedorIcons.actionIcon)

            1 -> IconButton(onClick = onClick, content = ScreenActionsHolder.actionIcon)

            // This is the only case that emits two children: a StatusIndicator with 4 dp end
            // padding and 0L, placed before the button.
            2 -> {

                StatusIndicator(Modifier.padding(end = 4.dp), 0L)

                IconButton(onClick = onClick, content = ObservationsLambdas.actionIcon)

            }

            3 -> IconButton(onClick = onClick, content = ObservationColumns.actionIcon)

            4 -> IconButton(onClick = onClick, content = ReleveKeys.actionIcon)

            5 -> IconButton(onClick = onClick, content = StationFormItems.actionIcon)

            else -> IconButton(onClick = onClick, content = ScreenLambdas.actionIcon)

        }

    }

}
