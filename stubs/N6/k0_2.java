// Stand-in for R8's name of kotlinx-datetime's YearMonthFormat.Builder, over a real AppendableFormatStructure.
package N6;

import kotlinx.datetime.format.AbstractWithYearMonthBuilder;
import kotlinx.datetime.format.YearMonthFieldContainer;
import kotlinx.datetime.internal.format.AppendableFormatStructure;
import kotlinx.datetime.internal.format.FormatStructure;

/**
 * Collects year-month directives; a constructor argument that is not an AppendableFormatStructure,
 * null included, becomes a fresh empty structure, whereas the library's builder keeps the
 * structure it is given.
 */
public final class k0_2 implements b_2<YearMonthFieldContainer, k0_2>, AbstractWithYearMonthBuilder {
    private final AppendableFormatStructure<YearMonthFieldContainer> actualBuilder;

    public k0_2(Object structure) {
        this.actualBuilder = b_2.structure(structure);
    }

    @Override
    public AppendableFormatStructure<YearMonthFieldContainer> getActualBuilder() {
        return actualBuilder;
    }

    @Override
    public void addFormatStructureForYearMonth(FormatStructure<? super YearMonthFieldContainer> structure) {
        actualBuilder.add(structure);
    }

    @Override
    public k0_2 createEmpty() {
        return new k0_2(null);
    }
}
