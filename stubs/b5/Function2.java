// Stand-in for a descriptive alias of kotlin.jvm.functions.Function2: an interface extending the real one (the
// obfuscated b5 name extends it too, so both are accepted where either is named).
package b5;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
