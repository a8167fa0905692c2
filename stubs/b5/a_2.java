// Stand-in for R8's name of kotlin.jvm.functions.Function0: an interface extending the real kotlin.jvm.functions.Function0, so real code accepts it.
package b5;

@SuppressWarnings("rawtypes")
public interface a_2 extends kotlin.jvm.functions.Function0, M4.e_2 {
}
