// Stand-in for descriptive aliases of material3's Typography (AppTextStyles) and LocalTypography (LocalTextStyle.key)
// under theme: the same styles as material.AppTextStyles (names chosen there), from the current MaterialTheme.
package theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import uistub.Ui

class AppTextStyles(typography: Typography) : material.AppTextStyles(typography)

object LocalTextStyle {
    @JvmField val key: ProvidableCompositionLocal<AppTextStyles> =
        compositionLocalWithComputedDefaultOf { AppTextStyles(Ui.localTypography().currentValue) }
}
