/*
 * Holds ready-made composable lambdas. The RowScope ones lay out an optional icon, a gap and a
 * label inside a button. The LazyItemScope ones are meant to be passed as items of a lazy list.
 * Because they are vals on a singleton object, each lambda is created once and every caller
 * receives the same reference. Icons have a null content description, so only the text names each
 * action.
 */
package app.survey.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bridge.ResultKt
import app.util.DbUtil
import app.keys.waterIcon
import app.ui.ComposeHelpers

object SurveyButtonContent {

    /**
     * Uses an 18 dp add icon with a 4 dp gap; pointerButton uses the same pair, while
     * saveSurveyButton widens the gap to 8 dp.
     */
    val horizonButton: @Composable RowScope.() -> Unit = {
        Icon(DbUtil.getAddIcon(), null, modifier = Modifier.size(18.dp))
        Spacer(modifier = Modifier.width(4.dp))
        Text("Horizon")
    }

    /**
     * Text only, with no icon; the arrow is part of the label string.
     */
    val verifyButton: @Composable RowScope.() -> Unit = {
        Text("→ Vérifier le critère botanique")
    }

    /**
     * The add icon has no size modifier here, so unlike horizonButton it keeps the Material
     * default Icon size of 24 dp.
     */
    val addSpeciesButton: @Composable RowScope.() -> Unit = {
        Icon(DbUtil.getAddIcon(), null)
        Spacer(modifier = Modifier.width(4.dp))
        Text("Ajouter l'espèce")
    }

    val saveSurveyButton: @Composable RowScope.() -> Unit = {
        Icon(ResultKt.getSaveIcon(), null, modifier = Modifier.size(18.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Text("Enregistrer le sondage")
    }

    val pointerButton: @Composable RowScope.() -> Unit = {
        Icon(ComposeHelpers.getMapIcon(), null, modifier = Modifier.size(18.dp))
        Spacer(modifier = Modifier.width(4.dp))
        Text("Pointer")
    }

    /**
     * Centered block for a list with no surveys. Its height is the 64 dp padding above and below,
     * plus the 64 dp icon, a 16 dp gap and two lines of text.
     */
    val emptyStateItem: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 64.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon and both texts take their colors and styles from the current MaterialTheme,
            // so they follow the active color scheme.
            Icon(
                waterIcon,
                null,
                modifier = Modifier.size(64.dp),
                tint = MaterialTheme.colorScheme.outlineVariant
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "Aucun sondage",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = "Appuyez sur + pour créer le premier sondage pédologique",
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }

    /**
     * Adds 80 dp of blank, scrollable space wherever it is emitted as a list item; it draws
     * nothing itself.
     */
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(80.dp))
    }
}
