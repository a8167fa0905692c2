// Stand-in for R8's name of a 3-constant kotlin-reflect metadata enum (chosen: ProtoBuf.Effect.InvocationKind; the call sites only take its size); hands on to the real kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect.InvocationKind (the code only takes values(), which returns the real constants).
package O5;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class x_2 {
    private x_2() {}

    public static ProtoBuf.Effect.InvocationKind[] values() {
        return ProtoBuf.Effect.InvocationKind.values();
    }
}
