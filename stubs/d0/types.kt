// Stand-in for R8's name of androidx.compose.ui.focus.FocusManager (d0.g_2, the focus manager handed to list rows).
package d0

typealias g_2 = androidx.compose.ui.focus.FocusManager
