// Stand-in for R8's name of kotlin.jvm.functions.Function3: an interface extending the real one, so real code
// accepts it, and the descriptive aliases of the same type.
package b5;

/** Generic like the real Function3 (Kotlin callers write b5.o_2<Any?, Any?, Any?, Any?>; Java callers use it raw). */
public interface o_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, M4.e_2<R>,
        b5.Function3<P1, P2, P3, R> {
}
