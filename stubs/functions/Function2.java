// Stand-in for a descriptive alias of kotlin.jvm.functions.Function2 (b5.n_2): an interface extending the real kotlin.jvm.functions.Function2, so real code accepts it.
package functions;

@SuppressWarnings("rawtypes")
public interface Function2 extends b5.n_2 {
}
