/*
 * Emits one E0_2.c entry per status in StationAmphibien.STATUTS, marking it selected when the
 * shared state holds that status. Each entry gets a click callback cached through the composer and
 * a StatusLabelLambda for its text.
 */
package app.ui.station

import com.jalvedex.app.data.local.entity.StationAmphibien
import J.E0_2

class StatusFilterRow(val state: M.f0_2<String>) : Function3<u.S_2, M.m_2, Int, Unit> {
    override fun invoke(r: u.S_2, composer: M.m_2, i: Int) {
        // Skip when the composer reports that nothing changed.
        if ((i and 0x11) == 16 && (composer as M.q_2).C()) {
            (composer as M.q_2).P()
        } else {
            for (status in StationAmphibien.STATUTS) {
                val isSelected = state.value == status
                val impl = composer as M.q_2
                impl.V(1905597047)
                // The non-short-circuit or makes both g calls run on every pass, so neither is
                // skipped when the first returns true.
                val inputsChanged = impl.g(state) or impl.g(status)
                // Click handler remembered per state and status.
                var remembered = impl.L()
                if (inputsChanged || remembered === M.l_2.a) {
                    remembered = ValueSetter(status, state, 4)
                    impl.f0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.q(false)
                E0_2.c(isSelected, onClick, U.b_2.c(-710261566, StatusLabelLambda(status), impl), null, false, null, null, null, null, null, null, null, impl, 384, 0, 4088)
            }
        }
    }
}
