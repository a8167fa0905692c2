// Stand-in for a descriptive alias of kotlin.jvm.functions.Function1 (b5.k_2): an interface extending the real kotlin.jvm.functions.Function1, so real code accepts it.
package functions;

@SuppressWarnings("rawtypes")
public interface Function1 extends b5.k_2 {
}
