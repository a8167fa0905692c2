/*
 * Starts GPS trace work from a no-argument callback. invoke passes the scope and a lambda to
 * A6.F_2.A, and the lambda runs either the pause step or the trace status refresh. The context,
 * location listener, both states and the DAO are handed unchanged to whichever step runs.
 */
package app.photos;

import android.content.Context;
import android.location.LocationListener;

import androidx.compose.runtime.MutableState;
import com.jalvedex.app.data.local.db.dao.TraceGpsDao;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class GpsTraceStarter implements Function0 {
    /**
     * Set from the constructor's last argument. Kind 0 picks the pause step, and every other value
     * picks the refresh.
     */
    public final int kind;
    public final F6.d scope;
    public final Context context;
    public final LocationListener listener;
    public final MutableState startState;
    public final MutableState endState;
    public final TraceGpsDao traceDao;

    public GpsTraceStarter(F6.d coroutineScope, Context context, LocationListener locationListener, MutableState mutableState, MutableState mutableState2, TraceGpsDao traceGpsDao, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.context = context;
        this.listener = locationListener;
        this.startState = mutableState;
        this.endState = mutableState2;
        this.traceDao = traceGpsDao;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.startState;
                MutableState mutableState2 = this.endState;
                TraceGpsDao traceGpsDao = this.traceDao;
                Context context = this.context;
                LocationListener locationListener = this.listener;
                // The lambda ignores its first argument and casts its second to Continuation.
                // invoke itself returns Unit right after the hand-off and never sees the lambda's
                // result.
                A6.F_2.A(this.scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> new PauseTraceCoroutine(context, locationListener, mutableState, mutableState2, traceGpsDao).pause((Continuation) c), 3);
                return Unit.INSTANCE;
            default:
                MutableState mutableState3 = this.startState;
                MutableState mutableState4 = this.endState;
                TraceGpsDao traceGpsDao2 = this.traceDao;
                Context context2 = this.context;
                LocationListener locationListener2 = this.listener;
                // Same hand-off as kind 0, with the two states passed in the same start-then-end
                // order.
                A6.F_2.A(this.scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> RefreshTraceStatusActionKt.RefreshTraceStatusAction(context2, locationListener2, mutableState3, mutableState4, traceGpsDao2, (Continuation) c), 3);
                return Unit.INSTANCE;
        }
    }
}
