// Stand-in for R8's name of kotlinx-datetime's DateTimeFormatBuilder.WithYearMonth defaults: h = year(),
// d = monthNumber(), with their default padding (ZERO).
package N6;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.Padding;

public final class n_2 {
    private n_2() {}

    public static void h(DateTimeFormatBuilder.WithYearMonth builder) {
        builder.year(Padding.ZERO);
    }

    public static void d(DateTimeFormatBuilder.WithYearMonth builder) {
        builder.monthNumber(Padding.ZERO);
    }
}
