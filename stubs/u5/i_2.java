// Stand-in for R8's name of kotlin-reflect's descriptors.impl.ClassConstructorDescriptorImpl (what app.rules.FilterJob extends, with its six constructor arguments); it extends the real kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassConstructorDescriptorImpl. The kind comes as an int: R8 unboxed the CallableMemberDescriptor.Kind enum, an unboxed value being its ordinal + 1 (0 for null).
package u5;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassConstructorDescriptorImpl;

public class i_2 extends ClassConstructorDescriptorImpl {
    public i_2(r5.e_2 containingDeclaration, r5.j_2 original, s5.h_2 annotations, boolean isPrimary, int kind, r5.N_2 source) {
        super(containingDeclaration, original, annotations, isPrimary, kind == 0 ? null : CallableMemberDescriptor.Kind.values()[kind - 1], source);
    }
}
