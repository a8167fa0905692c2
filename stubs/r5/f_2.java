// Stand-in for R8's name of kotlin-reflect's descriptors.ClassKind (.CLASS, .INTERFACE at the call sites, which declare locals of this type); the real enum is final, so each constant holds the real kotlin.reflect.jvm.internal.impl.descriptors.ClassKind of its name, in the real declaration order.
package r5;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;

public enum f_2 {
    CLASS(ClassKind.CLASS), INTERFACE(ClassKind.INTERFACE), ENUM_CLASS(ClassKind.ENUM_CLASS),
    ENUM_ENTRY(ClassKind.ENUM_ENTRY), ANNOTATION_CLASS(ClassKind.ANNOTATION_CLASS), OBJECT(ClassKind.OBJECT);

    public final ClassKind real;

    f_2(ClassKind real) {
        this.real = real;
    }
}
