/*
 * Two-argument callback that, given a composer and a flags number, builds two wrapped content
 * lambdas and passes them, along with a shared singleton lambda, to J.G.d. The constructor stores
 * a sheet callback, a body callback, a scope, twenty-one state holders, a label, a repository, a
 * context and an inner content callback. invoke only forwards these references and changes none of
 * them. The sheet callback goes into a WelcomeComposable with first argument 12. Every other field
 * goes, in constructor order, to a MapScreenContent.
 */
package app.observation.ui;

import android.content.Context;
import app.data.DatabaseHolder;
import app.map.MapScreenContent;
import app.ui.export.WelcomeComposable;

public final class ScreenContentLambda implements b5.n_2 {
    public final DatabaseHolder repository;
    public final A6.C_2 scope;
    public final String label;
    public final b5.n_2 innerContent;
    public final Context context;
    public final b5.a_2 bodyContent;
    public final M.f0_2 iconState;
    public final M.f0_2 titleState;
    public final M.f0_2 bodyState;
    public final M.f0_2 footerState;
    public final M.f0_2 headerState;
    public final M.f0_2 actionState;
    public final M.f0_2 menuState;
    public final M.f0_2 dialogState;
    public final M.f0_2 sheetState;
    public final M.f0_2 snackState;
    public final M.f0_2 toastState;
    public final M.f0_2 badgeState;
    public final M.f0_2 chipState;
    public final M.f0_2 tabState;
    public final M.f0_2 listState;
    public final M.f0_2 gridState;
    public final M.f0_2 pagerState;
    public final M.f0_2 dragState;
    public final M.f0_2 swipeState;
    public final M.f0_2 focusState;
    public final M.f0_2 hoverState;
    public final b5.a_2 sheetContent;

    /**
     * Arguments are matched by position, and this order is not the field declaration order.
     * Twenty-one parameters share the same type, so swapping two of them still compiles and
     * silently exchanges their states in MapScreenContent.
     */
    public ScreenContentLambda(b5.a_2 sheetContent, b5.a_2 bodyContent, A6.C_2 scope, M.f0_2 titleState, M.f0_2 bodyState, M.f0_2 footerState, M.f0_2 headerState, M.f0_2 iconState, M.f0_2 actionState, M.f0_2 menuState, M.f0_2 dialogState, M.f0_2 sheetState, M.f0_2 snackState, M.f0_2 toastState, M.f0_2 badgeState, M.f0_2 chipState, M.f0_2 tabState, M.f0_2 listState, M.f0_2 gridState, M.f0_2 pagerState, M.f0_2 dragState, M.f0_2 swipeState, M.f0_2 focusState, M.f0_2 hoverState, String label, DatabaseHolder repository, Context context, b5.n_2 innerContent) {
        this.sheetContent = sheetContent;
        this.bodyContent = bodyContent;
        this.scope = scope;
        this.titleState = titleState;
        this.bodyState = bodyState;
        this.footerState = footerState;
        this.headerState = headerState;
        this.iconState = iconState;
        this.actionState = actionState;
        this.menuState = menuState;
        this.dialogState = dialogState;
        this.sheetState = sheetState;
        this.snackState = snackState;
        this.toastState = toastState;
        this.badgeState = badgeState;
        this.chipState = chipState;
        this.tabState = tabState;
        this.listState = listState;
        this.gridState = gridState;
        this.pagerState = pagerState;
        this.dragState = dragState;
        this.swipeState = swipeState;
        this.focusState = focusState;
        this.hoverState = hoverState;
        this.label = label;
        this.repository = repository;
        this.context = context;
        this.innerContent = innerContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        M.m_2 composer = (M.m_2) composerArg;
        // The low two bits of flags are compared with 2. Only in that case is composerImpl.C()
        // consulted, and if it returns true, P() is called and the method returns before either
        // wrapper is built. Any other value, such as 0 or 3, always falls through to building the
        // content.
        if ((((Number) flags).intValue() & 3) == 2) {
            M.q_2 composerImpl = (M.q_2) composer;
            if (composerImpl.C()) {
                composerImpl.P();
                return M4.G.a;
            }
        }
        U.a_2 singletonLambda = ComposableSingletons.singletonLambda;
        // Both wrappers go through U.b_2.c with fixed integer keys and the same composer. The
        // sheet wrapper is created first and the body wrapper later, as an argument, so the order
        // is the same on every call.
        U.a_2 sheetLambda = U.b_2.c(-1839701017, new WelcomeComposable(12, this.sheetContent), composer);
        // Apart from the two wrappers and the singleton lambda, every argument is a constant:
        // null, 0.0f, two more nulls, the composer, 3462 and 242. Only the captured fields differ
        // between instances.
        J.G.d(singletonLambda, null, sheetLambda, U.b_2.c(1375258078, new MapScreenContent(this.bodyContent, this.scope, this.titleState, this.bodyState, this.footerState, this.headerState, this.iconState, this.actionState, this.menuState, this.dialogState, this.sheetState, this.snackState, this.toastState, this.badgeState, this.chipState, this.tabState, this.listState, this.gridState, this.pagerState, this.dragState, this.swipeState, this.focusState, this.hoverState, this.label, this.repository, this.context, this.innerContent), composer), 0.0f, null, null, composer, 3462, 242);
        return M4.G.a;
    }
}
