// Stand-in for R8's name of kotlinx-datetime's AbstractWithTimeBuilder: g = addFormatStructureForTime (a structure,
// or a P6.c_2 stand-in that carries one).
package N6;

import kotlinx.datetime.format.AbstractWithTimeBuilder;
import kotlinx.datetime.internal.format.FormatStructure;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface d extends AbstractWithTimeBuilder {
    default void g(Object structure) {
        addFormatStructureForTime((FormatStructure) P6.c_2.real(structure));
    }
}
