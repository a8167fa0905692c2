// Stand-ins for R8's names of the Alignment types that Kotlin code declares: g_2 = Alignment.Horizontal, h_2 = Alignment.Vertical, i_2 = Alignment.
package Y

typealias g_2 = androidx.compose.ui.Alignment.Horizontal
typealias h_2 = androidx.compose.ui.Alignment.Vertical
typealias i_2 = androidx.compose.ui.Alignment
