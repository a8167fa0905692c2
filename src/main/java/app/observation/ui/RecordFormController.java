/*
 * Holds a coroutine scope, a DraftManager and sixty-eight form state holders so that the current
 * form state can be handed to a final save when the owning Compose effect is disposed. dispose
 * packs the session and every holder into a SessionSaveAction, in slot order from slot3 to slot70.
 * It hands that action's run to the scope, then calls d(null) on the session's job if one is set.
 * The class keeps no state of its own beyond these references, which it only stores and forwards.
 */
package app.observation.ui;

import A6.CoroutineScope;
import M.DisposableEffectResult;
import M.d0_2;
import M.f0_2;
import app.draft.DraftManager;

public final class RecordFormController implements DisposableEffectResult {
    /**
     * Scope on which dispose starts the final save.
     */
    public final CoroutineScope scope;
    /**
     * Passed to SessionSaveAction as its first argument, and its job field is read again at
     * disposal.
     */
    public final DraftManager session;
    /**
     * These are fifty-seven of the sixty-six f0_2 holders. dispose casts each one to
     * androidx.compose.runtime.MutableState, so every holder passed in must also be of that type
     * or disposal throws ClassCastException.
     */
    public final f0_2 slot12, slot13, slot14, slot15, slot16, slot17, slot18, slot19, slot20, slot21, slot22, slot23, slot24, slot25, slot26, slot27, slot28, slot29, slot30, slot31, slot33, slot34, slot35, slot36, slot37, slot38, slot39, slot40, slot41, slot42, slot43, slot44, slot45, slot46, slot47, slot48, slot49, slot50, slot51, slot52, slot53, slot54, slot55, slot56, slot57, slot58, slot59, slot60, slot61, slot62, slot63, slot64, slot65, slot66, slot67, slot68, slot69;
    /**
     * The two d0_2 holders are forwarded to SessionSaveAction without a cast, as its 30th and 68th
     * state arguments.
     */
    public final d0_2 slot32, slot70;
    /**
     * The remaining nine f0_2 holders come first both in the constructor's mutableState run and in
     * the save call.
     */
    public final f0_2 slot3, slot4, slot5, slot6, slot7, slot8, slot9, slot10, slot11;

