// Stand-in for R8's name of kotlin-reflect's descriptors.ConstructorDescriptor (the original of app.rules.FilterJob, a ClassConstructorDescriptorImpl; DispatchedCall's constructors matched by JVM signature: u() = isPrimary(), i() = getConstructedClass()); it is the real kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor, extended.
package r5;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;

public interface j_2 extends ConstructorDescriptor {
    default boolean u() {
        return isPrimary();
    }

    default ClassDescriptor i() {
        return getConstructedClass();
    }
}
