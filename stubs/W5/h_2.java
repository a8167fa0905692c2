// Stand-in for R8's name of kotlin-reflect's resolve.InlineClassesUtilsKt (d(declaration) = isMultiFieldValueClass: DispatchedCall rebuilds a primary constructor's "constructor-impl(...)V" signature for such a class, whose constructor-impl alone returns void), handing on to the real kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt.
package W5;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt;

public final class h_2 {
    private h_2() {
    }

    public static boolean d(DeclarationDescriptor declaration) {
        return InlineClassesUtilsKt.isMultiFieldValueClass(declaration);
    }
}
