// Stand-in for R8's name of kotlin.jvm.functions.Function2: an interface extending the real kotlin.jvm.functions.Function2, so real code accepts it.
package b5;

@SuppressWarnings("rawtypes")
public interface n_2 extends kotlin.jvm.functions.Function2, M4.e_2 {
}
