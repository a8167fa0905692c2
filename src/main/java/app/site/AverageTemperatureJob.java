/*
 * Coroutine body that, when a polygon WKT string is present, stores it in the polygon state and
 * derives the area state from its parsed points. invoke builds a fresh instance through create and
 * runs invokeSuspend with M4.G.a. create copies the WKT and both state holders, so every run reads
 * and writes the same two states.
 */
package app.site;

import A6.C_2;
import M.f0_2;
import Q4.c_2;
import S4.j_2;
import app.draft.GeoUtils;
import b5.n_2;
import java.util.Arrays;
import java.util.List;

public final class AverageTemperatureJob extends j_2 implements n_2 {
    public final String polygonWkt;
    public final f0_2 polygonState;
    public final f0_2 areaState;

    public AverageTemperatureJob(String polygonWkt, f0_2 polygonState, f0_2 areaState, c_2 continuation) {
        super(2, continuation);
        this.polygonWkt = polygonWkt;
        this.polygonState = polygonState;
        this.areaState = areaState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AverageTemperatureJob) create((C_2) scope, (c_2) continuation)).invokeSuspend(M4.G.a);
    }

    @Override
    public final c_2 create(Object value, c_2 continuation) {
        return new AverageTemperatureJob(this.polygonWkt, this.polygonState, this.areaState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        H2.a_2.M(result);
        String wkt = this.polygonWkt;
        // A null WKT leaves both states untouched and the body returns M4.G.a at once.
        if (wkt != null) {
            f0_2 polygon = this.polygonState;
            polygon.setValue(wkt);
            // The point count decides the area: for example two points, or an empty list, set the
            // area state to null instead of calling GeoUtils.areaHectares.
            List points = GeoUtils.parsePolygonWkt(wkt);
            // a polygon needs at least three points to have an area
            this.areaState.setValue(points.size() >= 3 ? Double.valueOf(GeoUtils.areaHectares(points)) : null);
            Object[] formatArgs = {(Double) this.areaState.getValue()};
            String.format("%.2f", Arrays.copyOf(formatArgs, formatArgs.length));
            points.size();
        }
        return M4.G.a;
    }
}
