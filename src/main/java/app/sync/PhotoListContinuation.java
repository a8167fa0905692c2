/*
 * Resumable frame for SyncEngine.pushLocalChanges, with fields that the method can fill with a
 * table name, two lists, an iterator, a SupportSQLiteDatabase and a value; resuming re-calls it
 * with a null first argument.
 */
package app.sync;

import java.util.Iterator;
import java.util.List;

public final class PhotoListContinuation extends S4.c_2 {
    public String tableName;
    public List list;
    public Iterator iterator;
    public androidx.sqlite.db.SupportSQLiteDatabase tableHandle;
    public SyncEngine owner;
    public Object result;
    public Object value;
    public int label;
    public List pending;
    public final SyncEngine owner2;

    public PhotoListContinuation(SyncEngine syncengine, S4.c_2 continuation) {
        super(continuation);
        owner2 = syncengine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the top bit changes, so any lower label bits already set stay as they were.
        label |= 0x80000000;
        return owner2.pushLocalChanges(null, this);
    }
}
