// Stand-in for R8's name of kotlin-reflect's metadata enum ProtoBuf.VersionRequirement.Level (3 constants; its switch map sits with the DeprecationLevel one, M4.d); hands on to the real kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.VersionRequirement.Level (the code only takes values(), which returns the real constants).
package O5;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class e0_2 {
    private e0_2() {}

    public static ProtoBuf.VersionRequirement.Level[] values() {
        return ProtoBuf.VersionRequirement.Level.values();
    }
}
