// Stand-in for R8's name of a 3-constant kotlin-reflect metadata enum (chosen: ProtoBuf.Effect.EffectType; the call sites only take its size); hands on to the real kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Effect.EffectType (the code only takes values(), which returns the real constants).
package O5;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class s {
    private s() {}

    public static ProtoBuf.Effect.EffectType[] values() {
        return ProtoBuf.Effect.EffectType.values();
    }
}
