/*
 * Calls one of two composable functions with three stored strings and the stored flags, choosing
 * by kind. The composer argument is passed through unchanged, and changedArg is only unboxed, so
 * it must be a non-null Integer or the call throws before any branch runs.
 */
package app.photos;

import app.species.ui.SpeciesStatusBase;
import app.ui.screens.ScreenHelpers;

public final class DispatchLambda implements b5.n_2 {
    public final int kind;
    public final String tag;
    public final String label;
    public final String param;
    public final int flags;

    public DispatchLambda(int flags, int kind, String tag, String label, String param) {
        this.kind = kind;
        this.tag = tag;
        this.label = label;
        this.param = param;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        M.m_2 composer = (M.m_2) composerArg;
        ((Integer) changedArg).intValue();
        // Kinds 0 and 1 make the same StatusBadge call; every other kind calls renderInfoRow.
        switch (kind) {
            case 0:
                {
                    // flags | 1 always sets the lowest bit before M.d.c0 receives it: flags 4
                    // becomes 5, and flags 5 stays 5.
                    int changedBits = M.d.c0(flags | 1);
                    SpeciesStatusBase.StatusBadge(tag, label, param, composer, changedBits);
                    return M4.G.a;
                }
            case 1:
                {
                    int changedBits = M.d.c0(flags | 1);
                    SpeciesStatusBase.StatusBadge(tag, label, param, composer, changedBits);
                    return M4.G.a;
                }
            default:
                {
                    int changedBits = M.d.c0(flags | 1);
                    ScreenHelpers.renderInfoRow(tag, label, param, composer, changedBits);
                    return M4.G.a;
                }
        }
    }
}
