/*
 * Produces a value chosen by the id given at construction: invoke maps each id to one call of
 * M.d.P with an empty string, null or fixed text plus X_2.s, except id 16, which throws instead of
 * returning. Ids outside 0–26 fall to the default branch and get the empty-string call.
 */
package app.ui.mesure;

import M.X_2;
import kotlin.jvm.functions.Function0;

public final class EmptyLocalLambda implements Function0 {
    public final int $r8$classId;

    public EmptyLocalLambda(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: an instance built with 20 returns M.d.P("POINT", X_2.s), one built with 26
        // passes "1", and one built with 17 passes null.
        switch (this.$r8$classId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return M.d.P("", X_2.s);
            case 16:
                // Id 16 never returns a value; any caller that invokes it gets this
                // IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 17:
            case 18:
            case 19:
                return M.d.P(null, X_2.s);
            case 20:
                return M.d.P("POINT", X_2.s);
            case 21:
            case 22:
                return M.d.P("", X_2.s);
            case 23:
            case 24:
                return M.d.P(null, X_2.s);
            case 25:
                return M.d.P("", X_2.s);
            case 26:
                return M.d.P("1", X_2.s);
            default:
                return M.d.P("", X_2.s);
        }
    }
}
