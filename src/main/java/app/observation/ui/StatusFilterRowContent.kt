/*
 * For each status returned by Observation.statutsBiologiquesParGroupe for groupe, calls J.E0_2.c.
 * It passes whether that status equals statusState.value, a cached SelectValueAction carrying the
 * status and statusState, and a BiologicalStatusContent for the label.
 */
package app.observation.ui

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.Observation

class StatusFilterRowContent(
    val groupe: String,
    val statusState: MutableState<String?>,
) : Function3<u.S_2, M.m_2, Int, Unit> {
    override fun invoke(p1: u.S_2, p2: M.m_2, p3: Int) {
        // When the masked bits equal 0x10 and C() is true, P() runs and no options are drawn.
        if (p3 and 0x11 == 0x10 && (p2 as M.q_2).C()) {
            p2.P()
        } else {
            // The list is fetched again on every composition that reaches this loop, so the
            // options follow the current groupe.
            for (status in Observation.statutsBiologiquesParGroupe(groupe)) {
                // statusState may be null, and in that case no status is marked selected.
                val selected = statusState.value == status
                val composer = p2 as M.q_2
                composer.V(-1945145842)
                // The click callback is only rebuilt when the state or the value changed.
                val inputsChanged = composer.g(statusState) or composer.g(status)
                var onClick = composer.L()
                if (inputsChanged || onClick === M.l_2.a) {
                    onClick = SelectValueAction(status, statusState, 29)
                    composer.f0(onClick)
                }
                composer.q(false)
                J.E0_2.c(selected, onClick as Function0<*>,
                    U.b_2.c(-226699418, BiologicalStatusContent(status), composer), null, false, null, null, null,
                    null, null, null, null, composer, 384, 0, 4088)
            }
        }
    }
}
