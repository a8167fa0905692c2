// Stand-in for R8's name of kotlin-reflect's metadata message ProtoBuf.Type (the proto that app.data.EntityQueries' findDetails (AnnotationLoader.loadTypeAnnotations, with a NameResolver) and app.data.RequestBuilder (FlexibleTypeDeserializer.create) take); the real class is final, so this holds the real kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type (the code only names the type).
package O5;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class T_2 {
    public final ProtoBuf.Type real;

    public T_2(ProtoBuf.Type real) {
        this.real = real;
    }
}
