/*
 * Draws the score card row: an 8 dp gap, then a full-width surface with 16 dp rounded corners
 * holding the score header. The surface is tinted with the label colour at 10% opacity.
 */
package app.screens.ibmr

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ScoreCardItem(
    score: Float,
    list: MutableState<List<Any>>,
    scoreLabel: Pair<String, Color>,
) {
    Spacer(modifier = Modifier.height(8.dp))
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = scoreLabel.second.copy(alpha = 0.1f),
    ) {
        ScoreHeaderContent(score, list, scoreLabel)
    }
}
