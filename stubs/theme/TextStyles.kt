// Stand-in for descriptive aliases of material3's Typography (AppTextStyles) and LocalTypography (LocalTextStyle.key)
// under theme: the same styles as material.AppTextStyles (names chosen there), from the current MaterialTheme; and of
// ColorScheme (AppTypography, ItemKey.local) as material.AppTypography: deleteColor = error (the tint of the delete
// icon), warningColor = error (as the "hors protocole" notice of the survey form).
package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import uistub.Ui

class AppTextStyles(typography: Typography) : material.AppTextStyles(typography)

object LocalTextStyle {
    @JvmField val key: ProvidableCompositionLocal<AppTextStyles> =
        compositionLocalWithComputedDefaultOf { AppTextStyles(Ui.localTypography().currentValue) }
}

class AppTypography(scheme: ColorScheme) : material.AppTypography(scheme) {
    @JvmField val deleteColor: Long = scheme.error.value.toLong()
    @JvmField val warningColor: Long = scheme.error.value.toLong()
}

object ItemKey {
    @JvmField val local = M.e1_2(compositionLocalWithComputedDefaultOf { AppTypography(Ui.localColorScheme().currentValue) })
}
