// Stand-in for R8's name of kotlin.jvm.functions.Function2: an interface extending the real one, so real code
// accepts it, and the descriptive aliases of the same type.
package b5;

/** Generic like the real Function2 (Kotlin callers write b5.n_2<Any?, Any?, Any?>; Java callers use it raw). */
public interface n_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, M4.e_2<R>, b5.Function2<P1, P2, R>,
        functions.Function2<P1, P2, R>, app.functions.Function2<P1, P2, R> {
}
