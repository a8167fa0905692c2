// Stand-in for a descriptive alias of kotlin.coroutines.jvm.internal.SuspendLambda: S4.j_2 (a real ContinuationImpl
// that is a suspend lambda) with create typed by the alias continuation.Continuation; the constructor takes any continuation.
package lambda;

public abstract class SuspendLambda extends S4.j_2 {

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public continuation.Continuation create(Object value, continuation.Continuation completion) {
        return (continuation.Continuation) super.create(value, (Q4.c_2) completion);
    }

    public continuation.Continuation create(continuation.Continuation completion) {
        return (continuation.Continuation) super.create((Q4.c_2) completion);
    }

    @Override
    public Q4.c_2 create(Object value, Q4.c_2 completion) {
        return (Q4.c_2) create(value, (continuation.Continuation) completion);
    }

    @Override
    public Q4.c_2 create(Q4.c_2 completion) {
        return (Q4.c_2) create((continuation.Continuation) completion);
    }
}
