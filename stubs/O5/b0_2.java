// Stand-in for R8's name of kotlin-reflect's metadata message ProtoBuf.ValueParameter (the last argument of app.data.EntityQueries' pageItems, AnnotationLoader.loadValueParameterAnnotations); the real class is final, so this holds the real kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter (the code only names the type).
package O5;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class b0_2 {
    public final ProtoBuf.ValueParameter real;

    public b0_2(ProtoBuf.ValueParameter real) {
        this.real = real;
    }
}
