// Stand-in for a descriptive alias of kotlin.coroutines.Continuation (S4 = kotlin.coroutines.jvm.internal): an interface extending the real one.
package S4;

public interface ResultCallback<T> extends kotlin.coroutines.Continuation<T> {
}
