// Stand-in for R8's name of kotlin.coroutines.jvm.internal.ContinuationImpl: extends the real ContinuationImpl,
// the frame of the app's decompiled suspend functions.
package S4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class c_2 extends ContinuationImpl implements Q4.c_2 {

    public c_2(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
