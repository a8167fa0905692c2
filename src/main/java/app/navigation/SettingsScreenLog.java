/*
 * Coroutine body that adds the SettingsScreen name to the shared breadcrumb trail. invoke makes a
 * new instance through create, tied to the continuation it was given, then runs invokeSuspend on
 * it directly with Unit and returns Unit. Nothing suspends, and the first argument of invoke is
 * ignored.
 */
package app.navigation;

import lambda.SuspendLambda;

import functions.Function2;

import continuation.Continuation;

import kotlin.Unit;

import result.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.tickets.BreadcrumbTrail;

public final class SettingsScreenLog extends SuspendLambda implements Function2 {
    public SettingsScreenLog(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingsScreenLog(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SettingsScreenLog settingsScreenLog = (SettingsScreenLog) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        settingsScreenLog.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, so the breadcrumb is only added on success.
        ResultKt.throwOnFailure(obj);
        BreadcrumbTrail.instance.add("SettingsScreen");
        return Unit.INSTANCE;
    }
}
