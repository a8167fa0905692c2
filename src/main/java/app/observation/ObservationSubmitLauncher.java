/*
 * No-argument callback that, each time it is invoked, builds a LastObservationNotifier from the
 * captured context, DraftManager, callback, DatabaseHolder, twelve form states and count state. It
 * then launches that notifier as a new coroutine in the captured scope. invoke returns Unit at
 * once without waiting for the launched work, so a second call while a previous run is active
 * starts another one alongside it. The instance keeps no state of its own beyond these references,
 * which it passes on unchanged.
 */
package app.observation;

import A6.F_2;

import M.MutableState;
import M.d0_2;

import M4.Unit;

import android.content.Context;

import b5.Function0;

import app.data.DatabaseHolder;

import app.draft.DraftManager;

public final class ObservationSubmitLauncher implements Function0 {

    public final F6.d scope;
    public final Context context;
    public final DraftManager draftManager;
    public final Function0 callback;
    /**
     * The twelve form states are forwarded by position. formState1 sits between the callback and
     * the DatabaseHolder both in this constructor and in the notifier's argument list, so
     * reordering either side changes which state lands in which notifier slot.
     */
    public final MutableState formState1;
    public final DatabaseHolder databaseHolder;
    public final MutableState formState2;
    public final MutableState formState3;
    public final MutableState formState4;
    public final MutableState formState5;
    public final MutableState formState6;
    public final MutableState formState7;
    public final MutableState formState8;
    public final MutableState formState9;
    public final MutableState formState10;
    public final MutableState formState11;
    public final MutableState formState12;
    public final d0_2 countState;

    public ObservationSubmitLauncher(F6.d coroutineScope, Context context, DraftManager draftManager, Function0 function0, MutableState mutableState, DatabaseHolder databaseHolder, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, d0_2 intState) {
        this.scope = coroutineScope;
        this.context = context;
        this.draftManager = draftManager;
        this.callback = function0;
        this.formState1 = mutableState;
        this.databaseHolder = databaseHolder;
        this.formState2 = mutableState2;
        this.formState3 = mutableState3;
        this.formState4 = mutableState4;
        this.formState5 = mutableState5;
        this.formState6 = mutableState6;
        this.formState7 = mutableState7;
        this.formState8 = mutableState8;
        this.formState9 = mutableState9;
        this.formState10 = mutableState10;
        this.formState11 = mutableState11;
        this.formState12 = mutableState12;
        this.countState = intState;
    }

    @Override
    public final Object invoke() {
        // A new notifier is built on every call, so each launch gets its own object while sharing
        // the same state holders.
        LastObservationNotifier notifier = new LastObservationNotifier(this.context, this.draftManager, this.callback, this.formState1, this.databaseHolder, this.formState2, this.formState3, this.formState4, this.formState5, this.formState6, this.formState7, this.formState8, this.formState9, this.formState10, this.formState11, this.formState12, this.countState, null);
        // The coroutine belongs to the captured scope, so cancelling that scope cancels it; invoke
        // does not track it afterwards.
        F_2.launch$default(this.scope, null, null, notifier, 3);
        return Unit.INSTANCE;
    }
}
