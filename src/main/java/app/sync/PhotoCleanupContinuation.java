/*
 * Keeps the suspension state for SyncEngine.reconcileProjects; resuming saves the incoming value
 * in result, ORs the top bit into label and re-invokes reconcileProjects with this frame.
 */
package app.sync;

public final class PhotoCleanupContinuation extends S4.c_2 {
    public int label;
    public final SyncEngine owner2;
    public SyncEngine owner;
    public Object result;

    public PhotoCleanupContinuation(SyncEngine syncengine, S4.c_2 continuation) {
        super(continuation);
        owner2 = syncengine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner2.reconcileProjects(this);
    }
}
