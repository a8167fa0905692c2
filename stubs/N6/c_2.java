// Stand-in for R8's name of kotlinx-datetime's AbstractWithDateBuilder: f = addFormatStructureForDate (a structure,
// or a P6.c_2 stand-in that carries one).
package N6;

import kotlinx.datetime.format.AbstractWithDateBuilder;
import kotlinx.datetime.internal.format.FormatStructure;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface c_2 extends AbstractWithDateBuilder {
    default void f(Object structure) {
        addFormatStructureForDate((FormatStructure) P6.c_2.real(structure));
    }
}
