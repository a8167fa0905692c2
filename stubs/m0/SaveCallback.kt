// Stand-in for a descriptive alias of R8's m0.a_2 (androidx.compose.ui.hapticfeedback.HapticFeedback): the same type.
package m0

typealias SaveCallback = a_2
