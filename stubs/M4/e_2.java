// Stand-in for R8's name of kotlin.Function (the common supertype of the FunctionN interfaces).
package M4;

/** Generic like the real kotlin.Function, so that the generic b5 FunctionN stand-ins can extend it (Java callers use it raw). */
public interface e_2<R> extends kotlin.Function<R> {
}
