/*
 * For each value in Observation.SEXES, in list order, calls J.E0_2.c. It passes whether that value
 * equals sexState.value, a cached SelectValueAction carrying the value and sexState, and a
 * SexLabelContent for the label.
 */
package app.observation.ui

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.Observation

class SexFilterRowContent(
    val sexState: MutableState<String>,
) : Function3<u.S_2, M.m_2, Int, Unit> {
    override fun invoke(p1: u.S_2, p2: M.m_2, p3: Int) {
        // When the masked bits equal 0x10 and C() is true, P() runs and no options are drawn.
        if (p3 and 0x11 == 0x10 && (p2 as M.q_2).C()) {
            p2.P()
        } else {
            for (sex in Observation.SEXES) {
                // Selection uses string equality, so every entry equal to the current value is
                // marked; duplicate entries in SEXES would all appear selected.
                val selected = sexState.value == sex
                val composer = p2 as M.q_2
                composer.V(-1945209504)
                // The click callback is only rebuilt when the state or the value changed.
                val inputsChanged = composer.g(sexState) or composer.g(sex)
                var onClick = composer.L()
                if (inputsChanged || onClick === M.l_2.a) {
                    onClick = SelectValueAction(sex, sexState, 27)
                    composer.f0(onClick)
                }
                composer.q(false)
                J.E0_2.c(selected, onClick as Function0<*>, U.b_2.c(-1567722184, SexLabelContent(sex), composer), null,
                    false, null, null, null, null, null, null, null, composer, 384, 0, 4088)
            }
        }
    }
}
