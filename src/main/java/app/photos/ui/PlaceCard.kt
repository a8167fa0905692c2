/*
 * Draws one place as a single row made of a colour swatch, the place name with its distance, and a
 * ✕ button at the far right. Only that button is clickable. onClick is its handler, and the card
 * itself reacts to no touches. The swatch colour comes from the caller and is not derived from the
 * place.
 */
package app.photos.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.places.Place

@Composable
fun PlaceCard(onClick: () -> Unit, color: Color, place: Place) {
    Card {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The swatch and text are grouped on the left, so SpaceBetween on the outer row pushes
            // only the ✕ button to the opposite edge.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Colour swatch
                Surface(
                    modifier = Modifier.size(16.dp),
                    shape = MaterialTheme.shapes.small,
                    color = color
                ) {}
                Column {
                    Text(place.name, style = MaterialTheme.typography.bodyMedium)
                    // Distance is truncated by toInt before the " m" suffix, so 12.9 shows as "12
                    // m" and 0.7 as "0 m".
                    Text(
                        "${place.distance.toInt()} m",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            IconButton(onClick = onClick) { Text("✕") }
        }
    }
}
