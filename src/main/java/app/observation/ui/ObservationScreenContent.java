/*
 * Builds one screen section by calling J.G.d with InventoryItems.inventoriesListItem and two
 * parts, each wrapped through b_2.c with the current composer: a WelcomeComposable made from the
 * stored action, and a SessionTopBar made from the other eight fields in their declared order. The
 * fields are set once in the constructor and read only in invoke.
 */
package app.observation.ui;

import M.f0_2;
import M.m_2;
import M.q_2;
import U.b_2;
import app.ui.export.WelcomeComposable;
import b5.a_2;
import b5.k_2;
import b5.n_2;

public final class ObservationScreenContent implements n_2 {
    public final a_2 action;
    public final boolean option1;
    public final k_2 callback1;
    public final String text;
    public final boolean option2;
    public final k_2 callback2;
    public final boolean option3;
    public final f0_2 state;
    public final n_2 content;

    public ObservationScreenContent(a_2 action, boolean option1, k_2 callback1, String text, boolean option2, k_2 callback2, boolean option3, f0_2 state, n_2 content) {
        this.action = action;
        this.option1 = option1;
        this.callback1 = callback1;
        this.text = text;
        this.option2 = option2;
        this.callback2 = callback2;
        this.option3 = option3;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        m_2 composer2 = (m_2) composer;
        // The second argument is read as a Number. When its low two bits equal 2 (for example 6,
        // since 6 & 3 = 2) and C() on the composer returns true, P() is called and the method
        // returns without building either part.
        if ((((Number) obj).intValue() & 3) == 2) {
            q_2 $composer = (q_2) composer2;
            if ($composer.C()) {
                $composer.P();
                return M4.G.a;
            }
        }
        J.G.d(InventoryItems.inventoriesListItem, null, b_2.c(-1562628475, new WelcomeComposable(15, this.action), composer2), b_2.c(-1428174916, new SessionTopBar(this.option1, this.callback1, this.text, this.option2, this.callback2, this.option3, this.state, this.content), composer2), 0.0F, null, null, composer2, 3462, 242);
        return M4.G.a;
    }
}
