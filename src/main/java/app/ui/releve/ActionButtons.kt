/*
 * Holds fixed Compose content for the survey list and its buttons: a blank end item and three
 * button bodies with French labels.
 */
package app.ui.releve

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import icons.AppIcons

internal object ActionButtons {
    /**
     * Adds 80 dp of empty height as a lazy list item and draws nothing else.
     */
    val ITEM: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(80.dp))
    }

    val BUTTON: @Composable RowScope.() -> Unit = {
        Text("Ajouter")
    }

    val OUTLINED_BUTTON: @Composable RowScope.() -> Unit = {
        Text("Annuler")
    }

    /**
     * The icon has no content description, so screen readers skip it and read only the label. The
     * 6 dp spacer separates the 18 dp icon from the label.
     */
    val FILLED_TONAL_BUTTON: @Composable RowScope.() -> Unit = {
        Icon(AppIcons.validateIcon(), null, Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text("Valider")
    }
}
