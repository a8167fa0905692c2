/*
 * Wraps one call to F_2.A as a two-argument S4.j_2 block. create copies the captured scope,
 * states, database holder and title onto a new continuation. invoke builds that copy and runs its
 * invokeSuspend with G.a, which passes a new SiteSurfaceLoader and the scope to F_2.A.
 * invokeSuspend returns G.a, never the suspended marker.
 */
package app.habitat;

import A6.C_2;
import A6.F_2;

import M.f0_2;

import M4.G;

import app.data.DatabaseHolder;

public final class LaunchCoroutine extends S4.j_2 implements b5.n_2 {
    public final F6.d mapHolder;
    public final DatabaseHolder sourceDoc;
    public final String title;
    public final f0_2 stateQ;
    public final f0_2 stateR;

    /**
     * Parameter order differs from field order: scope, stateQ, stateR, continuation, database
     * holder, title. create must pass its arguments in exactly this order.
     */
    public LaunchCoroutine(F6.d coroutineScope, f0_2 stateQ, f0_2 stateR, Q4.c_2 continuation, DatabaseHolder databaseHolder, String str) {
        super(2, continuation);
        this.mapHolder = coroutineScope;
        this.sourceDoc = databaseHolder;
        this.title = str;
        this.stateQ = stateQ;
        this.stateR = stateR;
    }

    @Override
    public final Q4.c_2 create(Object obj, Q4.c_2 continuation) {
        F6.d coroutineScope = this.mapHolder;
        DatabaseHolder databaseHolder = this.sourceDoc;
        String str = this.title;
        return new LaunchCoroutine(coroutineScope, stateQ, stateR, continuation, databaseHolder, str);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to C_2, but create ignores it, so copies differ only in their
        // continuation.
        LaunchCoroutine launchCoroutine = (LaunchCoroutine)
                create((C_2) obj, (Q4.c_2) obj2);
        kotlin.Unit unit = G.a;
        launchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = R4.a_2.COROUTINE_SUSPENDED;
        H2.a_2.M(obj);
        DatabaseHolder databaseHolder = this.sourceDoc;
        String str = this.title;
        f0_2 mutableState = this.stateQ;
        f0_2 mutableState2 = this.stateR;
        // A new SiteSurfaceLoader is built on each run with null as its third argument. Runs share
        // only the f0_2 objects and the database holder.
        F_2.A(this.mapHolder, null, null,
                new SiteSurfaceLoader(mutableState, mutableState2, null, databaseHolder, str), 3);
        return G.a;
    }
}
