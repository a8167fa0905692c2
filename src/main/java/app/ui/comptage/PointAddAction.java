/*
 * Two click actions in one Function0, chosen by classId. Case 0 reads a List from the state and
 * hands it, with the buffer list, to ComptageScreensKt.addPoints. Any other classId appends a copy
 * of the state's GeoPoint to the buffer list.
 */
package app.ui.comptage;

import M.d1_2;
import M.f0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

import org.osmdroid.util.GeoPoint;

public final class PointAddAction implements Function0 {

    // Selects between adding all stored points and adding the current point.
    public final int classId;
    public final W.u_2 $points;
    public final f0_2 $pointState;

    public PointAddAction(W.u_2 bufferList, f0_2 mutableState, int i) {
        this.classId = i;
        this.$points = bufferList;
        this.$pointState = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                // Here the state must hold a List, while the other case reads a GeoPoint from the
                // same field. Each instance therefore needs a state that matches its classId.
                List value = (List) this.$pointState.getValue();
                ComptageScreensKt.addPoints(this.$points, value);
                return unit;
            default:
                d1_2 mutableState = this.$pointState;
                // Builds a new GeoPoint from the current latitude and longitude, so the list
                // receives its own object rather than the one held in the state.
                GeoPoint geoPoint = new GeoPoint(((GeoPoint) mutableState.getValue()).getLatitude(), ((GeoPoint) mutableState.getValue()).getLongitude());
                W.u_2 list = this.$points;
                list.add(geoPoint);
                list.size();
                double latitude = ((GeoPoint) mutableState.getValue()).getLatitude();
                double longitude = ((GeoPoint) mutableState.getValue()).getLongitude();
                return unit;
        }
    }
}
