/*
 * Coroutine body whose create copies the geometry string and list reference into a new instance
 * per launch; invoke runs that copy once with Unit as the resume value and returns what
 * invokeSuspend returns, which is always Unit.
 */
package app.map2;

import app.draft.GeoUtils;
import app.draft.ParsedGeometry;

import M4.Unit;

import Q4.Continuation;

import A6.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import S4.SuspendLambda;

import W.u_2;

import b5.Function2;

// Parses a geometry string and replaces the point list with the parsed points
public final class SiteGeometryLoader extends SuspendLambda implements Function2 {
    public final String geometry;
    public final u_2 points;

    public SiteGeometryLoader(String str, u_2 bufferList, Continuation continuation) {
        super(2, continuation);
        this.geometry = str;
        this.points = bufferList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SiteGeometryLoader(this.geometry, this.points, continuation);
    }

    @Override // b5.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SiteGeometryLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        H2.a_2.M(obj);
        ParsedGeometry parseWkt = GeoUtils.parseWkt(this.geometry);
        // A null parse result leaves the list holding its current points instead of emptying it.
        if (parseWkt != null) {
            // Clearing first means the list ends with only the parsed points; a parse with no
            // points leaves it empty.
            this.points.clear();
            this.points.addAll(parseWkt.points);
        }
        return Unit.INSTANCE;
    }
}
