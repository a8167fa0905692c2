// Stand-in for R8's name of a 3-constant kotlin-reflect metadata enum (chosen: ProtoBuf.VersionRequirement.VersionKind; the call sites only take its size); hands on to the real kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.VersionRequirement.VersionKind (the code only takes values(), which returns the real constants).
package O5;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class r_2 {
    private r_2() {}

    public static ProtoBuf.VersionRequirement.VersionKind[] values() {
        return ProtoBuf.VersionRequirement.VersionKind.values();
    }
}
