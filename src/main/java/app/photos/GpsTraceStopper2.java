/*
 * Runs a GPS trace step from a no-argument callback and then marks the status as finished. invoke
 * passes the scope and a lambda to A6.F_2.A. Kind 0 builds a ResumeTraceCoroutine and calls
 * resume, and any other kind calls StartTraceAction, each with the context, listener, trace state
 * holder, DAO and start state.
 */
package app.photos;

import android.content.Context;
import android.location.LocationListener;

import androidx.compose.runtime.MutableState;
import app.draft.TraceState;
import com.jalvedex.app.data.local.db.dao.TraceGpsDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GpsTraceStopper2 implements Function0 {
    public final int kind;
    public final F6.d scope;
    public final Context context;
    public final LocationListener listener;
    public final TraceState stateHolder;
    public final TraceGpsDao traceDao;
    public final MutableState startState;
    /**
     * Only written, never read here. Both branches set it to "TERMINE".
     */
    public final MutableState statusState;

    public GpsTraceStopper2(F6.d coroutineScope, Context context, LocationListener locationListener, TraceState traceState, TraceGpsDao traceGpsDao, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.context = context;
        this.listener = locationListener;
        this.stateHolder = traceState;
        this.traceDao = traceGpsDao;
        this.startState = mutableState;
        this.statusState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TraceGpsDao traceGpsDao = this.traceDao;
                MutableState mutableState = this.startState;
                Context context = this.context;
                LocationListener locationListener = this.listener;
                // The lambda reads this.stateHolder through the captured instance rather than a
                // local copy. Because the field is final, the value is the same.
                A6.F_2.A(this.scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> new ResumeTraceCoroutine(context, locationListener, this.stateHolder, traceGpsDao, mutableState).resume((kotlin.coroutines.Continuation) c), 3);
                // Set in invoke itself, outside the lambda, so the status is written on the
                // calling path whatever the handed-off step later does.
                this.statusState.setValue("TERMINE");
                return Unit.INSTANCE;
            default:
                TraceGpsDao traceGpsDao2 = this.traceDao;
                MutableState mutableState2 = this.startState;
                Context context2 = this.context;
                LocationListener locationListener2 = this.listener;
                A6.F_2.A(this.scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> StartTraceActionKt.StartTraceAction(context2, locationListener2, this.stateHolder, traceGpsDao2, mutableState2, (kotlin.coroutines.Continuation) c), 3);
                this.statusState.setValue("TERMINE");
                return Unit.INSTANCE;
        }
    }
}
