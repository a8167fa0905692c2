// Stand-in for a descriptive alias of R8's m0.b_2 (androidx.compose.ui.platform.PlatformHapticFeedback): the same
// wrapper; notifySaved(type) is its a(type), the haptic feedback of that type (0 = LongPress).
package m0

typealias SaveCallbackImpl = b_2
