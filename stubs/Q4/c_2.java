// Stand-in for R8's name of kotlin.coroutines.Continuation: an interface extending the real one.
// It extends the descriptive Continuation aliases too, so the app's continuations pass under every name.
package Q4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2 extends Continuation<Object>, Q4.Continuation, continuation.Continuation,
        coroutines.Continuation<Object> {

    /** Hands a real continuation (from kotlinx.coroutines or Kotlin code) on under the obfuscated type. */
    @SuppressWarnings("unchecked")
    static c_2 of(Continuation<?> real) {
        if (real == null || real instanceof c_2) return (c_2) real;
        return new Of((Continuation<Object>) real);
    }

    final class Of implements c_2 {
        public final Continuation<Object> real;

        Of(Continuation<Object> real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(result);
        }
    }
}
