// Stand-in for a descriptive alias of kotlin.jvm.functions.Function0: an interface extending the real one (the
// obfuscated b5 name extends it too, so both are accepted where either is named).
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
