// Stand-ins for R8's names of the material3 theme values: i5_2 = Typography (fields a..o in declaration order),
// N0_2 = ColorScheme (colour fields a..J in declaration order but D, unread, as Color longs), f3_2 = Shapes (a..e), and the
// locals that give them: j5_2.a = LocalTypography, P0_2.a = LocalColorScheme, g3_2.a = LocalShapes (as M.e1_2, the
// runtime's stand-in for ProvidableCompositionLocal). Each local is computed from the real material3 local, so it
// follows whatever MaterialTheme provides.
package J

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.graphics.Shape
import F0.J_2
import uistub.Ui

/**
 * Wraps the current material3 Typography, ColorScheme and Shapes in holders with one field per
 * value, and serves them through locals computed from the real material3 locals. Each holder is
 * cached by the identity of its real value.
 */
open class i5_2(private val typography: Typography) : Ui.Real {
    override fun real(): Any = typography
    @JvmField val a = J_2(typography.displayLarge)
    @JvmField val b = J_2(typography.displayMedium)
    @JvmField val c = J_2(typography.displaySmall)
    @JvmField val d = J_2(typography.headlineLarge)
    @JvmField val e = J_2(typography.headlineMedium)
    @JvmField val f = J_2(typography.headlineSmall)
    @JvmField val g = J_2(typography.titleLarge)
    @JvmField val h = J_2(typography.titleMedium)
    @JvmField val i = J_2(typography.titleSmall)
    @JvmField val j = J_2(typography.bodyLarge)
    @JvmField val k = J_2(typography.bodyMedium)
    @JvmField val l = J_2(typography.bodySmall)
    @JvmField val m = J_2(typography.labelLarge)
    @JvmField val n = J_2(typography.labelMedium)
    @JvmField val o = J_2(typography.labelSmall)

    override fun equals(other: Any?) = other is i5_2 && other.typography == typography
    override fun hashCode() = typography.hashCode()
}

open class N0_2(private val scheme: ColorScheme) : Ui.Real {
    override fun real(): Any = scheme
    /**
     * Each colour is the packed bit pattern of Color.value held as a Long.
     */
    @JvmField val a = scheme.primary.value.toLong()
    @JvmField val b = scheme.onPrimary.value.toLong()
    @JvmField val c = scheme.primaryContainer.value.toLong()
    @JvmField val d = scheme.onPrimaryContainer.value.toLong()
    @JvmField val e = scheme.inversePrimary.value.toLong()
    @JvmField val f = scheme.secondary.value.toLong()
    @JvmField val g = scheme.onSecondary.value.toLong()
    @JvmField val h = scheme.secondaryContainer.value.toLong()
    @JvmField val i = scheme.onSecondaryContainer.value.toLong()
    @JvmField val j = scheme.tertiary.value.toLong()
    @JvmField val k = scheme.onTertiary.value.toLong()
    @JvmField val l = scheme.tertiaryContainer.value.toLong()
    @JvmField val m = scheme.onTertiaryContainer.value.toLong()
    @JvmField val n = scheme.background.value.toLong()
    @JvmField val o = scheme.onBackground.value.toLong()
    @JvmField val p = scheme.surface.value.toLong()
    @JvmField val q = scheme.onSurface.value.toLong()
    @JvmField val r = scheme.surfaceVariant.value.toLong()
    @JvmField val s = scheme.onSurfaceVariant.value.toLong()
    @JvmField val t = scheme.surfaceTint.value.toLong()
    @JvmField val u = scheme.inverseSurface.value.toLong()
    @JvmField val v = scheme.inverseOnSurface.value.toLong()
    @JvmField val w = scheme.error.value.toLong()
    @JvmField val x = scheme.onError.value.toLong()
    @JvmField val y = scheme.errorContainer.value.toLong()
    @JvmField val z = scheme.onErrorContainer.value.toLong()
    @JvmField val A = scheme.outline.value.toLong()
    @JvmField val B = scheme.outlineVariant.value.toLong()
    @JvmField val C = scheme.scrim.value.toLong()
    @JvmField val E = scheme.surfaceDim.value.toLong()
    @JvmField val F = scheme.surfaceContainer.value.toLong()
    @JvmField val G = scheme.surfaceContainerHigh.value.toLong()
    @JvmField val H = scheme.surfaceContainerHighest.value.toLong()
    @JvmField val I = scheme.surfaceContainerLow.value.toLong()
    @JvmField val J = scheme.surfaceContainerLowest.value.toLong()

    override fun equals(other: Any?) = other is N0_2 && other.scheme == scheme
    override fun hashCode() = scheme.hashCode()
}

open class f3_2(private val shapes: Shapes) : Ui.Real {
    override fun real(): Any = shapes
    @JvmField val a: Shape = shapes.extraSmall
    @JvmField val b: Shape = shapes.small
    @JvmField val c: Shape = shapes.medium
    @JvmField val d: Shape = shapes.large
    @JvmField val e: Shape = shapes.extraLarge

    override fun equals(other: Any?) = other is f3_2 && other.shapes == shapes
    override fun hashCode() = shapes.hashCode()
}

/** One holder per real theme value, so that consumers see the same object while the theme stays. */
private class Last<R, T>(private val make: (R) -> T) {
    private var key: R? = null
    private var value: T? = null

    @Synchronized fun of(real: R): T {
        // A new holder is built only when the real object differs by identity. For example, two
        // reads under one theme give the same N0_2, while a new ColorScheme replaces it.
        if (key !== real || value == null) {
            key = real
            value = make(real)
        }
        return value!!
    }
}

private val typographies = Last<Typography, i5_2>(::i5_2)
private val schemes = Last<ColorScheme, N0_2>(::N0_2)
private val shapeSets = Last<Shapes, f3_2>(::f3_2)

object j5_2 {
    @JvmField val a = M.e1_2(compositionLocalWithComputedDefaultOf { typographies.of(Ui.localTypography().currentValue) })
}

object P0_2 {
    @JvmField val a = M.e1_2(compositionLocalWithComputedDefaultOf { schemes.of(Ui.localColorScheme().currentValue) })
}

object g3_2 {
    @JvmField val a = M.e1_2(compositionLocalWithComputedDefaultOf { shapeSets.of(Ui.localShapes().currentValue) })
}
