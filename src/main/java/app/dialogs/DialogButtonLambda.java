/*
 * Dialog button content: unless it returns early, it hands H2_2.m a StateSetterLambda of kind 22
 * over state and an ActionButtonContent of kind 3, and both paths return G.a.
 */
package app.dialogs;

import J.H2_2;
import M.f0_2;
import M.q_2;
import M4.G;
import app.photos.ActionButtonContent;
import app.screens.StateSetterLambda;
import b5.n_2;

/**
 * A dialog's button slot; [kind] 4 is the sync error dialog's "OK", which closes it (sets [state]
 * false).
 */
public final class DialogButtonLambda implements n_2 {
    public final int kind;
    public final f0_2<Object> state;

    public DialogButtonLambda(int kind, f0_2<Object> state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object ui, Object changed) {
        q_2 composer = (q_2) ui;
        // The early exit happens only when the low two bits of changed equal 2 (changed 6 gives 6
        // & 3 = 2) and C() returns true.
        if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
            composer.P();
            return G.a;
        }
        H2_2.m(new StateSetterLambda(22, state), null, false, null, null, null, null, null, null,
                U.b_2.c(-1360443165, new ActionButtonContent(3), composer), composer, 805306368, 510);
        return G.a;
    }
}
