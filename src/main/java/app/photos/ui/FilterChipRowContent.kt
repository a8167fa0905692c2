package app.photos.ui

import J.E0_2

import M.f0_2
import M.q_2

import com.jalvedex.app.data.local.entity.Photo

// Flow row content: one chip per photo type, bound to [selectedType].
class FilterChipRowContent(@JvmField val selectedType: f0_2<String>) : (Any?, Any?, Any?) -> Any? {

    /**
     * Chips follow the order of Photo.TYPES_CLICHES. An empty list draws nothing.
     */
    override fun invoke(scope: Any?, composerObj: Any?, changedObj: Any?): Any? {
        val composer = composerObj as M.m_2
        if (((changedObj as Number).toInt() and 0x11) == 16 && (composer as q_2).C()) {
            composer.P()
        } else {
            for (t in Photo.TYPES_CLICHES) {
                val selected = selectedType.value == t
                val composerImpl = composer as q_2
                // Remembered click handler, keyed on the state and the type
                composerImpl.V(788451006)
                val changed = composerImpl.g(selectedType) or composerImpl.g(t)
                // The stored handler is reused unless selectedType or t changed, or L() returns
                // the M.l_2.a sentinel.
                var onClick = composerImpl.L()
                if (changed || onClick === M.l_2.a) {
                    // Tapping the selected chip sets the value to "", and any other tap selects t,
                    // so at most one type is selected at a time.
                    onClick = { selectedType.value = if (selectedType.value == t) "" else t }
                    composerImpl.f0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onClickAction = onClick as () -> Unit
                composerImpl.q(false)
                // Each label is wrapped with the fixed key 542277928 and built from
                // PhotoTypeLabel(t).
                E0_2.c(selected, onClickAction, U.b_2.c(542277928, PhotoTypeLabel(t), composerImpl), null, false,
                    null, null, null, null, null, null, null, composerImpl, 384, 0, 4088)
            }
        }
        return Unit
    }
}
