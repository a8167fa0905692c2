/*
 * Compose-style lambda that redraws one of three title rows, chosen by kind, from the title, an
 * int and two untyped slots it captured. Kind 0 calls BranedorScreens.QuantityRow, kind 1 calls
 * ScreensKt.TitleWithSubtitle, and every other kind calls QueryFactory.TitleWithSubtitle.
 */
package app.site;

import M.m_2;
import app.ui.QueryFactory;
import app.species.ui2.ScreensKt;
import app.branedor.BranedorScreens;
import b5.a_2;
import b5.n_2;

public final class DelegatingComposable implements n_2 {
    public final int kind;
    public final String title;
    public final int value;
    public final Object first;
    public final Object second;
    public final int flags;

    public DelegatingComposable(String title, int value, Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.value = value;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Fixes kind to 1, and in that branch the two ints swap roles: value, with its lowest bit set,
     * becomes the changed argument through M.d.c0, while flags is passed as the plain int.
     */
    public DelegatingComposable(String title, String subtitle, Y.q_2 modifier, int value, int flags) {
        this.kind = 1;
        this.title = title;
        this.first = subtitle;
        this.second = modifier;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        // Each branch reads changedArg only for its Number cast; the changed argument it passes on
        // comes from a stored int with bit 1 set, such as flags 4 becoming 5.
        switch (this.kind) {
            case 0: {
                ((Number) changedArg).intValue();
                int changed = M.d.c0(this.flags | 1);
                BranedorScreens.QuantityRow(this.value, changed, composer, (Y.q_2) this.second, this.title, (String) this.first);
                return M4.G.a;
            }
            case 1: {
                ((Number) changedArg).intValue();
                int changed = M.d.c0(this.value | 1);
                ScreensKt.TitleWithSubtitle(changed, this.flags, composer, (Y.q_2) this.second, this.title, (String) this.first);
                return M4.G.a;
            }
            default: {
                ((Number) changedArg).intValue();
                int changed = M.d.c0(this.flags | 1);
                // Any kind other than 0 or 1 ends here, so first and second must both be a_2
                // instances or the casts throw ClassCastException.
                QueryFactory.TitleWithSubtitle(this.title, this.value, (a_2) this.first, (a_2) this.second, composer, changed);
                return M4.G.a;
            }
        }
    }
}
