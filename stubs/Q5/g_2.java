// Stand-in for R8's name of kotlin-reflect's metadata NameResolver; it is the real kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver, extended with the R8 member names, each handing on to the real one (f(index) = getQualifiedClassName, g(index) = isLocalClassName; getString is the real one).
package Q5;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;

public interface g_2 extends NameResolver {
    default String f(int index) {
        return getQualifiedClassName(index);
    }

    default boolean g(int index) {
        return isLocalClassName(index);
    }
}
