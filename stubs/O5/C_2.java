// Stand-in for R8's name of kotlin-reflect's metadata enum ProtoBuf.Modality (4 constants, chosen from the switch map next to r5.x_2 Modality); hands on to the real kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Modality (the code only takes values(), which returns the real constants).
package O5;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class C_2 {
    private C_2() {}

    public static ProtoBuf.Modality[] values() {
        return ProtoBuf.Modality.values();
    }
}
