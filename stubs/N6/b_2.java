// Stand-in for R8's name of kotlinx-datetime's AbstractDateTimeFormatBuilder (build() = the real CachedFormatStructure).
// structure(x): the builders' constructors are called with R8's merged class for an empty AppendableFormatStructure
// (A5.U_2(2, false), whose name also stands for Compose's PathBuilder), so a real empty one is made in its place.
package N6;

import kotlinx.datetime.format.AbstractDateTimeFormatBuilder;
import kotlinx.datetime.internal.format.AppendableFormatStructure;

@SuppressWarnings("unchecked")
public interface b_2<T, S extends AbstractDateTimeFormatBuilder<T, S>> extends AbstractDateTimeFormatBuilder<T, S> {
    static <T> AppendableFormatStructure<T> structure(Object structure) {
        return structure instanceof AppendableFormatStructure ? (AppendableFormatStructure<T>) structure : new AppendableFormatStructure<>();
    }
}
