/*
 * Turns a WKT string into a stored area. invokeSuspend writes the string to valueState, parses it
 * with GeoUtils.parseWkt, and writes GeoUtils.sphericalArea of the points, or null, to
 * altitudeState. create and invoke use the same copy-then-run shape as LaunchCoroutine, and the
 * block returns G.a.
 */
package app.habitat;

import A6.C_2;

import app.draft.GeoUtils;
import app.draft.ParsedGeometry;

import M.f0_2;

import M4.G;

import java.util.List;

public final class MeasureCoroutine extends S4.j_2 implements b5.n_2 {
    public final String value;
    public final f0_2 valueState;
    public final f0_2 altitudeState;

    public MeasureCoroutine(String str, f0_2 mutableState, f0_2 altitudeState, Q4.c_2 continuation) {
        super(2, continuation);
        this.value = str;
        this.valueState = mutableState;
        this.altitudeState = altitudeState;
    }

    @Override
    public final Q4.c_2 create(Object obj, Q4.c_2 continuation) {
        String str = this.value;
        f0_2 mutableState = this.valueState;
        f0_2 altitudeState = this.altitudeState;
        return new MeasureCoroutine(str, mutableState, altitudeState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MeasureCoroutine measureCoroutine = (MeasureCoroutine)
                create((C_2) obj, (Q4.c_2) obj2);
        kotlin.Unit unit = G.a;
        measureCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = R4.a_2.COROUTINE_SUSPENDED;
        H2.a_2.M(obj);
        String str = this.value;
        // When value is null the whole block is skipped, and both states keep whatever they held.
        if (str != null) {
            // The raw string is stored before parsing, so valueState is updated even when the text
            // does not parse.
            this.valueState.setValue(str);
            ParsedGeometry geometry = GeoUtils.parseWkt(str);
            // When parseWkt returns null, points comes from N4.x_2.m instead of a geometry.
            List points = geometry != null
                    ? geometry.points
                    : N4.x_2.m;
            // Fewer than three points gives no area: a two-point line yields null, while three or
            // more points go to GeoUtils.sphericalArea and are boxed into a Double.
            Double sphericalArea = points.size() >= 3
                    ? new Double(GeoUtils.sphericalArea(points))
                    : null;
            // altitudeState receives this area, or null, whatever its name suggests.
            this.altitudeState.setValue(sphericalArea);
        }
        return G.a;
    }
}
