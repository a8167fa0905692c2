/*
 * Two-argument coroutine body that holds a string. invoke makes a copy bound to the given
 * continuation and runs it at once with Unit, and the copy completes straight away with Unit.
 * create passes the same text to each copy, and the first argument of invoke is ignored.
 */
package app.navigation;

import lambda.SuspendLambda;

import functions.Function2;

import continuation.Continuation;

import kotlin.Unit;

import result.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TextUpdate extends SuspendLambda implements Function2 {
    public final String $text;

    public TextUpdate(String str, Continuation continuation) {
        super(2, continuation);
        this.$text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TextUpdate(this.$text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextUpdate textUpdate = (TextUpdate) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        textUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Propagates a failed resume as an exception; otherwise the body completes with Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
