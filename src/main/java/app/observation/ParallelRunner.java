/*
 * Starts a background task on a captured scope, then runs a follow-up callback. Mode 0 builds a
 * ReloadTask and any other mode a SecondaryActionJob, both from the same DraftManager. In each
 * case the task is handed to F_2.A with the flag 3, and next is invoked right after that call
 * returns.
 */
package app.observation;

import A6.F_2;

import app.draft.DraftManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ParallelRunner implements Function0 {
    public final int mode;
    public final F6.d scope;
    public final Function0 next;
    public final DraftManager navigation;

    public ParallelRunner(F6.d scope, Function0 next, DraftManager navigation, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.next = next;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke() {
        F6.d coroutineScope;
        switch (mode) {
            case 0:
                coroutineScope = scope;
                ReloadTask task = new ReloadTask(navigation);
                final int i = 3;
                // ReloadTask takes both the scope and the continuation, while SecondaryActionJob
                // below takes only the continuation, so each lambda adapts F_2.A's two-argument
                // callback to its own task.
                F_2.A(coroutineScope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> task.invoke((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) c), i);
                next.invoke();
                return Unit.INSTANCE;
            default:
                coroutineScope = scope;
                SecondaryActionJob task2 = new SecondaryActionJob(navigation);
                final int i1 = 3;
                F_2.A(coroutineScope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> task2.invoke((kotlin.coroutines.Continuation) c), i1);
                next.invoke();
                return Unit.INSTANCE;
        }
    }
}
