// Stand-in for R8's name of kotlinx-datetime's DateTimeFormatBuilder.WithDate defaults: e = day() with its default
// padding (ZERO).
package N6;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.Padding;

public final class l_2 {
    private l_2() {}

    public static void e(DateTimeFormatBuilder.WithDate builder) {
        builder.day(Padding.ZERO);
    }
}
