// Stand-in for descriptive aliases of material3's Typography (AppTextStyles) and LocalTypography (LocalTextStyle.key)
// under material: the current MaterialTheme's styles under the names the code reads. Names that are no Typography
// field are chosen from their call sites: labelStyle = labelMedium (key labels of chips and tags), emojiStyle =
// titleLarge (an emoji standing as an icon), symbolStyle = titleLarge (the "−"/"+" of a stepper), warningStyle =
// bodySmall (a warning line under a field), bodyStyle = bodyMedium. AppTypography / ItemKey.key: the ColorScheme
// (LocalColorScheme) as colour values: mutedColor = onSurfaceVariant (an empty-list notice), iconTint = error (the
// delete icon).
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import uistub.Ui

open class AppTextStyles(typography: Typography) {
    @JvmField val titleSmall = typography.titleSmall
    @JvmField val titleMedium = typography.titleMedium
    @JvmField val bodySmall = typography.bodySmall
    @JvmField val bodyMedium = typography.bodyMedium
    @JvmField val labelSmall = typography.labelSmall
    @JvmField val labelMedium = typography.labelMedium
    @JvmField val labelStyle = typography.labelMedium
    @JvmField val emojiStyle = typography.titleLarge
    @JvmField val symbolStyle = typography.titleLarge
    @JvmField val warningStyle = typography.bodySmall
    @JvmField val bodyStyle = typography.bodyMedium
}

object LocalTextStyle {
    @JvmField val key: ProvidableCompositionLocal<AppTextStyles> =
        compositionLocalWithComputedDefaultOf { AppTextStyles(Ui.localTypography().currentValue) }
}

open class AppTypography(scheme: ColorScheme) {
    @JvmField val mutedColor: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val iconTint: Long = scheme.error.value.toLong()
}

object ItemKey {
    @JvmField val key: ProvidableCompositionLocal<AppTypography> =
        compositionLocalWithComputedDefaultOf { AppTypography(Ui.localColorScheme().currentValue) }
}
