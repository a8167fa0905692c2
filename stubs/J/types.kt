// Stand-ins for R8's names of material3 types that Kotlin code only declares: N_2 = ButtonColors, Y_2 = CardColors.
package J

typealias N_2 = androidx.compose.material3.ButtonColors
typealias Y_2 = androidx.compose.material3.CardColors
