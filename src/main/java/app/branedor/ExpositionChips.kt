/*
 * Renders one selectable chip per entry in SectionBranedor.EXPOSITIONS. The chip whose text equals
 * the string in exposureState is marked as selected, and tapping a chip writes its exposition into
 * that state.
 */
package app.branedor

import J.E0_2

import app.ui.station.LabelContent

import com.jalvedex.app.data.local.entity.SectionBranedor

class ExpositionChips(
    val exposureState: M.f0_2<*>
) : Function3<Any?, Any?, Int, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Int) {
        val composer = p2 as M.m_2
        // Skip when nothing changed and the composer allows it
        if ((p3 and 0x11) == 16 && (composer as M.q_2).C()) {
            (composer as M.q_2).P()
        } else {
            for (exposition in SectionBranedor.Companion.EXPOSITIONS) {
                val selected = exposureState.value as String? == exposition
                val composerImpl = composer as M.q_2
                composerImpl.V(-1398900422)
                val changed = composerImpl.g(exposureState) or composerImpl.g(exposition)
                var clickAction = composerImpl.L()
                // A new click lambda is built when composerImpl.g reports a change in the state or
                // the exposition, or when the stored value equals M.l_2.a; otherwise the stored
                // lambda is reused.
                if (changed || clickAction == M.l_2.a) {
                    clickAction = { (exposureState as M.f0_2<String>).value = exposition }
                    composerImpl.f0(clickAction)
                }
                val onClick = clickAction as () -> Unit
                composerImpl.q(false)
                E0_2.c(
                    selected, onClick, U.b_2.c(1939449310, LabelContent(exposition, 2), composerImpl), null, false,
                    null, null, null, null, null, null, null, composerImpl, 384, 0, 4088
                )
            }
        }
    }
}
