package app.observations

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import icons.AppIcons

/** Observation screen button contents. */
sealed class ButtonVariants private constructor() {
    /** Close button content, with an icon. */
    data object CLOSE : ButtonVariants()

    /** Add button content. */
    data object ADD : ButtonVariants()

    /** Cancel button content. */
    data object CANCEL : ButtonVariants()

    /** Draws the content of this observation screen button. */
    @Composable
    fun Content() {
        /**
         * The sealed class has exactly three objects, so this when needs no else branch; a new
         * variant will not compile until it is handled here.
         */
        when (this) {
            CLOSE -> {
                // The icon has no content description because the text next to it already labels
                // the button.
                Icon(AppIcons.Close, contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(6.dp))
                Text("Clôturer")
            }
            // Only CLOSE carries an icon; these show text alone.
            ADD -> Text("Ajouter")
            CANCEL -> Text("Annuler")
        }
    }
}
