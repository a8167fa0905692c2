/*
 * Bundles a coroutine scope, a DatabaseHolder, a key, a snackbar host and three state holders.
 * When invoked, it turns off the loading flag and starts a CloseSession run without waiting for
 * it. invoke returns Unit at once.
 */
package app.observation.ui;

import androidx.compose.material3.SnackbarHostState;

/**
 * Both kinds first set loading to FALSE, then launch a coroutine on scope with the same six
 * arguments. Kind 0 uses CloseSession; every other kind uses closeSession.
 */
public final class LaunchSearchAction implements b5.a_2 {
    public final int kind;
    public final F6.d scope;
    public final M.f0_2 loading;
    public final app.data.DatabaseHolder dataSource;
    public final String key;
    public final SnackbarHostState hostState;
    /**
     * The three M.f0_2 states are cast to androidx MutableState when launched, so they must
     * implement that interface or the cast throws ClassCastException.
     */
    public final M.f0_2 valueState;
    public final M.f0_2 nameState;
    public final M.f0_2 errorState;

    public LaunchSearchAction(
        F6.d scope,
        M.f0_2 loading,
        app.data.DatabaseHolder dataSource,
        String key,
        SnackbarHostState hostState,
        M.f0_2 valueState,
        M.f0_2 nameState,
        M.f0_2 errorState,
        int i
    ) {
        this.kind = i;
        this.scope = scope;
        this.loading = loading;
        this.dataSource = dataSource;
        this.key = key;
        this.hostState = hostState;
        this.valueState = valueState;
        this.nameState = nameState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    this.loading.setValue(Boolean.FALSE);
                    // Kind 0 builds one CloseSession before launching, so the lambda captures that
                    // object with the field values as they are at this moment.
                    CloseSession closeSession = new CloseSession(this.dataSource, this.key, this.hostState, (androidx.compose.runtime.MutableState) this.valueState, (androidx.compose.runtime.MutableState) this.nameState, (androidx.compose.runtime.MutableState) this.errorState);
                    A6.F_2.A(this.scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> closeSession.invoke((kotlin.coroutines.Continuation) c), 3);
                    return M4.G.a;
                }
            default:
                {
                    this.loading.setValue(Boolean.FALSE);
                    // This branch reads the fields only when the lambda runs, then calls the
                    // static closeSession with the continuation handed to the lambda.
                    A6.F_2.A(this.scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> CloseSessionCoroutineKt.closeSession(this.dataSource, this.key, this.hostState, (androidx.compose.runtime.MutableState) this.valueState, (androidx.compose.runtime.MutableState) this.nameState, (androidx.compose.runtime.MutableState) this.errorState, (kotlin.coroutines.Continuation) c), 3);
                    return M4.G.a;
                }
        }
    }
}
