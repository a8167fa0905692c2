// Stand-in for a descriptive alias of kotlin.jvm.functions.Function0 (b5.a_2): an interface extending the real kotlin.jvm.functions.Function0, so real code accepts it.
package b5;

@SuppressWarnings("rawtypes")
public interface Function0 extends b5.a_2 {
}
