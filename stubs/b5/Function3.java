// Stand-in for a descriptive alias of kotlin.jvm.functions.Function3 (b5.o_2): an interface extending the real kotlin.jvm.functions.Function3, so real code accepts it.
package b5;

@SuppressWarnings("rawtypes")
public interface Function3 extends b5.o_2 {
}
