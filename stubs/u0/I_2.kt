// Stand-in for R8's name of androidx.compose.ui.layout.MeasurePolicy (Kotlin callers declare it; the values are real).
package u0

typealias I_2 = androidx.compose.ui.layout.MeasurePolicy
