/*
 * Supplies the starting value for one form field, chosen by kind, and passes it with M.X_2.s to
 * M.d.P, returning whatever that call returns. Most kinds start from "" or null. Kind 1 starts
 * from N4.z_2.m, kind 19 from Boolean.FALSE, and kinds 5, 6 and 25 from the current date or time.
 * The clock is read on each invoke call, not when the supplier is built.
 */
package app.observation.ui;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public final class DefaultValueSupplier implements b5.a_2 {
    /**
     * Selects the switch branch; any value outside 0 to 28, negative ones included, falls to the
     * default and yields "IND".
     */
    public final int kind;

    public DefaultValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return M.d.P(null, M.X_2.s);
            case 1:
                return M.d.P(N4.z_2.m, M.X_2.s);
            case 2:
                return M.d.P("", M.X_2.s);
            case 3:
                return M.d.P(null, M.X_2.s);
            case 4:
                return M.d.P(null, M.X_2.s);
            case 5:
                // LocalDate.toString gives the ISO year-month-day form, with a four-digit year and
                // two-digit month and day.
                String date = LocalDate.now().toString();
                return M.d.P(date, M.X_2.s);
            case 6:
                // "HH" is the 24-hour clock, so five past two in the afternoon becomes "14:05";
                // kind 25 builds the same format.
                String time = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
                return M.d.P(time, M.X_2.s);
            case 7:
                return M.d.P("", M.X_2.s);
            case 8:
                return M.d.P("", M.X_2.s);
            case 9:
                return M.d.P("", M.X_2.s);
            case 10:
                return M.d.P("", M.X_2.s);
            case 11:
                return M.d.P("", M.X_2.s);
            case 12:
                return M.d.P(null, M.X_2.s);
            case 13:
                return M.d.P("", M.X_2.s);
            case 14:
                return M.d.P("", M.X_2.s);
            case 15:
                return M.d.P("", M.X_2.s);
            case 16:
                return M.d.P("", M.X_2.s);
            case 17:
                return M.d.P("", M.X_2.s);
            case 18:
                return M.d.P("", M.X_2.s);
            case 19:
                return M.d.P(Boolean.FALSE, M.X_2.s);
            case 20:
                return M.d.P(null, M.X_2.s);
            case 21:
                return M.d.P("", M.X_2.s);
            case 22:
                return M.d.P("", M.X_2.s);
            case 23:
                return M.d.P("", M.X_2.s);
            case 24:
                return M.d.P("", M.X_2.s);
            case 25:
                String timeNow = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"));
                return M.d.P(timeNow, M.X_2.s);
            case 26:
                return M.d.P("", M.X_2.s);
            case 27:
                return M.d.P("", M.X_2.s);
            case 28:
                return M.d.P("", M.X_2.s);
            default:
                return M.d.P("IND", M.X_2.s);
        }
    }
}
