/*
 * Builds WKT polygon text from the current points and hands it, together with the area, to
 * onResult.
 */
package app.map2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.compose.BooleanHashUtils;

import app.ui.station.SiteMappingFunction;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WktCopyAction implements Function0 {
    public final SnapshotStateList points;
    public final double areaValue;
    public final Function2 onResult;

    public WktCopyAction(SnapshotStateList points, double areaValue, Function2 onResult) {
        this.points = points;
        this.areaValue = areaValue;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        SnapshotStateList pts = points;
        ArrayList closedPts = N4.q_2.o1(pts);
        // Appends N4.q_2.H0 of the copy to close the ring for any point count, so three points
        // yield four joined entries; the shared list itself is not changed.
        closedPts.add(N4.q_2.H0(closedPts));
        String wkt;
        if (closedPts.isEmpty()) {
            wkt = "";
        } else {
            // Each point is rendered by SiteMappingFunction(8), the results are joined with ", ",
            // and the whole is wrapped in "POLYGON((" and "))".
            wkt = BooleanHashUtils.wrap("POLYGON((", N4.q_2.O0(closedPts, ", ", null, null, new SiteMappingFunction(8), 30), "))");
        }
        pts.size();
        String.format("%.2f", new Object[]{areaValue});
        onResult.invoke(wkt, Double.valueOf(areaValue));
        return Unit.INSTANCE;
    }
}
