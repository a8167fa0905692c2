// Stand-ins for R8's names of material3 types that Kotlin code only declares: N_2 = ButtonColors, Y_2 = CardColors,
// L3_2 = SnackbarHostState, g4_2 = SwipeToDismissBoxValue.
package J

typealias N_2 = androidx.compose.material3.ButtonColors
typealias Y_2 = androidx.compose.material3.CardColors

// J.L3_2 = SnackbarHostState (the messenger handed to MapCenterOnGps), J.g4_2 = SwipeToDismissBoxValue.
typealias L3_2 = androidx.compose.material3.SnackbarHostState
typealias g4_2 = androidx.compose.material3.SwipeToDismissBoxValue
