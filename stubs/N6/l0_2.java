// Stand-in for R8's name of kotlinx-datetime's YearMonthFormat: the real YearMonthFormat over the built structure.
package N6;

import kotlinx.datetime.format.YearMonthFormat;
import kotlinx.datetime.internal.format.CachedFormatStructure;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class l0_2 extends a_2 {
    public l0_2(CachedFormatStructure actualFormat) {
        super(new YearMonthFormat(actualFormat));
    }
}
