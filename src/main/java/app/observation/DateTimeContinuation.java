/*
 * Holds the suspended state of QuickObservationSaveKt.ensureHorsProtocoleSession, meaning the
 * date, time, formatter and last result kept between suspension points.
 */
package app.observation;

import M.f0_2;

import app.observation.QuickObservationSaveKt;

import java.time.LocalDateTime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateTimeContinuation extends ContinuationImpl {
    public LocalDateTime localDateTime;
    public Object time;
    public Object date;
    public f0_2 formatter;
    public Object result;
    public int label;

    public DateTimeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit on label, then re-enters with all three data arguments null, so any
        // input needed on resumption comes from this object's fields.
        this.label |= 0x80000000;

        return QuickObservationSaveKt.ensureHorsProtocoleSession(null, null, null, this);
    }
}
