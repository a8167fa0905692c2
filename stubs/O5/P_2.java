// Stand-in for R8's name of kotlin-reflect's metadata enum ProtoBuf.Type.Argument.Projection (4 constants); hands on to the real kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type.Argument.Projection (the code only takes values(), which returns the real constants).
package O5;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class P_2 {
    private P_2() {}

    public static ProtoBuf.Type.Argument.Projection[] values() {
        return ProtoBuf.Type.Argument.Projection.values();
    }
}
