// Stand-in for a descriptive alias of kotlinx.coroutines.CancellableContinuation: an interface extending the real one
// (A6.l_2, the real CancellableContinuationImpl, is one).
package coroutines;

public interface CancellableContinuation<T> extends kotlinx.coroutines.CancellableContinuation<T> {
}
