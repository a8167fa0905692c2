// Stand-in for R8's name of kotlin-reflect's metadata message ProtoBuf.Property (the proto of app.data.EntityQueries' listAll/listRecent, AnnotationLoader.loadPropertyBackingField/DelegateFieldAnnotations, and of EntityQuerySource's loadPropertyConstant/loadAnnotationDefaultValue); the real class is final, so this holds the real kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property (the code only names the type).
package O5;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class I_2 {
    public final ProtoBuf.Property real;

    public I_2(ProtoBuf.Property real) {
        this.real = real;
    }
}
