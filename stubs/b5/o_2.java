// Stand-in for R8's name of kotlin.jvm.functions.Function3: an interface extending the real one, so real code
// accepts it, and the descriptive aliases of the same type.
package b5;

@SuppressWarnings("rawtypes")
public interface o_2 extends kotlin.jvm.functions.Function3, M4.e_2, b5.Function3 {
}
