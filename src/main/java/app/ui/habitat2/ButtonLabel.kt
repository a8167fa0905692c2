/*
 * Draws an icon-and-text label for a button row. caseIndex picks one of four icon and caption
 * pairs, and editing picks which caption is shown. invoke wraps the chosen layout in a composable
 * lambda and runs it at once with the given composer and change flags.
 */
package app.ui.habitat2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import icons.AppIcons as SaveIcons
import icons.AppIcons
import mapicons.MapIcons

/**
 * Both values are fixed at construction, so showing another mode or caption set needs a new
 * instance.
 */
class ButtonLabel(
    val editing: Boolean,
    val caseIndex: Int,
) : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer?,
        changed: Int,
    ) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
        when (caseIndex) {
            // Cases 0 to 2 use an 18 dp icon, and only case 0 has a 6 dp gap. The fallback branch
            // is reached by 3 or any other value, including negatives, and uses a 20 dp icon.
            0 -> {
                Icon(MapIcons.positionIcon(), null, Modifier.size(18.dp))
                Spacer(Modifier.width(6.dp))
                Text(
                    text =
                        if (editing) {
                            "Localisation définie — Modifier"
                        } else {
                            "Positionner sur la carte"
                        },
                )
            }
            1 -> {
                Icon(SaveIcons.saveIcon(), null, Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text(
                    text =
                        if (editing) "Enregistrer les modifications" else "Enregistrer l'habitat",
                )
            }
            2 -> {
                Icon(AppIcons.confirmIcon(), null, Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text(text = if (editing) "Enregistrer" else "Fermer")
            }
            else -> {
                Icon(AppIcons.confirmIcon(), null, Modifier.size(20.dp))
                Spacer(Modifier.width(8.dp))
                Text(text = if (editing) "Enregistrer les modifications" else "Créer la mesure")
            }
        }
        }
        // The lambda runs directly with the supplied composer, so a null composer makes the !!
        // throw a NullPointerException before anything is drawn.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer!!, changed)
    }
}
