// Stand-in for descriptive aliases of material3's Typography (AppTextStyles, LocalTextStyle.KEY) and ColorScheme
// (AppTypography, ItemKey.KEY) under app.theme: the same values as material.AppTextStyles / material.AppTypography
// (names chosen there), from the current MaterialTheme; deleteTint = error (the tint of the delete icon).
package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import app.runtime.CompositionLocalKey
import uistub.Ui

class AppTextStyles(typography: Typography) : material.AppTextStyles(typography)

object LocalTextStyle {
    @JvmField val KEY = CompositionLocalKey(compositionLocalWithComputedDefaultOf { AppTextStyles(Ui.localTypography().currentValue) })
}

class AppTypography(scheme: ColorScheme) : material.AppTypography(scheme) {
    @JvmField val deleteTint: Long = scheme.error.value.toLong()
}

object ItemKey {
    @JvmField val KEY = CompositionLocalKey(compositionLocalWithComputedDefaultOf { AppTypography(Ui.localColorScheme().currentValue) })
}
