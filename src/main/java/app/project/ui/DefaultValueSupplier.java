/*
 * Each invoke calls M.d.P again with X_2.s; only the starting string depends on the id.
 */
package app.project.ui;

import M.X_2;

// Supplies the initial state of a form field, chosen by id.
public final class DefaultValueSupplier implements b5.Function0 {

    /**
     * Only 1 is special; 0, 2 through 13 and any other value, negative ones included, all get an
     * empty string.
     */
    public final int id;

    public DefaultValueSupplier(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return M.d.P("", X_2.s);
            case 1:
                // Id 1 alone starts from "EN_COURS".
                return M.d.P("EN_COURS", X_2.s);
            case 2:
                return M.d.P("", X_2.s);
            case 3:
                return M.d.P("", X_2.s);
            case 4:
                return M.d.P("", X_2.s);
            case 5:
                return M.d.P("", X_2.s);
            case 6:
                return M.d.P("", X_2.s);
            case 7:
                return M.d.P("", X_2.s);
            case 8:
                return M.d.P("", X_2.s);
            case 9:
                return M.d.P("", X_2.s);
            case 10:
                return M.d.P("", X_2.s);
            case 11:
                return M.d.P("", X_2.s);
            case 12:
                return M.d.P("", X_2.s);
            case 13:
                return M.d.P("", X_2.s);
            default:
                return M.d.P("", X_2.s);
        }
    }
}
