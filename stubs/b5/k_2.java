// Stand-in for R8's name of kotlin.jvm.functions.Function1: an interface extending the real one, so real code
// accepts it, and the descriptive aliases of the same type.
package b5;

/** Generic like the real Function1 (Kotlin callers write b5.k_2<String, Boolean>; Java callers use it raw). */
public interface k_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, M4.e_2<R>, b5.Function1<P1, R>,
        functions.Function1<P1, R> {
}
