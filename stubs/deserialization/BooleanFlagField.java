// Stand-in for a descriptive alias of the metadata library's deserialization.Flags.BooleanFlagField (a one-bit flag field); it holds the real kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags.BooleanFlagField.
package deserialization;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;

public final class BooleanFlagField extends FlagField {
    public BooleanFlagField(Flags.BooleanFlagField real) {
        super(real);
    }
}
