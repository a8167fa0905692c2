package app.ui.releve

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder

// ══════════════════════════════════════════════════════════════════════════════
// ReleveSaveAction
// ══════════════════════════════════════════════════════════════════════════════

class ReleveSaveAction(
    private val onSaved: () -> Unit,
    private val releveId: String?,
    private val dbHolder: DatabaseHolder,
    private val state1: MutableState<*>,
    private val state2: MutableState<*>,
    private val state3: MutableState<*>,
    private val state4: MutableState<*>,
    private val state5: MutableState<*>,
    private val state6: MutableState<*>,
    private val state7: MutableState<*>,
    private val intState1: MutableIntState,
    private val intState2: MutableIntState,
    private val intState3: MutableIntState,
    private val intState4: MutableIntState,
    private val state8: MutableState<*>,
    private val state9: MutableState<*>,
    private val state10: MutableState<*>,
    private val state11: MutableState<*>,
    private val state12: MutableState<*>,
) {
    /**
     * onSaved runs only after saveReleve returns normally; if saving throws, the callback is
     * skipped.
     */
    suspend fun run() {
        // The states are untyped here, so their order must match saveReleve's parameters exactly,
        // or fields are written to the wrong columns.
        saveReleve(
            releveId,
            dbHolder,
            state1,
            state2,
            state3,
            state4,
            state5,
            state6,
            state7,
            intState1,
            intState2,
            intState3,
            intState4,
            state8,
            state9,
            state10,
            state11,
            state12,
        )
        onSaved()
    }
}
