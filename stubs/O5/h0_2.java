// Stand-in for R8's name of kotlin-reflect's metadata enum ProtoBuf.Visibility (6 constants; the switch maps' order INTERNAL, PRIVATE, PRIVATE_TO_THIS, PROTECTED, PUBLIC, LOCAL matches it); hands on to the real kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Visibility (the code only takes values(), which returns the real constants).
package O5;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class h0_2 {
    private h0_2() {}

    public static ProtoBuf.Visibility[] values() {
        return ProtoBuf.Visibility.values();
    }
}
