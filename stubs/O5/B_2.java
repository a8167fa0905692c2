// Stand-in for R8's name of kotlin-reflect's metadata enum ProtoBuf.MemberKind (4 constants, chosen from the switch map beside the unboxed 4-constant member kind); hands on to the real kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.MemberKind (the code only takes values(), which returns the real constants).
package O5;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class B_2 {
    private B_2() {}

    public static ProtoBuf.MemberKind[] values() {
        return ProtoBuf.MemberKind.values();
    }
}
