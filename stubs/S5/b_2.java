// Stand-in for R8's name of kotlin-reflect's metadata.jvm.deserialization.ClassMapperLite (b(className) = mapClass: a class name such as "a/b/C" as its JVM descriptor "La/b/C;", Kotlin's built-in names mapped to their JVM types), handing on to the real kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.ClassMapperLite.
package S5;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.ClassMapperLite;

public final class b_2 {
    private b_2() {
    }

    public static String b(String className) {
        return ClassMapperLite.mapClass(className);
    }
}
