package app.photos;

import com.jalvedex.app.data.local.db.dao.TraceGpsDao;

import location.TraceLocationKt;

import java.time.Instant;

/**
 * Holds dao, deviceId and timestamp for startTrace (the trace's end: TERMINE, then its figures) while it is suspended.
 */
public final class TraceGpsContinuation extends S4.c_2 {
    public TraceGpsDao dao;
    public String deviceId;
    public Instant timestamp;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended function
        this.state |= Integer.MIN_VALUE;
        // The nulls are placeholders. The resumed call takes its arguments from the fields above.
        return TraceLocationKt.startTrace(null, null, null, null, null, this);
    }

    public TraceGpsContinuation(Q4.c_2 continuation) {
        super(continuation);
    }
}
