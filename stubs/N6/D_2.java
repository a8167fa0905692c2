// Stand-in for R8's name of kotlinx-datetime's LocalTimeFormat.Builder, over a real AppendableFormatStructure.
package N6;

import kotlinx.datetime.format.AbstractWithTimeBuilder;
import kotlinx.datetime.format.TimeFieldContainer;
import kotlinx.datetime.internal.format.AppendableFormatStructure;
import kotlinx.datetime.internal.format.FormatStructure;

/**
 * Collects time directives; a constructor argument that is not an AppendableFormatStructure, null
 * included, becomes a fresh empty structure, whereas the library's builder keeps the structure it
 * is given.
 */
public final class D_2 implements b_2<TimeFieldContainer, D_2>, AbstractWithTimeBuilder, d, m_2 {
    private final AppendableFormatStructure<TimeFieldContainer> actualBuilder;

    public D_2(Object structure) {
        this.actualBuilder = b_2.structure(structure);
    }

    @Override
    public AppendableFormatStructure<TimeFieldContainer> getActualBuilder() {
        return actualBuilder;
    }

    @Override
    public void addFormatStructureForTime(FormatStructure<? super TimeFieldContainer> structure) {
        actualBuilder.add(structure);
    }

    @Override
    public D_2 createEmpty() {
        return new D_2(null);
    }
}
