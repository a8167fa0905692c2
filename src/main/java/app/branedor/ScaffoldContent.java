/*
 * Provides a two-argument callback that, in each of its three branches, builds content, bottom-bar
 * and top-bar callbacks, wraps each with U.b_2.c under a fixed key and passes them to J.G.d. The
 * branches differ in the callback types and selector integers they use and in which states reach
 * them. In all three, onDismiss feeds the bottom bar and onConfirm feeds the top bar.
 */
package app.branedor;

import app.survey.ui.HabitatScreenContent;
import app.ui.station.ScreenContentLambda;
import app.ticket.TopBarContent;
import app.photos.ui.ScreenContent;

public final class ScaffoldContent implements b5.n_2 {
    public final int $case0;
    public final b5.a_2 onConfirm;
    public final b5.a_2 onDismiss;
    public final M.f0_2 selectedState;
    public final M.f0_2 numeroState;

    /**
     * Fixes $case0 at 1 and takes onDismiss before onConfirm, with the second state last. The
     * other constructor takes both states first and the branch number last.
     */
    public ScaffoldContent(M.f0_2 mutableState, b5.a_2 function0, b5.a_2 function02, M.f0_2 mutableState2) {
        this.$case0 = 1;
        this.numeroState = mutableState;
        this.selectedState = mutableState2;
        this.onDismiss = function0;
        this.onConfirm = function02;
    }

    /**
     * $case0 is taken as given: 0 and 1 pick their cases, and every other value selects the
     * default branch.
     */
    public ScaffoldContent(M.f0_2 mutableState, M.f0_2 mutableState2, b5.a_2 function0, b5.a_2 function02, int i) {
        this.$case0 = i;
        this.numeroState = mutableState;
        this.selectedState = mutableState2;
        this.onDismiss = function0;
        this.onConfirm = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$case0) {
            case 0:
                M.m_2 $composer = (M.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((M.q_2) $composer).C()) {
                    var content = U.b_2.c(-1985300644, new BranedorContentLambda(this.numeroState, this.selectedState, 0), $composer);
                    var bottomBar = U.b_2.c(584824414, new ScreenContentLambda(3, this.onDismiss), $composer);
                    var topBar = U.b_2.c(1426759047, new TopAppBarContent(0, this.onConfirm), $composer);
                    // J.G.d receives the content first and the bottom and top callbacks third and
                    // fourth. The values 3462 and 242 are the same in all three branches.
                    J.G.d(content, null, bottomBar, topBar, 0.0F, null, null, $composer, 3462, 242);
                } else {
                    ((M.q_2) $composer).P();
                }
                return M4.G.a;
            case 1:
                M.m_2 $composer2 = (M.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((M.q_2) $composer2).C()) {
                    // Branch 1 gives only numeroState to the content and passes selectedState to
                    // the top bar. Branch 0 and the default branch instead give both states to
                    // BranedorContentLambda.
                    var content2 = U.b_2.c(-1334624908, new HabitatScreenContent(7, this.numeroState), $composer2);
                    var bottomBar2 = U.b_2.c(-923875722, new ScreenContentLambda(14, this.onDismiss), $composer2);
                    var topBar2 = U.b_2.c(-1239467361, new TopBarContent(this.onConfirm, this.selectedState, 1), $composer2);
                    J.G.d(content2, null, bottomBar2, topBar2, 0.0F, null, null, $composer2, 3462, 242);
                } else {
                    ((M.q_2) $composer2).P();
                }
                return M4.G.a;
            default:
                M.m_2 $composer3 = (M.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((M.q_2) $composer3).C()) {
                    var content3 = U.b_2.c(-831258946, new BranedorContentLambda(this.numeroState, this.selectedState, 12), $composer3);
                    var bottomBar3 = U.b_2.c(1605300288, new ScreenContent(10, this.onDismiss), $composer3);
                    var topBar3 = U.b_2.c(1050157737, new TopAppBarContent(6, this.onConfirm), $composer3);
                    J.G.d(content3, null, bottomBar3, topBar3, 0.0F, null, null, $composer3, 3462, 242);
                } else {
                    ((M.q_2) $composer3).P();
                }
                return M4.G.a;
        }
    }
}
