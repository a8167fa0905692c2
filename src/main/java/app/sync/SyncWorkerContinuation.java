package app.sync;

import com.jalvedex.app.data.remote.SyncWorker;

/**
 * Frame for SyncWorker.doWork; owner and result are kept here between calls.
 */
public final class SyncWorkerContinuation extends S4.c_2 {
    public int label;
    public SyncWorker owner;
    public final SyncWorker syncWorker;
    public Object result;

    public SyncWorkerContinuation(SyncWorker syncworker, S4.c_2 continuation) {
        super(continuation);
        syncWorker = syncworker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the top bit is set and the lower bits are kept, so label turns negative.
        label |= 0x80000000;
        // Re-enters doWork with this object, so it sees the stored result and label.
        return syncWorker.doWork(this);
    }
}
