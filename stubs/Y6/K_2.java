// Stand-in for R8's name of kotlinx.serialization.internal.StringSerializer: a = its instance (the real String serializer).
package Y6;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class K_2 {
    public static final KSerializer<String> a = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);

    private K_2() {
    }
}
