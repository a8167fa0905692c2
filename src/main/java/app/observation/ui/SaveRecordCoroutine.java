/*
 * Single-argument suspend lambda that captures the same sixty-eight form state holders as
 * RecordFormController. When run, it passes them in slot order from slot3 to slot70 to
 * AtlasFormUi.saveRecordFromState and returns whatever that call returns. invoke first builds a
 * fresh copy through create, bound to the continuation it was given, then runs that copy's
 * invokeSuspend with Unit, so copies share the same holder references. The body has no suspension
 * point of its own.
 */
package app.observation.ui;

import M.d0_2;
import M.f0_2;
import M4.Unit;
import Q4.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import S4.SuspendLambda;
import b5.Function1;

public final class SaveRecordCoroutine extends SuspendLambda implements Function1 {
    /**
     * slot3 to slot31 are the first twenty-nine f0_2 holders, in the order saveRecordFromState
     * receives them.
     */
    public final f0_2 slot3;
    public final f0_2 slot4;
    public final f0_2 slot5;
    public final f0_2 slot6;
    public final f0_2 slot7;
    public final f0_2 slot8;
    public final f0_2 slot9;
    public final f0_2 slot10;
    public final f0_2 slot11;
    public final f0_2 slot12;
    public final f0_2 slot13;
    public final f0_2 slot14;
    public final f0_2 slot15;
    public final f0_2 slot16;
    public final f0_2 slot17;
    public final f0_2 slot18;
    public final f0_2 slot19;
    public final f0_2 slot20;
    public final f0_2 slot21;
    public final f0_2 slot22;
    public final f0_2 slot23;
    public final f0_2 slot24;
    public final f0_2 slot25;
    public final f0_2 slot26;
    public final f0_2 slot27;
    public final f0_2 slot28;
    public final f0_2 slot29;
    public final f0_2 slot30;
    public final f0_2 slot31;
    /**
     * The first d0_2 holder is the thirtieth state argument in the constructor, in create and in
     * the save call alike.
     */
    public final d0_2 slot32;
    /**
     * slot33 to slot69 hold the remaining thirty-seven f0_2 holders.
     */
    public final f0_2 slot33;
    public final f0_2 slot34;
    public final f0_2 slot35;
    public final f0_2 slot36;
    public final f0_2 slot37;
    public final f0_2 slot38;
    public final f0_2 slot39;
    public final f0_2 slot40;
    public final f0_2 slot41;
    public final f0_2 slot42;
    public final f0_2 slot43;
    public final f0_2 slot44;
    public final f0_2 slot45;
    public final f0_2 slot46;
    public final f0_2 slot47;
    public final f0_2 slot48;
    public final f0_2 slot49;
    public final f0_2 slot50;
    public final f0_2 slot51;
    public final f0_2 slot52;
    public final f0_2 slot53;
    public final f0_2 slot54;
    public final f0_2 slot55;
    public final f0_2 slot56;
    public final f0_2 slot57;
    public final f0_2 slot58;
    public final f0_2 slot59;
    public final f0_2 slot60;
    public final f0_2 slot61;
    public final f0_2 slot62;
    public final f0_2 slot63;
    public final f0_2 slot64;
    public final f0_2 slot65;
    public final f0_2 slot66;
    public final f0_2 slot67;
    public final f0_2 slot68;
    public final f0_2 slot69;
    /**
     * The second d0_2 holder closes the range as the sixty-eighth state argument, just before the
     * continuation.
     */
    public final d0_2 slot70;

