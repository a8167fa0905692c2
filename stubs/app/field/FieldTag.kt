// Stand-in for a descriptive alias of material3's dark colour tokens under app.field: each tag is the default of the
// darkColorScheme parameter whose slot the theme fills with it (tagJ = onPrimaryContainer ... tagB_ = surfaceDim).
package app.field

import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Each tag holds a slot of material3's default dark colour scheme, as its packed value read as a
 * Long. The scheme is built once, when the object is first touched.
 */
object FieldTag {
    private val dark = darkColorScheme()
    private fun v(color: Color) = color.value.toLong()
    @JvmField val tagJ = v(dark.onPrimaryContainer)
    @JvmField val tagE = v(dark.inversePrimary)
    @JvmField val tagK = v(dark.onSecondary)
    @JvmField val tagT = v(dark.secondaryContainer)
    @JvmField val tagL = v(dark.onSecondaryContainer)
    @JvmField val tagO = v(dark.onTertiary)
    @JvmField val tagBigD = v(dark.tertiaryContainer)
    @JvmField val tagP = v(dark.onTertiaryContainer)
    @JvmField val tagA = v(dark.background)
    @JvmField val tagG = v(dark.onBackground)
    @JvmField val tagU = v(dark.surface)
    @JvmField val tagM = v(dark.onSurface)
    @JvmField val tagBigC = v(dark.surfaceVariant)
    @JvmField val tagN = v(dark.onSurfaceVariant)
    @JvmField val tagF = v(dark.inverseSurface)
    @JvmField val tagD = v(dark.inverseOnSurface)
    @JvmField val tagB = v(dark.error)
    @JvmField val tagH = v(dark.onError)
    @JvmField val tagC = v(dark.errorContainer)
    @JvmField val tagI = v(dark.onErrorContainer)
    @JvmField val tagQ = v(dark.outline)
    @JvmField val tagR = v(dark.outlineVariant)
    @JvmField val tagS = v(dark.scrim)
    @JvmField val tagV = v(dark.surfaceBright)
    @JvmField val tagW = v(dark.surfaceContainer)
    @JvmField val tagX = v(dark.surfaceContainerHigh)
    @JvmField val tagY = v(dark.surfaceContainerHighest)
    @JvmField val tagZ = v(dark.surfaceContainerLow)
    @JvmField val tagA_ = v(dark.surfaceContainerLowest)
    @JvmField val tagB_ = v(dark.surfaceDim)
}
