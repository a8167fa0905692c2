// Stand-in for R8's name of kotlinx-datetime's UtcOffsetFormat: the real UtcOffsetFormat over the built structure.
package N6;

import kotlinx.datetime.format.UtcOffsetFormat;
import kotlinx.datetime.internal.format.CachedFormatStructure;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a0_2 extends a_2 {
    public a0_2(CachedFormatStructure actualFormat) {
        super(new UtcOffsetFormat(actualFormat));
    }
}
