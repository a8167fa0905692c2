/*
 * Produces an initial value chosen by the variant fixed at construction. Most variants pass a
 * string or null to M.d.P with X_2.s, variants 21 to 23 return an i0_2 around a fixed double, and
 * variant 1 throws. The clock-based variants read the clock on each invoke, so the value reflects
 * when invoke runs, not when the provider was built.
 */
package app.habitat;

import M.X_2;
import M.i0_2;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public final class DefaultValueProvider implements b5.a_2 {
    public final int variant;

    public DefaultValueProvider(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return M.d.P(null, X_2.s);
            case 1:
                // Variant 1 never returns a value; any caller that picks it gets this exception
                // each time it calls invoke.
                throw new kotlinx.serialization.k_2("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
            case 2:
                return M.d.P("1", X_2.s);
            case 3:
                return M.d.P("", X_2.s);
            case 4:
                return M.d.P("", X_2.s);
            case 5:
                return M.d.P(null, X_2.s);
            case 6:
                return M.d.P(null, X_2.s);
            case 7:
                // HH:mm gives a zero-padded 24-hour time, so a quarter past nine in the evening
                // becomes 21:15; variant 16 builds the same string.
                return M.d.P(LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")), X_2.s);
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
            case 14:
                return M.d.P("ponctuel", X_2.s);
            case 15:
                // LocalDate.toString gives the ISO-8601 yyyy-MM-dd form of today's date in the
                // system default time zone.
                return M.d.P(LocalDate.now().toString(), X_2.s);
            case 16:
                return M.d.P(LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")), X_2.s);
            case 17:
                return M.d.P("", X_2.s);
            case 18:
                return M.d.P("", X_2.s);
            case 19:
                return M.d.P("1", X_2.s);
            case 20:
                return M.d.P("", X_2.s);
            case 21:
                int i = M.b_2.b;
                // Variants 21, 22 and 23 build an i0_2 straight from the literal double instead of
                // going through M.d.P.
                return new i0_2(10.5d);
            case 22:
                int i2 = M.b_2.b;
                return new i0_2(44.32d);
            case 23:
                int i3 = M.b_2.b;
                return new i0_2(2.95d);
            case 24:
                return M.d.P("", X_2.s);
            case 25:
                return M.d.P("", X_2.s);
            case 26:
                return M.d.P(null, X_2.s);
            case 27:
                return M.d.P(null, X_2.s);
            case 28:
                return M.d.P(null, X_2.s);
            default:
                // Any variant outside 0 to 28, negatives included, lands here and yields the same
                // null-based value as variants 0, 5, 6 and 26 to 28.
                return M.d.P(null, X_2.s);
        }
    }
}
