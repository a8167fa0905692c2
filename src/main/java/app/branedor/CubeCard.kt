/*
 * Renders one species as a card with a close button and two counters, one for the count inside the
 * cube and one for the count outside it. The card keeps no state of its own. The counts come in as
 * parameters and every press is reported through a callback, so the caller must store the new
 * value and recompose for the display to change.
 */
package app.branedor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

//Composable carte pour cube 5 et sortie de cube
@Composable
fun CubeCard(
    cubeId: Int,
    onCubeChange: (Int) -> Unit,
    outsideId: Int,
    onOutsideChange: (Int) -> Unit,
    speciesName: String,
    onCardClick: () -> Unit
) {
    Card {
        Column(
            modifier = Modifier.padding(12.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the name all the leftover width, which keeps the close button
                // pinned to the right end of the row.
                Text(
                    text = speciesName,
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The close icon is the only control in this card wired to onCardClick.
                IconButton(
                    onClick = onCardClick,
                    modifier = Modifier.size(24.dp)
                ) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
            Spacer(Modifier.height(8.dp))
            // Each counter reports a target value rather than a step. With cubeId at 3, the minus
            // press sends 2 and the plus press sends 4, and no bound is applied here.
            BranedorScreens.QuantityRow(
                "📦 Dans cube (5m)",
                cubeId,
                { onCubeChange(cubeId - 1) },
                { onCubeChange(cubeId + 1) }
            )
            Spacer(Modifier.height(4.dp))
            BranedorScreens.QuantityRow(
                "↗ Hors cube",
                outsideId,
                { onOutsideChange(outsideId - 1) },
                { onOutsideChange(outsideId + 1) }
            )
        }
    }
}
