// Stand-in for R8's name of androidx.compose.ui.layout.MeasurePolicy (u0.I_2, the type of u.r_2.e's box policy).
package u0

typealias I_2 = androidx.compose.ui.layout.MeasurePolicy
