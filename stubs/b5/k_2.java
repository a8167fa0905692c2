// Stand-in for R8's name of kotlin.jvm.functions.Function1: an interface extending the real kotlin.jvm.functions.Function1, so real code accepts it.
package b5;

@SuppressWarnings("rawtypes")
public interface k_2 extends kotlin.jvm.functions.Function1, M4.e_2 {
}