    /**
     * Unlike RecordFormController, the parameters here are already in slot order: intState sits
     * between mutableState29 and mutableState30, and intState2 comes last before the continuation.
     * Position N among the state arguments therefore always fills slot N+2; for example, position
     * 30 (intState) fills slot32 and position 68 fills slot70.
     */
    public SaveRecordCoroutine(f0_2 mutableState, f0_2 mutableState2, f0_2 mutableState3, f0_2 mutableState4, f0_2 mutableState5, f0_2 mutableState6, f0_2 mutableState7, f0_2 mutableState8, f0_2 mutableState9, f0_2 mutableState10, f0_2 mutableState11, f0_2 mutableState12, f0_2 mutableState13, f0_2 mutableState14, f0_2 mutableState15, f0_2 mutableState16, f0_2 mutableState17, f0_2 mutableState18, f0_2 mutableState19, f0_2 mutableState20, f0_2 mutableState21, f0_2 mutableState22, f0_2 mutableState23, f0_2 mutableState24, f0_2 mutableState25, f0_2 mutableState26, f0_2 mutableState27, f0_2 mutableState28, f0_2 mutableState29, d0_2 intState, f0_2 mutableState30, f0_2 mutableState31, f0_2 mutableState32, f0_2 mutableState33, f0_2 mutableState34, f0_2 mutableState35, f0_2 mutableState36, f0_2 mutableState37, f0_2 mutableState38, f0_2 mutableState39, f0_2 mutableState40, f0_2 mutableState41, f0_2 mutableState42, f0_2 mutableState43, f0_2 mutableState44, f0_2 mutableState45, f0_2 mutableState46, f0_2 mutableState47, f0_2 mutableState48, f0_2 mutableState49, f0_2 mutableState50, f0_2 mutableState51, f0_2 mutableState52, f0_2 mutableState53, f0_2 mutableState54, f0_2 mutableState55, f0_2 mutableState56, f0_2 mutableState57, f0_2 mutableState58, f0_2 mutableState59, f0_2 mutableState60, f0_2 mutableState61, f0_2 mutableState62, f0_2 mutableState63, f0_2 mutableState64, f0_2 mutableState65, f0_2 mutableState66, d0_2 intState2, Continuation continuation) {
        // The arity of 1 matches Function1, whose only argument is the continuation.
        super(1, continuation);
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
        // intState, the thirtieth state argument, fills slot32, so the mutableState names run one
        // behind the slot numbers from here on.
        this.slot32 = intState;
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
        this.slot69 = mutableState66;
        // intState2 fills slot70, and the continuation is the only argument not stored here
        // because it goes to the superclass instead.
        this.slot70 = intState2;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // slot69 and slot70 are copied into locals that hold the same references as the fields, so
        // the new instance captures exactly what this one holds.
        f0_2 mutableState = this.slot69;
        d0_2 intState = this.slot70;
        // Arguments must stay in constructor order, with a d0_2 at positions 30 and 68 and an f0_2
        // everywhere else, or the call will not type-check. The continuation given to create
        // becomes the new instance's completion.
        return new SaveRecordCoroutine(this.slot3, this.slot4, this.slot5, this.slot6, this.slot7, this.slot8, this.slot9, this.slot10, this.slot11, this.slot12, this.slot13, this.slot14, this.slot15, this.slot16, this.slot17, this.slot18, this.slot19, this.slot20, this.slot21, this.slot22, this.slot23, this.slot24, this.slot25, this.slot26, this.slot27, this.slot28, this.slot29, this.slot30, this.slot31, this.slot32, this.slot33, this.slot34, this.slot35, this.slot36, this.slot37, this.slot38, this.slot39, this.slot40, this.slot41, this.slot42, this.slot43, this.slot44, this.slot45, this.slot46, this.slot47, this.slot48, this.slot49, this.slot50, this.slot51, this.slot52, this.slot53, this.slot54, this.slot55, this.slot56, this.slot57, this.slot58, this.slot59, this.slot60, this.slot61, this.slot62, this.slot63, this.slot64, this.slot65, this.slot66, this.slot67, this.slot68, mutableState, intState, continuation);
    }

    @Override // b5.Function1
    public final Object invoke(Object obj) {
        // Casts the argument to Continuation, builds a fresh instance bound to it and starts that
        // instance with Unit; this instance itself is not changed.
        return ((SaveRecordCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        H2.a_2.M(obj);
        // The same local copies as in create, read just before the call.
        f0_2 mutableState = this.slot69;
        d0_2 intState = this.slot70;
        // Returns saveRecordFromState's result unchanged, with the same slot order as the
        // arguments in create, so the lambda's outcome is whatever that method produces.
        return AtlasFormUi.saveRecordFromState(this.slot3, this.slot4, this.slot5, this.slot6, this.slot7, this.slot8, this.slot9, this.slot10, this.slot11, this.slot12, this.slot13, this.slot14, this.slot15, this.slot16, this.slot17, this.slot18, this.slot19, this.slot20, this.slot21, this.slot22, this.slot23, this.slot24, this.slot25, this.slot26, this.slot27, this.slot28, this.slot29, this.slot30, this.slot31, this.slot32, this.slot33, this.slot34, this.slot35, this.slot36, this.slot37, this.slot38, this.slot39, this.slot40, this.slot41, this.slot42, this.slot43, this.slot44, this.slot45, this.slot46, this.slot47, this.slot48, this.slot49, this.slot50, this.slot51, this.slot52, this.slot53, this.slot54, this.slot55, this.slot56, this.slot57, this.slot58, this.slot59, this.slot60, this.slot61, this.slot62, this.slot63, this.slot64, this.slot65, this.slot66, this.slot67, this.slot68, mutableState, intState);
    }
}
