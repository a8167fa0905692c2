/*
 * Emits one fixed composable piece of the station form, chosen by the index given at construction:
 * icons for back, save and adding a station, field labels, and one placeholder text. Calling the
 * instance like a function inside composition draws that piece.
 */
package app.ui.station

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import icons.AppIcons
import resources.Strings
import util.DbUtil

/** Contenus composables du formulaire de station, choisis selon l'index. */
internal class StationFormLambda(private val index: Int) {
    @Composable
    operator fun invoke() {
        // Indexes 0 and 8 draw the same back icon; any index outside 0 to 9, such as -1 or 10,
        // falls to the else branch and draws a centred frog emoji.
        when (index) {
            0 -> Icon(Strings.backIcon().real() as ImageVector, "Retour")
            1 -> Icon(AppIcons.saveIcon(), "Enregistrer")
            2 -> Text("Nom / identifiant *")
            // Sample text for the name field, not a label.
            3 -> Text("MA-01, Mare nord…")
            4 -> Text("Surface (m²)")
            5 -> Text("Prof. max (cm)")
            6 -> Text("Végétation aquatique (% couverture)")
            7 -> Text("Remarques")
            8 -> Icon(Strings.backIcon().real() as ImageVector, "Retour")
            9 -> Icon(DbUtil.addIcon(), "Nouvelle station")
            else -> Box(contentAlignment = Alignment.Center) {
                Text("🐸", style = MaterialTheme.typography.titleMedium)
            }
        }
    }
}
