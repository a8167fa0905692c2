// Stand-in for R8's name of kotlin-reflect's metadata message ProtoBuf.EnumEntry (the proto of app.data.EntityQueries' findFiltered, AnnotationLoader.loadEnumEntryAnnotations); the real class is final, so this holds the real kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry (the code only names the type).
package O5;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class v_2 {
    public final ProtoBuf.EnumEntry real;

    public v_2(ProtoBuf.EnumEntry real) {
        this.real = real;
    }
}
