// Stand-in for R8's name of kotlinx-datetime's LocalDateFormat.Builder, over a real AppendableFormatStructure.
package N6;

import kotlinx.datetime.format.AbstractWithDateBuilder;
import kotlinx.datetime.format.DateFieldContainer;
import kotlinx.datetime.internal.format.AppendableFormatStructure;
import kotlinx.datetime.internal.format.FormatStructure;

/**
 * Collects date directives; a constructor argument that is not an AppendableFormatStructure, null
 * included, becomes a fresh empty structure, whereas the library's builder keeps the structure it
 * is given.
 */
public final class x_2 implements b_2<DateFieldContainer, x_2>, AbstractWithDateBuilder, c_2 {
    private final AppendableFormatStructure<DateFieldContainer> actualBuilder;

    public x_2(Object structure) {
        this.actualBuilder = b_2.structure(structure);
    }

    @Override
    public AppendableFormatStructure<DateFieldContainer> getActualBuilder() {
        return actualBuilder;
    }

    @Override
    public void addFormatStructureForDate(FormatStructure<? super DateFieldContainer> structure) {
        actualBuilder.add(structure);
    }

    @Override
    public x_2 createEmpty() {
        return new x_2(null);
    }
}
