/*
 * Emits one J.E0_2.a call per entry of ExportLog.DESTINATAIRES_COURANTS, each with a click handler
 * and a LabelContent of kind 0 showing that entry, and nothing when the list is empty. Handlers
 * are ValueSetter instances over selectedState, kept in the composer between calls.
 */
package app.ui.export

import M.f0_2
import app.ui.station.ValueSetter
import com.jalvedex.app.data.local.entity.ExportLog

/** Un élément cliquable par destinataire courant (DESTINATAIRES_COURANTS). */
class RecipientChipsContent(
    private val selectedState: f0_2<Any?>,
) : (u.S_2, M.m_2, Int) -> Unit {
    override fun invoke(scope: u.S_2, composer: M.m_2, changed: Int) {
        // When the bits under 0x11 equal 16 and C() returns true, only P() runs and no entry is
        // emitted.
        if ((changed and 0x11) == 16 && (composer as M.q_2).C()) {
            (composer as M.q_2).P()
        } else {
            for (value in ExportLog.DESTINATAIRES_COURANTS) {
                val composerImpl = composer as M.q_2
                composerImpl.V(1650188647)
                // Le gestionnaire de clic n'est recréé que si l'état ou la valeur change
                val inputsChanged = composerImpl.g(selectedState) or composerImpl.g(value)
                var onClick = composerImpl.L()
                // A new ValueSetter is built and stored with f0 when g reports a change for
                // selectedState or the value, or when L() returns M.l_2.a; otherwise the stored
                // handler is reused.
                if (inputsChanged || onClick == M.l_2.a) {
                    onClick = ValueSetter(value, selectedState, 26)
                    composerImpl.f0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val clickHandler = onClick as () -> Unit
                composerImpl.q(false)
                J.E0_2.a(
                    clickHandler,
                    U.b_2.c(976175422, LabelContent(value, 0), composerImpl),
                    null, false, null, null, null, null, null, null, null,
                    composerImpl, 48, 0, 2044
                )
            }
        }
    }
}
