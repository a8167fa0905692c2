// Stand-in for R8's name of kotlin.jvm.functions.Function0: an interface extending the real one, so real code
// accepts it, and the descriptive aliases of the same type.
package b5;

/** Generic like the real Function0 (Kotlin callers write b5.a_2<Unit>; Java callers use it raw). */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R>, M4.e_2<R>, b5.Function0<R>, functions.Function0<R> {
}
