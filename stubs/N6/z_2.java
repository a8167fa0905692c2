// Stand-in for R8's name of kotlinx-datetime's LocalDateFormatKt: a = the lazy ISO_DATE format, the library's own
// (LocalDate.Formats.ISO) under the y_2 stand-in.
package N6;

import kotlin.LazyKt;
import kotlinx.datetime.format.LocalDateFormat;
import kotlinx.datetime.format.LocalDateFormatKt;

public final class z_2 {
    public static final kotlin.Lazy<Object> a =
            LazyKt.lazy(() -> new y_2(((LocalDateFormat) LocalDateFormatKt.getISO_DATE()).getActualFormat()));

    private z_2() {}
}
