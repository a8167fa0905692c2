/*
 * Shows a long Android toast warning that an observation with the same species, time and position
 * may already be recorded. It is packaged as a two-argument suspend lambda whose only captured
 * state is the Context, and it never suspends, so a single invoke runs it to completion.
 */
package app.observation.ui;

import android.content.Context;
import android.widget.Toast;

import A6.CoroutineScope;
import M4.Unit;
import Q4.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import S4.SuspendLambda;
import b5.Function2;

public final class DuplicateWarningAction extends SuspendLambda implements Function2 {
    public final Context $context;

    public DuplicateWarningAction(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh instance bound to the same Context, and the scope argument is
        // not kept.
        return new DuplicateWarningAction(this.$context, continuation);
    }

    @Override // b5.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DuplicateWarningAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        H2.a_2.M(obj);
        Toast.makeText(this.$context, "⚠ Doublon possible : même espèce, heure et position déjà enregistrées", 1).show();
        return Unit.INSTANCE;
    }
}
