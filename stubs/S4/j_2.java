// Stand-in for R8's name of kotlin.coroutines.jvm.internal.SuspendLambda: extends the real SuspendLambda, so
// real kotlinx.coroutines starts and resumes the app's decompiled suspend lambdas (create/invokeSuspend).
package S4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class j_2 extends SuspendLambda implements Q4.c_2 {

    public j_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** The decompiled create(value, completion); the real machinery reaches it through the bridge below. */
    public Q4.c_2 create(Object value, Q4.c_2 completion) {
        return (Q4.c_2) (Object) super.create(value, (Continuation) completion);
    }

    public Q4.c_2 create(Q4.c_2 completion) {
        return (Q4.c_2) (Object) super.create((Continuation) completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(F6.d.of(value), Q4.c_2.of(completion));
    }

    @Override
    public Continuation create(Continuation completion) {
        return create(Q4.c_2.of(completion));
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
