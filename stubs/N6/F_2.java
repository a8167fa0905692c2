// Stand-in for R8's name of kotlinx-datetime's LocalTimeFormatKt: a = the lazy ISO_TIME format, the library's own
// under the E_2 stand-in.
package N6;

import kotlin.LazyKt;
import kotlinx.datetime.format.LocalTimeFormatKt;

public final class F_2 {
    public static final kotlin.Lazy<Object> a =
            LazyKt.lazy(() -> new E_2(LocalTimeFormatKt.getISO_TIME().getActualFormat()));

    private F_2() {}
}
