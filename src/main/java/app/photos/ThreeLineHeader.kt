/*
 * Shows three labels on one row in the small label style. title2 comes first in the default color,
 * then title1 semibold in the given color, then title3 in that color at 60% opacity. The on-screen
 * order differs from the parameter order.
 */
package app.photos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ThreeLineHeader(title1:String,title2:String,color:Color,title3:String){
    Row(
        modifier = Modifier.padding(5.dp, 3.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the first Text uses sto, but the other two read the same typography style directly,
        // so all three match.
        val sto=MaterialTheme.typography.labelSmall
        Text(
            text =title2,
            style = sto,
        )
        Text(
            text = title1, color = color,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelSmall,
        )
        Text(
            text = title3,
            color = color.copy(alpha = 0.6f),
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
