/*
 * Wires the passage screen's form states to draft handling for the lifetime of a DisposableEffect.
 * When the effect body runs, it bundles sixty-six form states and two int states into a
 * RecordFormController, registers that controller with the DraftManager, and returns a
 * SaveRecordCoroutine that holds the coroutine scope, the manager and the same states. Compose
 * calls the returned result's dispose when the effect leaves composition, so any teardown work
 * goes through that object. Both objects receive the same MutableState instances, so a write
 * through either one is visible to the other and to the screen that reads those states.
 */
package app.observation.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.draft.DraftManager
import kotlinx.coroutines.CoroutineScope

/**
 * Corps du `DisposableEffect` de l'écran de passage : enregistre un
 * [RecordFormController] auprès du [DraftManager] et renvoie le résultat
 * appelé à la sortie de l'effet.
 */
fun DisposableEffectScope.observePassageState(
    scope: CoroutineScope,
    draftManager: DraftManager,
    firstIntState: MutableIntState,
    secondIntState: MutableIntState,
    formState1: MutableState<*>,
    formState2: MutableState<*>,
    formState3: MutableState<*>,
    formState4: MutableState<*>,
    formState5: MutableState<*>,
    formState6: MutableState<*>,
    formState7: MutableState<*>,
    formState8: MutableState<*>,
    formState9: MutableState<*>,
    formState10: MutableState<*>,
    formState11: MutableState<*>,
    formState12: MutableState<*>,
    formState13: MutableState<*>,
    formState14: MutableState<*>,
    formState15: MutableState<*>,
    formState16: MutableState<*>,
    formState17: MutableState<*>,
    formState18: MutableState<*>,
    formState19: MutableState<*>,
    formState20: MutableState<*>,
    formState21: MutableState<*>,
    formState22: MutableState<*>,
    formState23: MutableState<*>,
    formState24: MutableState<*>,
    formState25: MutableState<*>,
    formState26: MutableState<*>,
    formState27: MutableState<*>,
    formState28: MutableState<*>,
    formState29: MutableState<*>,
    formState30: MutableState<*>,
    formState31: MutableState<*>,
    formState32: MutableState<*>,
    formState33: MutableState<*>,
    formState34: MutableState<*>,
    formState35: MutableState<*>,
    formState36: MutableState<*>,
    formState37: MutableState<*>,
    formState38: MutableState<*>,
    formState39: MutableState<*>,
    formState40: MutableState<*>,
    formState41: MutableState<*>,
    formState42: MutableState<*>,
    formState43: MutableState<*>,
    formState44: MutableState<*>,
    formState45: MutableState<*>,
    formState46: MutableState<*>,
    formState47: MutableState<*>,
    formState48: MutableState<*>,
    formState49: MutableState<*>,
    formState50: MutableState<*>,
    formState51: MutableState<*>,
    formState52: MutableState<*>,
    formState53: MutableState<*>,
    formState54: MutableState<*>,
    formState55: MutableState<*>,
    formState56: MutableState<*>,
    formState57: MutableState<*>,
    formState58: MutableState<*>,
    formState59: MutableState<*>,
    formState60: MutableState<*>,
    formState61: MutableState<*>,
    formState62: MutableState<*>,
    formState63: MutableState<*>,
    formState64: MutableState<*>,
    formState65: MutableState<*>,
    formState66: MutableState<*>,
): DisposableEffectResult {
    // Arguments are positional: the controller takes formState1 to formState29, then
    // firstIntState, then formState30 to formState66, then secondIntState and a final null.
    // Adding, removing or reordering a state means changing this list and RecordFormController's
    // constructor together.
    val listener = RecordFormController(
        formState1, formState2, formState3, formState4, formState5, formState6,
        formState7, formState8, formState9, formState10, formState11, formState12,
        formState13, formState14, formState15, formState16, formState17, formState18,
        formState19, formState20, formState21, formState22, formState23, formState24,
        formState25, formState26, formState27, formState28, formState29,
        firstIntState,
        formState30, formState31, formState32, formState33, formState34, formState35,
        formState36, formState37, formState38, formState39, formState40, formState41,
        formState42, formState43, formState44, formState45, formState46, formState47,
        formState48, formState49, formState50, formState51, formState52, formState53,
        formState54, formState55, formState56, formState57, formState58, formState59,
        formState60, formState61, formState62, formState63, formState64, formState65,
        formState66,
        secondIntState,
        null,
    )
    // Each run of this body builds a new controller instance and registers it. The controller is
    // not kept anywhere else in this function.
    draftManager.addListener(listener)
    // Compose invokes this returned object when the effect is disposed. It receives the states in
    // a different order from the controller: the scope and manager come first, then both int
    // states, then formState1 to formState66 in sequence. Check these positions against
    // SaveRecordCoroutine's constructor, not against the call above.
    return SaveRecordCoroutine(
        scope, draftManager, firstIntState, secondIntState,
        formState1, formState2, formState3, formState4, formState5, formState6,
        formState7, formState8, formState9, formState10, formState11, formState12,
        formState13, formState14, formState15, formState16, formState17, formState18,
        formState19, formState20, formState21, formState22, formState23, formState24,
        formState25, formState26, formState27, formState28, formState29, formState30,
        formState31, formState32, formState33, formState34, formState35, formState36,
        formState37, formState38, formState39, formState40, formState41, formState42,
        formState43, formState44, formState45, formState46, formState47, formState48,
        formState49, formState50, formState51, formState52, formState53, formState54,
        formState55, formState56, formState57, formState58, formState59, formState60,
        formState61, formState62, formState63, formState64, formState65, formState66,
    )
}
