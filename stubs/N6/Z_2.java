// Stand-in for R8's name of kotlinx-datetime's UtcOffsetFormat.Builder (over the real AppendableFormatStructure):
// static j / k / l = offsetHours / offsetMinutesOfHour / offsetSecondsOfMinute with their default padding (ZERO),
// a = chars.
package N6;

import kotlinx.datetime.format.AbstractWithOffsetBuilder;
import kotlinx.datetime.format.Padding;
import kotlinx.datetime.format.UtcOffsetFieldContainer;
import kotlinx.datetime.internal.format.AppendableFormatStructure;
import kotlinx.datetime.internal.format.FormatStructure;

/**
 * Collects UTC-offset directives; a constructor argument that is not an AppendableFormatStructure,
 * null included, becomes a fresh empty structure, whereas the library's builder keeps the
 * structure it is given.
 */
public final class Z_2 implements b_2<UtcOffsetFieldContainer, Z_2>, AbstractWithOffsetBuilder {
    private final AppendableFormatStructure<UtcOffsetFieldContainer> actualBuilder;

    public Z_2(Object structure) {
        this.actualBuilder = b_2.structure(structure);
    }

    public static void j(Z_2 builder) {
        builder.offsetHours(Padding.ZERO);
    }

    public static void k(Z_2 builder) {
        builder.offsetMinutesOfHour(Padding.ZERO);
    }

    public static void l(Z_2 builder) {
        builder.offsetSecondsOfMinute(Padding.ZERO);
    }

    public void a(String value) {
        chars(value);
    }

    @Override
    public AppendableFormatStructure<UtcOffsetFieldContainer> getActualBuilder() {
        return actualBuilder;
    }

    @Override
    public void addFormatStructureForOffset(FormatStructure<? super UtcOffsetFieldContainer> structure) {
        actualBuilder.add(structure);
    }

    @Override
    public Z_2 createEmpty() {
        return new Z_2(new AppendableFormatStructure<>());
    }
}
