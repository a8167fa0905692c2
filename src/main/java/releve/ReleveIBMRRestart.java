/*
 * Keeps the arguments of one ReleveIBMRScreen call so the screen can be composed again from
 * exactly those values.
 */
package releve;

import app.data.ComposeScreens;
import app.data.DatabaseHolder;

/** Restart block of ReleveIBMRScreen: composes it again with the captured arguments. */
public final class ReleveIBMRRestart implements b5.n_2 {
    public final DatabaseHolder container;
    public final String siteId;
    public final String initialReleveId;
    public final b5.a_2 onBack;
    public final int changed;

    public ReleveIBMRRestart(DatabaseHolder container, String siteId, String initialReleveId, b5.a_2 onBack, int changed) {
        this.container = container;
        this.siteId = siteId;
        this.initialReleveId = initialReleveId;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Here the flags and composer lead the parameter list, ahead of the holder, callback and
        // ids. The flags passed are the captured changed with its lowest bit set.
        ComposeScreens.ReleveIBMRScreen(M.d.c0(this.changed | 1), (M.m_2) composer, this.container, this.onBack, this.siteId, this.initialReleveId);
        return M4.G.a;
    }
}
