/*
 * Bridges an Android OutcomeReceiver callback to a suspended coroutine. The first result or error
 * resumes the continuation, and the inherited atomic flag turns every later callback into a no-op.
 */
package app.util.compat;

import coroutines.CancellableContinuation;

import result.ResultKt;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final CancellableContinuation continuation;

    public ContinuationOutcomeReceiver(CancellableContinuation cancellableContinuation) {
        super(false);
        this.continuation = cancellableContinuation;
    }

    @Override // android.os.OutcomeReceiver
    public final void onError(Throwable th) {
        // compareAndSet lets only one of onError and onResult resume, even if both race on
        // different threads. An error resumes with a failure wrapper, so the waiting caller gets
        // the exception.
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(ResultKt.createFailure(th));
        }
    }

    @Override // android.os.OutcomeReceiver
    public final void onResult(Object obj) {
        if (compareAndSet(false, true)) {
            // The result is handed to resumeWith unchanged, as a successful value.
            this.continuation.resumeWith(obj);
        }
    }

    @Override // java.util.concurrent.atomic.AtomicBoolean
    public final String toString() {
        // Reports whether an outcome has been received, read from the atomic flag.
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
