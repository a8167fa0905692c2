// Stand-in for R8's name of androidx.compose.ui.input.pointer.PointerEventPass (Main, the pass awaited).
package q0

typealias j_2 = androidx.compose.ui.input.pointer.PointerEventPass
