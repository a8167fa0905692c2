// Stand-in for R8's name of androidx.compose.ui.unit.Density (a() = getDensity(), the value rememberFlingBehavior keys on).
package R0

typealias b_2 = androidx.compose.ui.unit.Density

fun b_2.a(): Float = density
