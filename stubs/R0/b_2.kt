// Stand-in for R8's name of androidx.compose.ui.unit.Density's getDensity (a(), the value rememberFlingBehavior keys on).
package R0

fun androidx.compose.ui.unit.Density.a(): Float = density
