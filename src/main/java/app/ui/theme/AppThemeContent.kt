package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import app.settings.ThemeMode

private val HighContrastColors = darkColorScheme(
    primary = Color.Yellow, onPrimary = Color.Black,
    background = Color.Black, onBackground = Color.White,
    surface = Color.Black, onSurface = Color.White,
)

/**
 * The body of [Theme.AppTheme]: the colour scheme of [themeMode] (AUTO follows the system), text 15%
 * larger when [largeText], the app's content on a full-size surface.
 */
@Composable
fun AppThemeContent(themeMode: ThemeMode, largeText: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
    val colors = when (themeMode) {
        ThemeMode.AUTO -> if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()
        ThemeMode.LIGHT -> lightColorScheme()
        ThemeMode.DARK -> darkColorScheme()
        ThemeMode.HIGH_CONTRAST -> HighContrastColors
    }
    val density = LocalDensity.current
    val scaled = if (largeText) Density(density.density, density.fontScale * 1.15f) else density
    CompositionLocalProvider(LocalDensity provides scaled) {
        MaterialTheme(colorScheme = colors) {
            Surface(Modifier.fillMaxSize(), content = content)
        }
    }
}
