// Stand-in for R8's name of kotlinx-datetime's LocalDateTimeFormat.Builder: the same builder over a real
// AppendableFormatStructure, so that the real DSL (alternativeParsing, optional, chars) runs on it and hands its
// lambdas builders of this type (createEmpty).
package N6;

import kotlinx.datetime.format.AbstractWithDateTimeBuilder;
import kotlinx.datetime.format.DateTimeFieldContainer;
import kotlinx.datetime.internal.format.AppendableFormatStructure;
import kotlinx.datetime.internal.format.FormatStructure;

public final class A_2 implements b_2<DateTimeFieldContainer, A_2>, AbstractWithDateTimeBuilder, c_2, d {
    private final AppendableFormatStructure<DateTimeFieldContainer> actualBuilder;

    public A_2(Object structure) {
        this.actualBuilder = b_2.structure(structure);
    }

    @Override
    public AppendableFormatStructure<DateTimeFieldContainer> getActualBuilder() {
        return actualBuilder;
    }

    @Override
    public void addFormatStructureForDateTime(FormatStructure<? super DateTimeFieldContainer> structure) {
        actualBuilder.add(structure);
    }

    @Override
    public A_2 createEmpty() {
        return new A_2(new AppendableFormatStructure<>());
    }
}
