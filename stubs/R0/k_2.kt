// Stand-in for R8's name of androidx.compose.ui.unit.LayoutDirection (a type Kotlin code casts to).
package R0

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
