// Stand-ins for descriptive aliases of material3's theme under app.typography: AppTypography = ColorScheme (its 36
// colours as packed longs, in the constructor's order), ItemKey.create = lightColorScheme with R8's default masks (a set
// bit takes the parameter's default), AppTextStyles = Typography (style1..style15 in declaration order, as
// app.text.TextStyle), TextStyleProvider.provide = MaterialTheme(colorScheme, shapes, typography, content).
package app.typography

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.text.TextStyle
import uistub.Ui

class AppTypography(
    primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
    secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long,
    onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long,
    surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
    inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long,
    onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long, surfaceDim: Long,
    surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long,
    surfaceContainerLowest: Long,
) {
    val scheme = ColorScheme(
        c(primary), c(onPrimary), c(primaryContainer), c(onPrimaryContainer), c(inversePrimary), c(secondary),
        c(onSecondary), c(secondaryContainer), c(onSecondaryContainer), c(tertiary), c(onTertiary),
        c(tertiaryContainer), c(onTertiaryContainer), c(background), c(onBackground), c(surface), c(onSurface),
        c(surfaceVariant), c(onSurfaceVariant), c(surfaceTint), c(inverseSurface), c(inverseOnSurface), c(error),
        c(onError), c(errorContainer), c(onErrorContainer), c(outline), c(outlineVariant), c(scrim), c(surfaceBright),
        c(surfaceDim), c(surfaceContainer), c(surfaceContainerHigh), c(surfaceContainerHighest), c(surfaceContainerLow),
        c(surfaceContainerLowest),
    )

    /**
     * The wrapped ColorScheme is not kept: each colour is copied out as a long, and the primary
     * constructor builds a new ColorScheme from those longs, so of(scheme).scheme is a different
     * object from the one passed in.
     */
    private constructor(s: ColorScheme) : this(
        v(s.primary), v(s.onPrimary), v(s.primaryContainer), v(s.onPrimaryContainer), v(s.inversePrimary),
        v(s.secondary), v(s.onSecondary), v(s.secondaryContainer), v(s.onSecondaryContainer), v(s.tertiary),
        v(s.onTertiary), v(s.tertiaryContainer), v(s.onTertiaryContainer), v(s.background), v(s.onBackground),
        v(s.surface), v(s.onSurface), v(s.surfaceVariant), v(s.onSurfaceVariant), v(s.surfaceTint),
        v(s.inverseSurface), v(s.inverseOnSurface), v(s.error), v(s.onError), v(s.errorContainer),
        v(s.onErrorContainer), v(s.outline), v(s.outlineVariant), v(s.scrim), v(s.surfaceBright), v(s.surfaceDim),
        v(s.surfaceContainer), v(s.surfaceContainerHigh), v(s.surfaceContainerHighest), v(s.surfaceContainerLow),
        v(s.surfaceContainerLowest),
    )

    internal companion object {
        fun c(value: Long) = Color(value.toULong())
        fun v(color: Color) = color.value.toLong()
        fun of(scheme: ColorScheme) = AppTypography(scheme)
    }
}

object ItemKey {
    /**
     * lightColorScheme's colours in its parameter order less errorContainer and onErrorContainer (which R8 dropped:
     * both callers leave them to their defaults, and only then do the given values meet the masks' clear bits), then
     * R8's two default masks over all 36 parameters.
     */
    @JvmStatic
    fun create(vararg args: Long): AppTypography {
        val boxed = arrayOfNulls<Any>(39)
        for (i in 0 until 36) boxed[i] = if (i < 24) args[i] else if (i < 26) 0L else args[i - 2]
        boxed[36] = args[34].toInt()
        boxed[37] = args[35].toInt()
        return AppTypography.of(Ui.call(Class.forName("androidx.compose.material3.ColorSchemeKt"), "lightColorScheme-C-Xl9yA\$default", *boxed) as ColorScheme)
    }
}

class AppTextStyles(
    @JvmField val style1: TextStyle, @JvmField val style2: TextStyle, @JvmField val style3: TextStyle,
    @JvmField val style4: TextStyle, @JvmField val style5: TextStyle, @JvmField val style6: TextStyle,
    @JvmField val style7: TextStyle, @JvmField val style8: TextStyle, @JvmField val style9: TextStyle,
    @JvmField val style10: TextStyle, @JvmField val style11: TextStyle, @JvmField val style12: TextStyle,
    @JvmField val style13: TextStyle, @JvmField val style14: TextStyle, @JvmField val style15: TextStyle,
) {
    private constructor(t: Typography) : this(
        TextStyle(t.displayLarge), TextStyle(t.displayMedium), TextStyle(t.displaySmall), TextStyle(t.headlineLarge),
        TextStyle(t.headlineMedium), TextStyle(t.headlineSmall), TextStyle(t.titleLarge), TextStyle(t.titleMedium),
        TextStyle(t.titleSmall), TextStyle(t.bodyLarge), TextStyle(t.bodyMedium), TextStyle(t.bodySmall),
        TextStyle(t.labelLarge), TextStyle(t.labelMedium), TextStyle(t.labelSmall),
    )

    /** The default styles. */
    constructor() : this(Typography())

    /**
     * Each read builds a new Typography from the fifteen wrapped styles. It is never the
     * Typography that the private constructor read from.
     */
    val typography
        get() = Typography(
            style1.real, style2.real, style3.real, style4.real, style5.real, style6.real, style7.real, style8.real,
            style9.real, style10.real, style11.real, style12.real, style13.real, style14.real, style15.real,
        )
}

object TextStyleProvider {
    /** shapes null = the current shapes; content is a composable lambda alias (U.a_2). */
    @JvmStatic
    @Composable
    fun provide(colors: AppTypography, shapes: androidx.compose.material3.Shapes?, styles: AppTextStyles, content: Any) {
        MaterialTheme(colors.scheme, shapes ?: MaterialTheme.shapes, styles.typography) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
        }
    }
}
