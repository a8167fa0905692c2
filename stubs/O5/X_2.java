// Stand-in for R8's name of kotlin-reflect's metadata enum ProtoBuf.TypeParameter.Variance (3 constants, switched on beside the Variance map); hands on to the real kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter.Variance (the code only takes values(), which returns the real constants).
package O5;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class X_2 {
    private X_2() {}

    public static ProtoBuf.TypeParameter.Variance[] values() {
        return ProtoBuf.TypeParameter.Variance.values();
    }
}
