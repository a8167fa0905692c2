// Stand-in for R8's name of androidx.compose.ui.platform.PlatformHapticFeedback: wraps the real HapticFeedback; a(type) performs the feedback of that type (0 = LongPress).
package m0

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class b_2(private val real: HapticFeedback) : a_2, HapticFeedback by real {
    fun a(type: Int) = real.performHapticFeedback(HapticFeedbackType(type))
    fun notifySaved(type: Int) = a(type)
}
