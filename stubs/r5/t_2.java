// Stand-in for R8's name of kotlin-reflect's descriptors.FunctionDescriptor (the members DispatchedCall matches by JVM signature, and the one it returns); it is the real kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor, extended.
package r5;

public interface t_2 extends kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor {
}
