/*
 * Resumable frame for SyncEngine.syncAll, with room for a table map, an iterator, the current
 * item, a pending list, a long since value and two counters; resuming records the value and
 * re-calls syncAll with a null first argument.
 */
package app.sync;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RemoteFetchContinuation extends S4.c_2 {
    public int index;
    public Iterator iterator;
    public long since;
    public Object current;
    public List pending;
    public Map tables;
    public int total;
    public String table;
    public int label;
    public final SyncEngine owner2;
    public Object result;

    public RemoteFetchContinuation(SyncEngine syncengine, S4.c_2 continuation) {
        super(continuation);
        owner2 = syncengine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner2.syncAll(null, this);
    }
}
