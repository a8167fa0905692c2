/*
 * Fills a button with an 18 dp validate icon, a spacer and the "Valider" label.
 */
package app.map2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import icons.AppIcons

@Composable
fun ValidateButtonContent(kind: Int) {
    Icon(
        imageVector = AppIcons.validateIcon(),
        contentDescription = null,
        modifier = Modifier.size(18.dp)
    )
    // kind 1 widens the gap to 6 dp, and every other value uses 4 dp.
    Spacer(Modifier.width(if (kind == 1) 6.dp else 4.dp))
    Text("Valider")
}
