// Stand-in for a descriptive alias of kotlin.coroutines.Continuation: an interface extending the real one
// (Q4.c_2 extends it, so the app's continuations are accepted under this name).
package Q4;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
