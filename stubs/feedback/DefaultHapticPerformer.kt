// Stand-in for a descriptive alias of Compose's PlatformHapticFeedback: perform(type) = view.performHapticFeedback(type) (0 = LONG_PRESS).
package feedback

import android.view.View

class DefaultHapticPerformer(private val view: View) {
    fun perform(type: Int) {
        view.performHapticFeedback(type)
    }
}
