// Stand-in for a descriptive alias of kotlin.coroutines.jvm.internal.ContinuationImpl (S4.c_2): extends the real one.
package coroutineimpl;

public abstract class ContinuationImpl extends S4.c_2 {

    public ContinuationImpl(coroutines.Continuation completion) {
        super(completion);
    }
}
