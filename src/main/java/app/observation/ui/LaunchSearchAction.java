package app.observation.ui;

import J.L3_2;

/**
 * Both kinds first set loading to FALSE, then launch a coroutine on scope with the same six
 * arguments. Kind 0 uses CloseSession; every other kind uses CloseSessionCoroutine.
 */
public final class LaunchSearchAction implements b5.a_2 {
    public final int kind;
    public final F6.d scope;
    public final M.f0_2 loading;
    public final Y3.c_2 dataSource;
    public final String key;
    public final L3_2 hostState;
    public final M.f0_2 valueState;
    public final M.f0_2 nameState;
    public final M.f0_2 errorState;

    public LaunchSearchAction(
        F6.d scope,
        M.f0_2 loading,
        Y3.c_2 dataSource,
        String key,
        L3_2 hostState,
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
                    CloseSession closeSession = new CloseSession(this.dataSource, this.key, this.hostState, this.valueState, this.nameState, this.errorState, null);
                    // The job is started and not waited on, so invoke returns before its work
                    // ends. Loading is already FALSE by then.
                    A6.F_2.A(this.scope, null, null, closeSession, 3);
                    return M4.G.a;
                }
            default:
                {
                    this.loading.setValue(Boolean.FALSE);
                    CloseSessionCoroutine closeSessionCoroutine = new CloseSessionCoroutine(this.dataSource, this.key, this.hostState, this.valueState, this.nameState, this.errorState, null);
                    A6.F_2.A(this.scope, null, null, closeSessionCoroutine, 3);
                    return M4.G.a;
                }
        }
    }
}
