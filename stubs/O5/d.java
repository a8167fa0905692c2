// Stand-in for R8's name of kotlin-reflect's metadata enum ProtoBuf.Annotation.Argument.Value.Type (13 constants, the switch maps index 0..12); hands on to the real kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value.Type (the code only takes values(), which returns the real constants).
package O5;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class d {
    private d() {}

    public static ProtoBuf.Annotation.Argument.Value.Type[] values() {
        return ProtoBuf.Annotation.Argument.Value.Type.values();
    }
}
