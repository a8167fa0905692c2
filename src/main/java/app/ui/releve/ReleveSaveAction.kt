/*
 * Binds a relevé id, the database holder and the form's states so that a single suspend call can
 * save them through saveReleve and then notify the caller.
 */
package app.ui.releve

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.HabitatRef
import java.time.Instant

// ══════════════════════════════════════════════════════════════════════════════
// ReleveSaveAction
// ══════════════════════════════════════════════════════════════════════════════

class ReleveSaveAction(
    private val onSaved: () -> Unit,
    private val releveId: String,
    private val dbHolder: DatabaseHolder,
    private val state1: MutableState<String>,
    private val state2: MutableState<Double?>,
    private val state3: MutableState<Double?>,
    private val state4: MutableState<String>,
    private val state5: MutableState<String>,
    private val state6: MutableState<String>,
    private val state7: MutableState<String>,
    private val intState1: MutableIntState,
    private val intState2: MutableIntState,
    private val intState3: MutableIntState,
    private val intState4: MutableIntState,
    private val state8: MutableState<HabitatRef?>,
    private val state9: MutableState<String>,
    private val state10: MutableState<String>,
    private val state11: MutableState<String>,
    private val state12: MutableState<Instant?>,
) {
    /**
     * Must be called from a coroutine. The state objects themselves are passed on, not snapshots
     * of their current values.
     */
    suspend fun run() {
        // The states are handed on in the order of saveReleve's parameters.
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
        // Reached only after saveReleve returns normally. If it throws, the exception leaves run
        // and onSaved is not called.
        onSaved()
    }
}
