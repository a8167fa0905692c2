// Stand-in for R8's name of kotlinx-datetime's LocalDateTimeFormat: the real LocalDateTimeFormat over the built structure.
package N6;

import kotlinx.datetime.format.LocalDateTimeFormat;
import kotlinx.datetime.internal.format.CachedFormatStructure;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class B_2 extends a_2 {
    public B_2(CachedFormatStructure actualFormat) {
        super(new LocalDateTimeFormat(actualFormat));
    }
}