    /**
     * Parameters map to slots by position, but names and slot numbers do not match one-to-one.
     * mutableStateN goes to slot N+2 up to N=29 and to slot N+3 from N=30, while the two int
     * holders listed first land at slot32 and slot70. For example, mutableState29 fills slot31 and
     * mutableState30 fills slot33.
     */
    public RecordFormController(CoroutineScope coroutineScope, DraftManager draftManager, d0_2 intStateHolder, d0_2 intStateHolder2, f0_2 mutableState, f0_2 mutableState2, f0_2 mutableState3, f0_2 mutableState4, f0_2 mutableState5, f0_2 mutableState6, f0_2 mutableState7, f0_2 mutableState8, f0_2 mutableState9, f0_2 mutableState10, f0_2 mutableState11, f0_2 mutableState12, f0_2 mutableState13, f0_2 mutableState14, f0_2 mutableState15, f0_2 mutableState16, f0_2 mutableState17, f0_2 mutableState18, f0_2 mutableState19, f0_2 mutableState20, f0_2 mutableState21, f0_2 mutableState22, f0_2 mutableState23, f0_2 mutableState24, f0_2 mutableState25, f0_2 mutableState26, f0_2 mutableState27, f0_2 mutableState28, f0_2 mutableState29, f0_2 mutableState30, f0_2 mutableState31, f0_2 mutableState32, f0_2 mutableState33, f0_2 mutableState34, f0_2 mutableState35, f0_2 mutableState36, f0_2 mutableState37, f0_2 mutableState38, f0_2 mutableState39, f0_2 mutableState40, f0_2 mutableState41, f0_2 mutableState42, f0_2 mutableState43, f0_2 mutableState44, f0_2 mutableState45, f0_2 mutableState46, f0_2 mutableState47, f0_2 mutableState48, f0_2 mutableState49, f0_2 mutableState50, f0_2 mutableState51, f0_2 mutableState52, f0_2 mutableState53, f0_2 mutableState54, f0_2 mutableState55, f0_2 mutableState56, f0_2 mutableState57, f0_2 mutableState58, f0_2 mutableState59, f0_2 mutableState60, f0_2 mutableState61, f0_2 mutableState62, f0_2 mutableState63, f0_2 mutableState64, f0_2 mutableState65, f0_2 mutableState66) {
        this.scope = coroutineScope;
        this.session = draftManager;
        this.slot3 = mutableState;
        this.slot4 = mutableState2;
        this.slot5 = mutableState3;
        this.slot6 = mutableState4;
        this.slot7 = mutableState5;
        this.slot8 = mutableState6;
        this.slot9 = mutableState7;
        this.slot10 = mutableState8;
        this.slot11 = mutableState9;
        this.slot12 = mutableState10;
        this.slot13 = mutableState11;
        this.slot14 = mutableState12;
        this.slot15 = mutableState13;
        this.slot16 = mutableState14;
        this.slot17 = mutableState15;
        this.slot18 = mutableState16;
        this.slot19 = mutableState17;
        this.slot20 = mutableState18;
        this.slot21 = mutableState19;
        this.slot22 = mutableState20;
        this.slot23 = mutableState21;
        this.slot24 = mutableState22;
        this.slot25 = mutableState23;
        this.slot26 = mutableState24;
        this.slot27 = mutableState25;
        this.slot28 = mutableState26;
        this.slot29 = mutableState27;
        this.slot30 = mutableState28;
        this.slot31 = mutableState29;
        // intStateHolder is listed before every mutableState parameter, but it is stored between
        // slot31 and slot33, which is the position dispose passes it in.
        this.slot32 = intStateHolder;
        // Numbering skips one here: mutableState30 fills slot33 because slot32 already holds the
        // first int holder.
        this.slot33 = mutableState30;
        this.slot34 = mutableState31;
        this.slot35 = mutableState32;
        this.slot36 = mutableState33;
        this.slot37 = mutableState34;
        this.slot38 = mutableState35;
        this.slot39 = mutableState36;
        this.slot40 = mutableState37;
        this.slot41 = mutableState38;
        this.slot42 = mutableState39;
        this.slot43 = mutableState40;
        this.slot44 = mutableState41;
        this.slot45 = mutableState42;
        this.slot46 = mutableState43;
        this.slot47 = mutableState44;
        this.slot48 = mutableState45;
        this.slot49 = mutableState46;
        this.slot50 = mutableState47;
        this.slot51 = mutableState48;
        this.slot52 = mutableState49;
        this.slot53 = mutableState50;
        this.slot54 = mutableState51;
        this.slot55 = mutableState52;
        this.slot56 = mutableState53;
        this.slot57 = mutableState54;
        this.slot58 = mutableState55;
        this.slot59 = mutableState56;
        this.slot60 = mutableState57;
        this.slot61 = mutableState58;
        this.slot62 = mutableState59;
        this.slot63 = mutableState60;
        this.slot64 = mutableState61;
        this.slot65 = mutableState62;
        this.slot66 = mutableState63;
        this.slot67 = mutableState64;
        this.slot68 = mutableState65;
        // mutableState66 is the last f0_2 holder, stored at slot69.
        this.slot69 = mutableState66;
        // intStateHolder2, the second argument after the session, closes the slot range at slot70.
        this.slot70 = intStateHolder2;
    }

