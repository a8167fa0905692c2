/*
 * Supplies default values chosen by an integer id through invoke. Id 0 returns null, and every
 * other id, including any id outside 1 to 28, passes an initial value together with X_2.s to d.P.
 * ViewModelStoreProvider passes a DefaultLocalFactory(0) when it builds viewModelOwnerLocal.
 */
package app.viewmodel;

import M.A_2;
import M.X_2;
import M.d;

/**
 * Default-value factories selected by id: id 0 yields no owner, the others create mutable states
 * holding their initial value.
 */
public final class DefaultLocalFactory implements b5.a_2 {
    /**
     * Set only in the constructor, so one instance gives the same kind of value on every invoke.
     */
    public final int $id;

    public DefaultLocalFactory(int i) {
        $id = i;
    }

    @Override
    public final Object invoke() {
        // Only the first argument to d.P differs between ids: an empty string, Boolean.FALSE, null
        // for ids 22 and 23, or "RELEVE" for id 12.
        switch (this.$id) {
            // The null returned here is what obtainViewModelStoreOwner treats as "no owner
            // provided" before it falls back to the View.
            case 0:
                {
                    A_2 ownerLocal = ViewModelStoreProvider.viewModelOwnerLocal;
                    return null;
                }
            case 1:
                return d.P("", X_2.s);
            case 2:
                return d.P(Boolean.FALSE, X_2.s);
            case 3:
                return d.P(Boolean.FALSE, X_2.s);
            case 4:
                return d.P(Boolean.FALSE, X_2.s);
            case 5:
                return d.P("", X_2.s);
            case 6:
                return d.P("", X_2.s);
            case 7:
                return d.P(Boolean.FALSE, X_2.s);
            case 8:
                return d.P(Boolean.FALSE, X_2.s);
            case 9:
                return d.P(Boolean.FALSE, X_2.s);
            case 10:
                return d.P("", X_2.s);
            case 11:
                return d.P("", X_2.s);
            case 12:
                return d.P("RELEVE", X_2.s);
            case 13:
                return d.P("", X_2.s);
            case 14:
                return d.P(Boolean.FALSE, X_2.s);
            case 15:
                return d.P("", X_2.s);
            case 16:
                return d.P("", X_2.s);
            case 17:
                return d.P("", X_2.s);
            case 18:
                return d.P("", X_2.s);
            case 19:
                return d.P("", X_2.s);
            case 20:
                return d.P("", X_2.s);
            case 21:
                return d.P("", X_2.s);
            case 22:
                return d.P(null, X_2.s);
            case 23:
                return d.P(null, X_2.s);
            case 24:
                return d.P("", X_2.s);
            case 25:
                return d.P("", X_2.s);
            case 26:
                return d.P("", X_2.s);
            case 27:
                return d.P("", X_2.s);
            case 28:
                return d.P("", X_2.s);
            // Reached by ids above 28 and by negative ids, which get an empty-string initial
            // value, the same as id 28.
            default:
                return d.P("", X_2.s);
        }
    }
}
