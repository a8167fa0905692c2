// Stand-in for a descriptive alias of kotlin.jvm.functions.Function4: an interface extending the real one (the
// obfuscated b5 name extends it too, so both are accepted where either is named).
package functions;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
