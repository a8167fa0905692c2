// Stand-in for R8's name of kotlinx-datetime's LocalTimeFormat: the real LocalTimeFormat over the structure a
// (its actualFormat).
package N6;

import kotlinx.datetime.format.LocalTimeFormat;
import kotlinx.datetime.internal.format.CachedFormatStructure;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class E_2 extends a_2 {
    public final Object a;

    public E_2(CachedFormatStructure actualFormat) {
        super(new LocalTimeFormat(actualFormat));
        this.a = actualFormat;
    }
}
