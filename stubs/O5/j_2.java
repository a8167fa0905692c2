// Stand-in for R8's name of kotlin-reflect's metadata enum ProtoBuf.Class.Kind (7 constants, the switch map that precedes r5.f_2 ClassKind); hands on to the real kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class.Kind (the code only takes values(), which returns the real constants).
package O5;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class j_2 {
    private j_2() {}

    public static ProtoBuf.Class.Kind[] values() {
        return ProtoBuf.Class.Kind.values();
    }
}
