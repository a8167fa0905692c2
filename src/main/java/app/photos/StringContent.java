/*
 * Draws a small labelled element from value and seed, with kind choosing which function receives
 * them, and always returns M4.G.a. Kinds 0 to 2 need value to be a String, and the default branch
 * needs it to be a Y.q_2, so a wrong type throws ClassCastException. The composer is passed
 * through unchanged.
 */
package app.photos;

import app.ui.cursor.CursorUtil;
import app.site.SiteScreens;
import app.map.MapScreenKt;

public final class StringContent implements b5.n_2 {
    public final int kind;
    public final Object value;
    public final long seed;
    public final int flags;

    public StringContent(Object value, long seed, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.seed = seed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        M.m_2 composer = (M.m_2) composerArg;
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                {
                    changed.intValue();
                    // The lowest bit of flags is always set before M.d.c0: flags 2 becomes 3.
                    int changedBits = M.d.c0(flags | 1);
                    HabitatRefComposables.HabitatCodeBadge((String) value, seed, composer, changedBits);
                    return M4.G.a;
                }
            case 1:
                {
                    changed.intValue();
                    int changedBits = M.d.c0(flags | 1);
                    SiteScreens.Badge((String) value, seed, composer, changedBits);
                    return M4.G.a;
                }
            case 2:
                {
                    changed.intValue();
                    int changedBits = M.d.c0(flags | 1);
                    MapScreenKt.showLabel((String) value, seed, composer, changedBits);
                    return M4.G.a;
                }
            // Kind 3 or any other value outside 0 to 2 lands here and passes value to
            // CursorUtil.render instead of treating it as text.
            default:
                {
                    changed.getClass();
                    int changedBits = M.d.c0(flags | 1);
                    CursorUtil.render((Y.q_2) value, seed, composer, changedBits);
                    return M4.G.a;
                }
        }
    }
}
