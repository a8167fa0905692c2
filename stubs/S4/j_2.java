// Stand-in for R8's name of kotlin.coroutines.jvm.internal.SuspendLambda: what SuspendLambda is (a real
// ContinuationImpl with an arity, a FunctionBase and a SuspendFunction), so real kotlinx.coroutines creates, starts
// and resumes the app's decompiled suspend lambdas (create/invokeSuspend). It can't extend SuspendLambda itself:
// that one is a Function<Object>, and javac refuses it beside the raw FunctionN the decompiled lambdas implement.
package S4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class j_2 extends ContinuationImpl implements Q4.c_2, FunctionBase, SuspendFunction {
    private final int arity;

    public j_2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    /** The decompiled create(value, completion); the real machinery reaches it through the bridge below. */
    public Q4.c_2 create(Object value, Q4.c_2 completion) {
        return (Q4.c_2) (Object) super.create(value, (Continuation) completion);
    }

    public Q4.c_2 create(Q4.c_2 completion) {
        return (Q4.c_2) (Object) super.create((Continuation) completion);
    }

    @Override
    public Continuation create(Object value, Continuation<?> completion) {
        return create(F6.d.of(value), Q4.c_2.of(completion));
    }

    @Override
    public Continuation create(Continuation<?> completion) {
        return create(Q4.c_2.of(completion));
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    /**
     * Kotlin reads the base class's invokeSuspend as taking Result<Any?>, which the decompiled Kotlin subclasses
     * (invokeSuspend(result: Any?)) can't override; this member answers it for Kotlin. Nothing calls it: the real
     * machinery calls invokeSuspend(Object) above.
     */
    protected Object invokeSuspend(kotlin.Result result) {
        throw new IllegalStateException("invokeSuspend(Object) is the entry point");
    }

    @Override
    public String toString() {
        return getCompletion() == null ? Reflection.renderLambdaToString(this) : super.toString();
    }
}
