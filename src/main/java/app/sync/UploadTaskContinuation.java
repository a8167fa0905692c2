package app.sync;

/**
 * Frame for SyncRepository.sync; owner and syncEngine start null and only owner2 is set here.
 */
public final class UploadTaskContinuation extends S4.c_2 {
    public SyncRepository owner;
    public int label;
    public final SyncRepository owner2;
    public Object result;
    public SyncEngine syncEngine;

    public UploadTaskContinuation(SyncRepository uploadrepository, S4.c_2 continuation) {
        super(continuation);
        owner2 = uploadrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the top bit is set; the lower label bits are kept.
        label |= 0x80000000;
        return owner2.sync(this);
    }
}
