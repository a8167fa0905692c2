// Stand-in for R8's name of kotlin-reflect's descriptors.annotations.Annotated (getAnnotations(), read as .annotations by DispatchedCall); it is the real kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated, extended.
package r5;

public interface g_2 extends kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated {
}
