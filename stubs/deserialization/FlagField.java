// Stand-in for a descriptive alias of the metadata library's deserialization.Flags.FlagField (a flag's bit offset and width, what app.branedor.enummap.IntTriple, the metadata library's flag value, is built from); it holds the real kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags.FlagField and hands on to it: offset = offset, width = bitWidth.
package deserialization;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;

public class FlagField {
    public final Flags.FlagField<?> real;

    public FlagField(Flags.FlagField<?> real) {
        this.real = real;
    }

    public final int getOffset() {
        return real.offset;
    }

    public final int getWidth() {
        return real.bitWidth;
    }
}
