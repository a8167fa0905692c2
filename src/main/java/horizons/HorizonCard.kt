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
 * markers; tap to open), and once open its editor under the colour's warning, onRemove on its "Supprimer"
 * (the first commit's ComposeUtils.SoilHorizonCard hands SoilHorizonCardContent, DetailsCard's shape, the same).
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
        DetailsCard(onToggle, expanded, horizon, munsellWarning(horizon.munsellHue, horizon.munsellValue, horizon.munsellChroma), onChange, onRemove)(this, currentComposer, 0)
    }
}

/** SoilHorizonCard's warning on the Munsell colour (a reduced, pale or very dark matrix), "" when none. */
private fun munsellWarning(hue: String, value: Int, chroma: Int): String =
    if (!hue.startsWith("GLEY") && hue != "N" && (chroma > 2 || value < 4) && !hue.contains("G") && !hue.contains("B")) {
        if (chroma in 3..4 && value >= 5) "Matrice p\u00e2le \u2014 surveiller les taches d'oxydation \u00e9ventuelles"
        else if (value <= 2) "Horizon tr\u00e8s sombre \u2014 v\u00e9rifier la teneur en mati\u00e8re organique"
        else ""
    } else "\u26a0 Matrice r\u00e9duite probable (chroma $chroma \u2264 2) \u2014 v\u00e9rifier traits de r\u00e9duction"
