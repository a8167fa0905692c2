/*
 * Starts one of two background tasks through F_2.A on the given scope. Kind 0 builds a
 * LocationFetchCoroutine. Kind 1 first sets flagState to true and then runs a GpsPositionLoader.
 * Both receive the same context and the two shared states.
 */
package app.screens.ibmr;

import A6.F_2;

import M.f0_2;

import M4.G;

import android.content.Context;

import app.observation.ui.GpsPositionLoader;

public final class InitEffect implements b5.a_2 {
    public final F6.d scope;
    public final f0_2 flagState;
    public final Context context;
    public final f0_2 loadingState;
    /** 0 launches a LocationFetchCoroutine; 1 raises the flag, then launches a GpsPositionLoader. */
    public final int kind;

    /**
     * The two constructors differ only in where Context sits. (scope, flagState, context,
     * loadingState) gives kind 1, and (scope, context, flagState, loadingState) gives kind 0, so
     * swapping arguments changes which task runs.
     */
    public InitEffect(F6.d scope, f0_2 flagState, Context context, f0_2 loadingState) {
        this.kind = 1;
        this.scope = scope;
        this.flagState = flagState;
        this.context = context;
        this.loadingState = loadingState;
    }

    public InitEffect(F6.d scope, Context context, f0_2 flagState, f0_2 loadingState) {
        this.kind = 0;
        this.scope = scope;
        this.context = context;
        this.flagState = flagState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                f0_2 flagState = this.flagState;
                f0_2 loadingState = this.loadingState;
                Context context = this.context;
                LocationFetchCoroutine coroutine = new LocationFetchCoroutine(context, flagState, loadingState, null);
                F_2.A(this.scope, null, null, coroutine, 3);
                return G.a;
            }
            default: {
                Boolean flag = Boolean.TRUE;
                f0_2 flagState = this.flagState;
                // The flag is raised before the loader is built, so it is already true when F_2.A
                // receives the task.
                flagState.setValue(flag);
                Context context = this.context;
                f0_2 loadingState = this.loadingState;
                // Takes loadingState before flagState, the reverse of kind 0; both must be
                // MutableState or the casts throw ClassCastException.
                GpsPositionLoader loader = new GpsPositionLoader(context, (androidx.compose.runtime.MutableState) loadingState, (androidx.compose.runtime.MutableState) flagState);
                F_2.A(this.scope, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, c) -> loader.run(c), 3);
                return G.a;
            }
        }
    }
}
