// Stand-in for R8's name of kotlin-reflect's metadata message ProtoBuf.TypeParameter (the proto of app.data.EntityQueries' findSessions, AnnotationLoader.loadTypeParameterAnnotations, with a NameResolver); the real class is final, so this holds the real kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter (the code only names the type).
package O5;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class Y_2 {
    public final ProtoBuf.TypeParameter real;

    public Y_2(ProtoBuf.TypeParameter real) {
        this.real = real;
    }
}
