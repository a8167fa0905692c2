package app.scopes;

import M4.G;
import app.photos.SyncStatusBarKt;
import app.sync.SyncStatus;
import b5.n_2;

/**
 * The restart block of a composable's recompose scope; [kind] 5 recomposes SyncStatusBar with its
 * status and modifier, the changed flags forced as on a restart.
 */
public final class RestartLambda implements n_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public RestartLambda(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SyncStatusBarKt.SyncStatusBar((SyncStatus) first, (Y.q_2) second, (M.m_2) composer, changed | 1);
        return G.a;
    }
}
