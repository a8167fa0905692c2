// Stand-ins for R8's names of foundation-layout types that Kotlin code only declares: x_2 = ColumnMeasurePolicy and
// o0_2 = RowMeasurePolicy (both real MeasurePolicy), d = Arrangement.Horizontal, k_2 = Arrangement.Vertical,
// h_2 = Alignment.Horizontal.
package u

typealias x_2 = androidx.compose.ui.layout.MeasurePolicy
typealias o0_2 = androidx.compose.ui.layout.MeasurePolicy
typealias d = androidx.compose.foundation.layout.Arrangement.Horizontal
typealias k_2 = androidx.compose.foundation.layout.Arrangement.Vertical
typealias h_2 = androidx.compose.ui.Alignment.Horizontal
