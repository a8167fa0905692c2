// Stand-in for R8's name of kotlin-reflect's serialization.deserialization.ProtoContainer.Class (what app.data.EntityQueries' findAll, AnnotationLoader.loadClassAnnotations, takes); the real class is final, so this holds the real kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer.Class (the code only names the type).
package g6;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;

public final class v_2 {
    public final ProtoContainer.Class real;

    public v_2(ProtoContainer.Class real) {
        this.real = real;
    }
}