    /**
     * The save action is built from the session and all sixty-eight holders in slot order, so any
     * change to the field layout must keep this argument list aligned with SessionSaveAction's
     * constructor.
     */
    @Override
    public final void dispose() {
        // Launch a final save of the form state, then cancel any pending save job
        SessionSaveAction sessionSaveAction = new SessionSaveAction(this.session, (androidx.compose.runtime.MutableState) this.slot3, (androidx.compose.runtime.MutableState) this.slot4, (androidx.compose.runtime.MutableState) this.slot5, (androidx.compose.runtime.MutableState) this.slot6, (androidx.compose.runtime.MutableState) this.slot7, (androidx.compose.runtime.MutableState) this.slot8, (androidx.compose.runtime.MutableState) this.slot9, (androidx.compose.runtime.MutableState) this.slot10, (androidx.compose.runtime.MutableState) this.slot11, (androidx.compose.runtime.MutableState) this.slot12, (androidx.compose.runtime.MutableState) this.slot13, (androidx.compose.runtime.MutableState) this.slot14, (androidx.compose.runtime.MutableState) this.slot15, (androidx.compose.runtime.MutableState) this.slot16, (androidx.compose.runtime.MutableState) this.slot17, (androidx.compose.runtime.MutableState) this.slot18, (androidx.compose.runtime.MutableState) this.slot19, (androidx.compose.runtime.MutableState) this.slot20, (androidx.compose.runtime.MutableState) this.slot21, (androidx.compose.runtime.MutableState) this.slot22, (androidx.compose.runtime.MutableState) this.slot23, (androidx.compose.runtime.MutableState) this.slot24, (androidx.compose.runtime.MutableState) this.slot25, (androidx.compose.runtime.MutableState) this.slot26, (androidx.compose.runtime.MutableState) this.slot27, (androidx.compose.runtime.MutableState) this.slot28, (androidx.compose.runtime.MutableState) this.slot29, (androidx.compose.runtime.MutableState) this.slot30, (androidx.compose.runtime.MutableState) this.slot31, this.slot32, (androidx.compose.runtime.MutableState) this.slot33, (androidx.compose.runtime.MutableState) this.slot34, (androidx.compose.runtime.MutableState) this.slot35, (androidx.compose.runtime.MutableState) this.slot36, (androidx.compose.runtime.MutableState) this.slot37, (androidx.compose.runtime.MutableState) this.slot38, (androidx.compose.runtime.MutableState) this.slot39, (androidx.compose.runtime.MutableState) this.slot40, (androidx.compose.runtime.MutableState) this.slot41, (androidx.compose.runtime.MutableState) this.slot42, (androidx.compose.runtime.MutableState) this.slot43, (androidx.compose.runtime.MutableState) this.slot44, (androidx.compose.runtime.MutableState) this.slot45, (androidx.compose.runtime.MutableState) this.slot46, (androidx.compose.runtime.MutableState) this.slot47, (androidx.compose.runtime.MutableState) this.slot48, (androidx.compose.runtime.MutableState) this.slot49, (androidx.compose.runtime.MutableState) this.slot50, (androidx.compose.runtime.MutableState) this.slot51, (androidx.compose.runtime.MutableState) this.slot52, (androidx.compose.runtime.MutableState) this.slot53, (androidx.compose.runtime.MutableState) this.slot54, (androidx.compose.runtime.MutableState) this.slot55, (androidx.compose.runtime.MutableState) this.slot56, (androidx.compose.runtime.MutableState) this.slot57, (androidx.compose.runtime.MutableState) this.slot58, (androidx.compose.runtime.MutableState) this.slot59, (androidx.compose.runtime.MutableState) this.slot60, (androidx.compose.runtime.MutableState) this.slot61, (androidx.compose.runtime.MutableState) this.slot62, (androidx.compose.runtime.MutableState) this.slot63, (androidx.compose.runtime.MutableState) this.slot64, (androidx.compose.runtime.MutableState) this.slot65, (androidx.compose.runtime.MutableState) this.slot66, (androidx.compose.runtime.MutableState) this.slot67, (androidx.compose.runtime.MutableState) this.slot68, (androidx.compose.runtime.MutableState) this.slot69, this.slot70);
        // The lambda ignores its first argument s and gives run only the continuation c; it is
        // handed to A6.F_2.A together with this.scope.
        A6.F_2.A(this.scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> sessionSaveAction.run((kotlin.coroutines.Continuation) c), 3);
        // The job is read only after the save has been handed to the scope. A session with no job
        // leaves this null, and the call below is then skipped.
        A6.t0 pendingSessionSaveJob = this.session.job;
        if (pendingSessionSaveJob != null) {
            pendingSessionSaveJob.d(null);
        }
    }
}
