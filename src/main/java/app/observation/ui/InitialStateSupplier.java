/*
 * Produces one of a fixed set of starting values, chosen by index and wrapped by M.d.P with
 * M.X_2.s; each invoke calls M.d.P again rather than reusing an earlier holder.
 */
package app.observation.ui;

public final class InitialStateSupplier implements b5.a_2 {
    /**
     * Fixed at construction; selects the case in invoke, with indices outside 0 to 28 falling to
     * the default.
     */
    public final int index;

    public InitialStateSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        // Values are Booleans, strings or null: for example index 6 gives "in_situ", 15 the string
        // "1" rather than a number, 17 "EN_COURS" and 20 "ANIMALE", while 1, 5 and 21 start as
        // null.
        switch (index) {
            case 0:
                return M.d.P(Boolean.TRUE, M.X_2.s);
            case 1:
                return M.d.P(null, M.X_2.s);
            case 2:
                return M.d.P(Boolean.TRUE, M.X_2.s);
            case 3:
                return M.d.P(Boolean.TRUE, M.X_2.s);
            case 4:
                return M.d.P(Boolean.FALSE, M.X_2.s);
            case 5:
                return M.d.P(null, M.X_2.s);
            case 6:
                return M.d.P("in_situ", M.X_2.s);
            case 7:
                return M.d.P("", M.X_2.s);
            case 8:
                return M.d.P(Boolean.FALSE, M.X_2.s);
            case 9:
                return M.d.P("", M.X_2.s);
            case 10:
                return M.d.P("", M.X_2.s);
            case 11:
                return M.d.P("", M.X_2.s);
            case 12:
                return M.d.P(Boolean.FALSE, M.X_2.s);
            case 13:
                return M.d.P(Boolean.FALSE, M.X_2.s);
            case 14:
                return M.d.P("", M.X_2.s);
            case 15:
                return M.d.P("1", M.X_2.s);
            case 16:
                return M.d.P("", M.X_2.s);
            case 17:
                return M.d.P("EN_COURS", M.X_2.s);
            case 18:
                return M.d.P("", M.X_2.s);
            case 19:
                return M.d.P("", M.X_2.s);
            case 20:
                return M.d.P("ANIMALE", M.X_2.s);
            case 21:
                return M.d.P(null, M.X_2.s);
            case 22:
                return M.d.P(Boolean.TRUE, M.X_2.s);
            case 23:
                return M.d.P(Boolean.FALSE, M.X_2.s);
            case 24:
                return M.d.P(Boolean.FALSE, M.X_2.s);
            case 25:
                return M.d.P(Boolean.FALSE, M.X_2.s);
            case 26:
                return M.d.P(Boolean.FALSE, M.X_2.s);
            case 27:
                return M.d.P("", M.X_2.s);
            case 28:
                return M.d.P(Boolean.FALSE, M.X_2.s);
            // The default yields Boolean.FALSE, the same as case 28, so a negative or too-large
            // index silently gets a false holder.
            default:
                return M.d.P(Boolean.FALSE, M.X_2.s);
        }
    }
}
