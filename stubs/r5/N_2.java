// Stand-in for R8's name of kotlin-reflect's descriptors.SourceElement (annotations.Descriptor's getContainer, AnnotationDescriptor.getSource; the last argument of app.rules.FilterJob, a ClassConstructorDescriptorImpl); it is the real kotlin.reflect.jvm.internal.impl.descriptors.SourceElement, extended.
package r5;

public interface N_2 extends kotlin.reflect.jvm.internal.impl.descriptors.SourceElement {
}
