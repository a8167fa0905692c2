/*
 * Composable content lambda that remembers a SavedStateRestorer in its draft-restoring mode and
 * hands it to H2_2.b as the first argument, together with ComposableLambdas.resumeActionLambda.
 * The restorer is rebuilt when the composer reports a change in any captured state, in the count
 * state or in the DraftRecovery instance, or when rememberedValue returns l_2.a. Otherwise the
 * same object is reused across recompositions. When skipping is allowed and the incoming flags
 * show nothing changed, the whole body is skipped. Every state object is shared by reference with
 * the restorer, which writes into them when it is invoked.
 */
package app.observation;

import J.H2_2;

import M.Composer;
import M.ComposerImpl;
import M.MutableState;
import M.d0_2;
import M.l_2;

import M4.Unit;

import b5.Function0;
import b5.Function2;

import app.draft.DraftRecovery;

public final class ObservationFormContent implements Function2 {

    public final MutableState selectedAireIdState;
    public final MutableState aireConfirmedState;
    public final MutableState cdNomState;
    public final MutableState cdRefState;
    public final MutableState especeNomState;
    public final MutableState groupeIdState;
    public final MutableState effectifState;
    public final MutableState stadeState;
    public final MutableState comportementState;
    public final MutableState remarquesState;
    public final MutableState heureState;
    public final MutableState latitudeState;
    public final MutableState longitudeState;
    public final MutableState geometryWktState;
    public final MutableState geometryModeState;
    public final MutableState sessionIdState;
    /**
     * Unlike the other states this one is a d0_2; it is handed to the restorer, which sets it from
     * the recovery's saved count.
     */
    public final d0_2 savedCountState;
    public final DraftRecovery draftRecovery;
    public final MutableState restorePromptState;
    public final MutableState recoveredDraftState;

    /**
     * Parameters arrive as the DraftRecovery, the count state and then eighteen MutableStates. The
     * first sixteen map to the form states in field order and the last two to the restore prompt
     * and recovered draft states, which is the order the restorer's mode-0 constructor takes.
     */
    public ObservationFormContent(DraftRecovery draftRecovery, d0_2 intState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18) {
        this.selectedAireIdState = mutableState;
        this.aireConfirmedState = mutableState2;
        this.cdNomState = mutableState3;
        this.cdRefState = mutableState4;
        this.especeNomState = mutableState5;
        this.groupeIdState = mutableState6;
        this.effectifState = mutableState7;
        this.stadeState = mutableState8;
        this.comportementState = mutableState9;
        this.remarquesState = mutableState10;
        this.heureState = mutableState11;
        this.latitudeState = mutableState12;
        this.longitudeState = mutableState13;
        this.geometryWktState = mutableState14;
        this.geometryModeState = mutableState15;
        this.sessionIdState = mutableState16;
        this.savedCountState = intState;
        this.draftRecovery = draftRecovery;
        this.restorePromptState = mutableState17;
        this.recoveredDraftState = mutableState18;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        // The body runs unless the low two bits of the second argument equal 2 and the composer
        // reports it is skipping. For example, 6 & 3 is 2, so with skipping on, the composer jumps
        // to the group end and nothing is rebuilt.
        if ((((Number) num).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
            ComposerImpl composerImpl = (ComposerImpl) composer2;
            composerImpl.V(980735916);
            // The non-short-circuiting | makes every changed call run on each pass, so each state
            // is compared even after an earlier one has already reported a change.
            boolean flag = (composerImpl.changed(this.selectedAireIdState) | composerImpl.changed(this.aireConfirmedState)) | composerImpl.changed(this.cdNomState) | composerImpl.changed(this.cdRefState) | composerImpl.changed(this.especeNomState) | composerImpl.changed(this.groupeIdState) | composerImpl.changed(this.effectifState) | composerImpl.changed(this.stadeState) | composerImpl.changed(this.comportementState) | composerImpl.changed(this.remarquesState) | composerImpl.changed(this.heureState) | composerImpl.changed(this.latitudeState) | composerImpl.changed(this.longitudeState) | composerImpl.changed(this.geometryWktState) | composerImpl.changed(this.geometryModeState) | composerImpl.changed(this.sessionIdState) | composerImpl.changed(this.savedCountState);
            DraftRecovery draftRecovery = this.draftRecovery;
            boolean flag2 = flag | composerImpl.changedInstance(draftRecovery);
            Object obj = composerImpl.rememberedValue();
            // A fresh restorer is built when any input changed or when rememberedValue returns
            // l_2.a; otherwise the object stored on an earlier pass is reused as is.
            if (flag2 || obj == l_2.a) {
                // Arguments are passed in the same order this class received them, which selects
                // the restorer's mode-0 constructor.
                SavedStateRestorer stateRestorer = new SavedStateRestorer(draftRecovery, this.savedCountState, this.selectedAireIdState, this.aireConfirmedState, this.cdNomState, this.cdRefState, this.especeNomState, this.groupeIdState, this.effectifState, this.stadeState, this.comportementState, this.remarquesState, this.heureState, this.latitudeState, this.longitudeState, this.geometryWktState, this.geometryModeState, this.sessionIdState, this.restorePromptState, this.recoveredDraftState);
                obj = stateRestorer;
                composerImpl.updateRememberedValue(stateRestorer);
            }
            // The cast holds because the value remembered at this position is the restorer stored
            // just above, on this pass or an earlier one.
            Function0 function0 = (Function0) obj;
            composerImpl.q(false);
            // The remembered restorer is the first argument, so recompositions that reuse it hand
            // H2_2.b the very same object.
            H2_2.b(function0, null, false, null, null, null, null, null, null, ComposableLambdas.resumeActionLambda, composerImpl, 805306368, 510);
        } else {
            ((ComposerImpl) composer2).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
