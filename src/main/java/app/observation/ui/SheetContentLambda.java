/*
 * Two-argument composable callback that remembers a LaunchSearchAction as a click handler and
 * passes it to H2_2.m with one of two fixed content lambdas. The branch is fixed by the
 * constructor: the one taking repository before url sets mode 0, and the one taking url before
 * repository sets mode 1. Both branches read the composer's remembered slot. They rebuild the
 * action only when scope, repository or url reports a change or the slot holds M.l_2.a; otherwise
 * they reuse the stored action. The mode also decides the action's last argument and whether
 * lambdaA or lambdaB is used.
 */
package app.observation.ui;

import J.H2_2;
import androidx.compose.material3.SnackbarHostState;
import app.data.DatabaseHolder;

public final class SheetContentLambda implements b5.n_2 {
    /**
     * Set only by the constructors, to 0 or 1. invoke sends any value other than 0 to the default
     * branch.
     */
    public final int mode;
    public final F6.d scope;
    public final DatabaseHolder repository;
    public final String url;
    public final M.f0_2 stateA;
    public final SnackbarHostState stateB;
    public final M.f0_2 stateC;
    public final M.f0_2 stateD;
    public final M.f0_2 stateE;

    public SheetContentLambda(F6.d scope, DatabaseHolder repository, String url, M.f0_2 stateA, SnackbarHostState stateB, M.f0_2 stateC, M.f0_2 stateD, M.f0_2 stateE) {
        this.mode = 0;
        this.scope = scope;
        this.repository = repository;
        this.url = url;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    /**
     * This constructor differs from the one above only in swapping the DatabaseHolder and String
     * parameters, which is how Java picks between them. The resulting mode records which one ran.
     */
    public SheetContentLambda(F6.d scope, String url, DatabaseHolder repository, M.f0_2 stateA, SnackbarHostState stateB, M.f0_2 stateC, M.f0_2 stateD, M.f0_2 stateE) {
        this.mode = 1;
        this.scope = scope;
        this.url = url;
        this.repository = repository;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        switch (this.mode) {
            case 0: {
                M.m_2 composer = (M.m_2) composerArg;
                // Same skip test as the default branch. It runs before V, so the early return
                // needs no matching q(false).
                if ((((Number) flags).intValue() & 3) == 2) {
                    M.q_2 composerImpl = (M.q_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return M4.G.a;
                    }
                }
                M.q_2 composerImpl = (M.q_2) composer;
                // The key passed to V differs between the two branches. Each V is matched by
                // q(false) after the remember step and before H2_2.m.
                composerImpl.V(-428364089);
                F6.d scope = this.scope;
                boolean changed = composerImpl.i(scope);
                DatabaseHolder repository = this.repository;
                // The non-short-circuit | makes composerImpl.i and g run for all three values on
                // every pass. With ||, an earlier true result would skip the later checks. The
                // call order in this branch is scope, repository, url.
                boolean changedWithRepository = changed | composerImpl.i(repository);
                String url = this.url;
                boolean changedWithUrl = changedWithRepository | composerImpl.g(url);
                Object rememberedValue = composerImpl.L();
                b5.a_2 onClick;
                // Example: on the first pass the slot holds M.l_2.a, so a new action is built and
                // stored with f0. On a later pass with the same scope, repository and url, all
                // three checks are false, and the stored object is cast back and reused.
                if (changedWithUrl || rememberedValue == M.l_2.a) {
                    M.f0_2 stateA = this.stateA;
                    SnackbarHostState stateB = this.stateB;
                    onClick = new LaunchSearchAction(scope, stateA, repository, url, stateB, this.stateC, this.stateD, this.stateE, 0);
                    composerImpl.f0(onClick);
                } else {
                    onClick = (b5.a_2) rememberedValue;
                }
                composerImpl.q(false);
                // The nulls, false, 805306368 and 510 are identical in both branches. Only the
                // handler instance and lambdaA versus lambdaB differ.
                H2_2.m(onClick, null, false, null, null, null, null, null, null, ComposableLambdas.lambdaA, composerImpl, 805306368, 510);
                return M4.G.a;
            }
            default: {
                M.m_2 composer = (M.m_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2) {
                    M.q_2 composerImpl = (M.q_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return M4.G.a;
                    }
                }
                M.q_2 composerImpl = (M.q_2) composer;
                composerImpl.V(-428217381);
                F6.d scope = this.scope;
                boolean changed = composerImpl.i(scope);
                String url = this.url;
                // This branch checks in the order scope, url, repository, again with
                // non-short-circuit | so all three checks always run.
                boolean changedWithUrl = composerImpl.g(url) | changed;
                DatabaseHolder repository = this.repository;
                boolean changedWithRepository = composerImpl.i(repository) | changedWithUrl;
                Object rememberedValue = composerImpl.L();
                if (changedWithRepository || rememberedValue == M.l_2.a) {
                    M.f0_2 stateE = this.stateE;
                    M.f0_2 stateA = this.stateA;
                    SnackbarHostState stateB = this.stateB;
                    // The new action overwrites rememberedValue, so one cast below covers both the
                    // fresh and the reused case. It differs from mode 0 only in its final
                    // argument, 1.
                    rememberedValue = new LaunchSearchAction(scope, stateA, repository, url, stateB, this.stateC, this.stateD, stateE, 1);
                    composerImpl.f0(rememberedValue);
                }
                b5.a_2 onClick = (b5.a_2) rememberedValue;
                composerImpl.q(false);
                // lambdaB replaces lambdaA. The handler was built with 1 rather than 0.
                H2_2.m(onClick, null, false, null, null, null, null, null, null, ComposableLambdas.lambdaB, composerImpl, 805306368, 510);
                return M4.G.a;
            }
        }
    }
}
