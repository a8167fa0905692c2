// Stand-in for R8's name of kotlin-reflect's descriptors.ClassDescriptor (what app.data.Notifier, ErrorReporter, reports an incomplete hierarchy of, and the containing class app.rules.FilterJob, a ClassConstructorDescriptorImpl, is built for); it is the real kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor, extended.
package r5;

public interface e_2 extends kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor {
}
