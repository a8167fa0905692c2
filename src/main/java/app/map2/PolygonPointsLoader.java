/*
 * Coroutine step that loads a stored WKT polygon into the editable points list. It parses the text
 * with GeoUtils.parsePolygonWkt, drops a repeated closing point, and replaces the list contents. A
 * null wkt, or a null or empty parse, leaves the list unchanged.
 */
package app.map2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.draft.GeoUtils;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import S4.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.osmdroid.api.IGeoPoint;
import org.osmdroid.util.GeoPoint;

public final class PolygonPointsLoader extends SuspendLambda implements Function2 {
    public final String wkt;
    public final SnapshotStateList points;

    public PolygonPointsLoader(String wkt, SnapshotStateList points, Continuation continuation) {
        super(2, continuation);
        this.wkt = wkt;
        this.points = points;
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        return new PolygonPointsLoader(wkt, points, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PolygonPointsLoader)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        H2.a_2.M(result);
        List parsed = wkt != null ? GeoUtils.parsePolygonWkt(wkt) : null;
        if (parsed != null && !parsed.isEmpty()) {
            // Drops the closing point when it repeats the first one.
            List pts = parsed.size() > 1 && ((GeoPoint) N4.q_2.H0(parsed)).distanceToAsDouble((IGeoPoint) N4.q_2.Q0(parsed)) < 1.0
                    ? N4.q_2.E0(parsed) : parsed;
            // Clearing before addAll makes the result a replacement, not an append.
            points.clear();
            points.addAll((Collection) pts);
        }
        return Unit.INSTANCE;
    }
}
