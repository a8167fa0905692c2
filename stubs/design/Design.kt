// Stand-in for descriptive aliases of material3 under design: AppText = Text, ActionButton = Icon, LocalAppColors /
// LocalAppTypography = the current MaterialTheme's ColorScheme / Typography under the names the code reads. Names that
// are no ColorScheme or Typography field are chosen from their call sites: ssp = tertiary (the "ssp" tag of a
// subspecies), warningOutOfProtocol = error (as the "hors protocole" notice of the survey form), body = bodyMedium,
// header = headlineMedium (the "?" placeholder of a missing picture), label = labelSmall (the small tags).
package design

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle

@Composable
fun AppText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, style: TextStyle = LocalTextStyle.current) =
    Text(text, modifier = modifier, color = color, style = style)

@Composable
fun ActionButton(icon: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(icon, contentDescription, modifier, tint)

class AppColors(val onSurface: Color, val error: Color, val ssp: Color, val warningOutOfProtocol: Color)

class AppTypography(val body: TextStyle, val header: TextStyle, val label: TextStyle)

object LocalAppColors {
    val current: AppColors
        @Composable @ReadOnlyComposable
        get() = MaterialTheme.colorScheme.let { AppColors(it.onSurface, it.error, it.tertiary, it.error) }
}

object LocalAppTypography {
    val current: AppTypography
        @Composable @ReadOnlyComposable
        get() = MaterialTheme.typography.let { AppTypography(it.bodyMedium, it.headlineMedium, it.labelSmall) }
}
