/*
 * Supplies initial state holders for a form, choosing the initial value by `variant`. Most
 * variants wrap a value with `M.d.P` and `M.X_2.s`. Variant 5 uses `M.d.N(4)`, and variant 7 uses
 * `M.d.O` with the current time.
 */
package app.species.ui2;

import app.export.ExportFormat;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    /**
     * Fixed at construction; every `invoke` calls the factory again with the same variant's value.
     */
    public final int variant;

    public DefaultValueProvider(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return M.d.P("", M.X_2.s);
            case 1:
                // The only variant seeded with a preset time-of-day text instead of an empty
                // string or null.
                return M.d.P("06:30", M.X_2.s);
            case 2:
                return M.d.P("", M.X_2.s);
            case 3:
                return M.d.P("", M.X_2.s);
            case 4:
                return M.d.P("", M.X_2.s);
            case 5:
                return M.d.N(4);
            case 6:
                return M.d.P(Boolean.FALSE, M.X_2.s);
            case 7:
                // The clock is read at each `invoke`, not at construction, so two calls
                // milliseconds apart yield different starting timestamps.
                return M.d.O(System.currentTimeMillis());
            case 8:
                return M.d.P(null, M.X_2.s);
            case 9:
                return M.d.P(Boolean.FALSE, M.X_2.s);
            case 10:
                return M.d.P("", M.X_2.s);
            case 11:
                return M.d.P(null, M.X_2.s);
            case 12:
                return M.d.P("", M.X_2.s);
            case 13:
                return M.d.P(null, M.X_2.s);
            case 14:
                return M.d.P("", M.X_2.s);
            case 15:
                return M.d.P(Boolean.FALSE, M.X_2.s);
            case 16:
                return M.d.P("", M.X_2.s);
            case 17:
                return M.d.P("", M.X_2.s);
            case 18:
                return M.d.P("", M.X_2.s);
            case 19:
                return M.d.P("", M.X_2.s);
            case 20:
                return M.d.P("", M.X_2.s);
            case 21:
                return M.d.P("", M.X_2.s);
            case 22:
                // Variants 22 and 28 are the only ones seeded with a fixed code string; the other
                // text variants start empty.
                return M.d.P("MIGRATION_TERRESTRE", M.X_2.s);
            case 23:
                return M.d.P("", M.X_2.s);
            case 24:
                return M.d.P("", M.X_2.s);
            case 25:
                return M.d.P("", M.X_2.s);
            case 26:
                return M.d.P(null, M.X_2.s);
            case 27:
                return M.d.P(null, M.X_2.s);
            case 28:
                return M.d.P("ACTIF", M.X_2.s);
            // Any variant above 28, and any negative one, falls through to CSV (the "CSV terrain" format).
            default:
                return M.d.P(ExportFormat.CSV, M.X_2.s);
        }
    }
}
