package app.ui.compose;

import U2.e_2;
import U2.k_2;
import U2.l_2;
import app.data.local.CancellationTokenHolder;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's R8-merged completion listener; kind 1 is app.async.TaskJoin's: the first of the two tasks to succeed or
 * fail settles the joined task, and once both have ended without a result the joined task is cancelled.
 */
public final class JoinListener implements e_2 {
    public final l_2 result;
    public final AtomicBoolean otherEnded;
    public final CancellationTokenHolder cancellation;
    public final int kind;

    public JoinListener(l_2 result, AtomicBoolean otherEnded, CancellationTokenHolder cancellation, int kind) {
        this.result = result;
        this.otherEnded = otherEnded;
        this.cancellation = cancellation;
        this.kind = kind;
    }

    @Override
    public void b(k_2 task) {
        if (task.task.isSuccessful()) {
            result.source.trySetResult(task.e());
        } else if (task.d() != null) {
            result.source.trySetException(task.d());
        } else if (otherEnded.getAndSet(true)) {
            cancellation.cancel();
        }
    }
}
