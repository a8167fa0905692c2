// Stand-in for R8's name of kotlinx.coroutines.CancellableContinuationImpl: extends the real one (what
// suspendCancellableCoroutine builds), so resumeWith/cancel are the real ones; it carries the descriptive alias too.
package A6;

@SuppressWarnings({"unchecked", "rawtypes"})
public class l_2 extends kotlinx.coroutines.CancellableContinuationImpl implements coroutines.CancellableContinuation {
    public l_2(kotlin.coroutines.Continuation delegate, int resumeMode) {
        super(delegate, resumeMode);
    }
}
