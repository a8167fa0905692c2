// Stand-in for a descriptive alias of androidx.compose.ui.focus.FocusManager: wraps the real one; clearFocus(c) = clearFocus$default (force = false).
package focus

import androidx.compose.ui.focus.FocusManager

class FocusController(@JvmField val manager: FocusManager) {
    companion object {
        @JvmStatic fun clearFocus(controller: FocusController) = controller.manager.clearFocus(false)
    }
}
