package horizons

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import app.survey.ui.DetailsCard
import app.survey.ui.HorizonEditState

/**
 * One soil horizon of the sondage form: DetailsCard's header (depths, texture, colour, trait
 * markers; tap to open), and once open its editor with a "Supprimer" button running onRemove.
 */
@Composable
fun HorizonCard(
    horizon: HorizonEditState,
    expanded: Boolean,
    onToggle: () -> Unit,
    onChange: (HorizonEditState) -> Unit,
    onRemove: () -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        DetailsCard(onToggle, expanded, horizon, "Supprimer", onChange, onRemove)(this, currentComposer, 0)
    }
}
