// Stand-in for R8's name of kotlinx-datetime's LocalDateFormat: the real LocalDateFormat over the structure a
// (its actualFormat).
package N6;

import kotlinx.datetime.format.LocalDateFormat;
import kotlinx.datetime.internal.format.CachedFormatStructure;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class y_2 extends a_2 {
    public final Object a;

    public y_2(CachedFormatStructure actualFormat) {
        super(new LocalDateFormat(actualFormat));
        this.a = actualFormat;
    }
}
