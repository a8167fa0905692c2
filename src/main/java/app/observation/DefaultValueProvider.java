/*
 * Maps a field index, fixed per instance, to that field's starting value in a form: empty text,
 * null, a flag, a number, a clock time or a random id.
 */
package app.observation;

import M.X_2;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    public final int index;

    public DefaultValueProvider(int index) {
        this.index = index;
    }

    // Creates the initial state holder for the form value at this index.
    @Override
    public final Object invoke() {
        switch (index) {
            // Reads the current local time at call time; for example, 9:05 in the morning gives
            // "09:05", so results differ between calls.
            case 0:  return M.d.P(LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")), X_2.s);
            case 1:  return M.d.P(null, X_2.s);
            // Numeric fields go through M.d.N instead of M.d.P; indices 2, 20, 21 and 23 to 25
            // start at 0.
            case 2:  return M.d.N(0);
            // Each call draws a new random UUID string, so two index-3 instances get separate ids.
            case 3:  return M.d.P(UUID.randomUUID().toString(), X_2.s);
            case 4:  return M.d.P("ALL", X_2.s);
            case 5:  return M.d.P("", X_2.s);
            case 6:  return M.d.P("", X_2.s);
            case 7:  return M.d.P(null, X_2.s);
            case 8:  return M.d.P("POINT", X_2.s);
            case 9:  return M.d.P(Boolean.FALSE, X_2.s);
            case 10: return M.d.P("", X_2.s);
            case 11: return M.d.P(null, X_2.s);
            case 12: return M.d.P("", X_2.s);
            case 13: return M.d.P("h", X_2.s);
            case 14: return M.d.P("", X_2.s);
            case 15: return M.d.P(null, X_2.s);
            case 16: return M.d.P("", X_2.s);
            case 17: return M.d.P("", X_2.s);
            case 18: return M.d.P("", X_2.s);
            case 19: return M.d.P("", X_2.s);
            case 20: return M.d.N(0);
            case 21: return M.d.N(0);
            // The only nonzero numeric start.
            case 22: return M.d.N(80);
            case 23: return M.d.N(0);
            case 24: return M.d.N(0);
            case 25: return M.d.N(0);
            case 26: return M.d.P("", X_2.s);
            case 27: return M.d.P("", X_2.s);
            case 28: return M.d.P("", X_2.s);
            // Index 29 and every index outside 0 to 28, negatives included, land here and start as
            // an empty string.
            default: return M.d.P("", X_2.s);
        }
    }
}
