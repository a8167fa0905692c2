// Stand-in for R8's name of kotlin-reflect's descriptors.annotations.Annotations (isEmpty(); the annotations of app.rules.FilterJob, a ClassConstructorDescriptorImpl, and what ObservationUiKt's combineNonEmpty composes); it is the real kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations, extended.
package s5;

public interface h_2 extends kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations {
}
