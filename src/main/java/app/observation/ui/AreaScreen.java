/*
 * Captures a title, a boolean flag, a state holder and two b5.a_2 values; each invoke call either
 * calls P() on its first argument or wraps the captures in a TitleContent, a WelcomeComposable and
 * a TopAppBarContent and passes those three to J.G.d.
 */
package app.observation.ui;

import app.ui.export.WelcomeComposable;
import components.TitleContent;
import app.branedor.TopAppBarContent;

public final class AreaScreen implements b5.n_2 {
    public final b5.a_2 $content;
    public final b5.a_2 $prefix;
    public final boolean $separate;
    public final M.d0_2 $state;
    public final String $title;

    public AreaScreen(boolean sep, String title, M.d0_2 state, b5.a_2 prefix, b5.a_2 content) {
        $separate = sep;
        $title = title;
        $state = state;
        $prefix = prefix;
        $content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.m_2 $this$FormCard$iv = (M.m_2) obj;
        // Only the low two bits pick the branch: 6 gives 6 & 3 = 2 and may take the P() path,
        // while 7 gives 3 and always builds the three pieces.
        int it = ((Number) obj2).intValue();
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((it & 3) == 2 && ((M.q_2) $this$FormCard$iv).C()) {
            ((M.q_2) $this$FormCard$iv).P();
        } else {
            M.m_2 composer$iv = $this$FormCard$iv;
            J.G.d(U.b_2.c(-686697050, new TitleContent(2, $title, $state, $separate), composer$iv), null, U.b_2.c(-1093720536, new WelcomeComposable(18, $prefix), composer$iv), U.b_2.c(565392401, new TopAppBarContent(2, $content), composer$iv), 0.0F, null, null, composer$iv, 3462, 242);
        }
        return M4.G.a;
    }
}
