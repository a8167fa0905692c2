/*
 * Serves as a no-argument callback over three shared states whose meaning depends on kind. Kinds 0
 * to 2 reset those states. Any other kind reads a MapView, a list of Site and a list of
 * MesureCompensatoire from them, gathers every point their WKT geometries yield, and zooms the map
 * onto the padded box around those points.
 */
package app.photos;

import androidx.compose.runtime.MutableState;
import com.jalvedex.app.data.local.entity.MesureCompensatoire;
import com.jalvedex.app.data.local.entity.Site;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import app.draft.GeoUtils;

public final class MapZoomFitter implements Function0 {
    public final int kind;
    /**
     * Holds "" after a reset, but the default branch expects a MapView or null here.
     */
    public final MutableState mapState;
    /**
     * Despite the name, the default branch reads a List of Site from it. Resets store either an
     * empty list or "".
     */
    public final MutableState speciesState;
    /**
     * Read as a List of MesureCompensatoire by the default branch. Kinds 0 and 1 instead pass it
     * to a setter with false.
     */
    public final MutableState siteState;

    public MapZoomFitter(int i, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = i;
        this.mapState = mutableState;
        this.speciesState = mutableState2;
        this.siteState = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 differ only in the helper used to set the third state to false.
                this.mapState.setValue("");
                this.speciesState.setValue(EmptyList.INSTANCE);
                app.ui.screens2.SessionScreens.setFlag(this.siteState, false);
                return Unit.INSTANCE;
            case 1:
                this.mapState.setValue("");
                this.speciesState.setValue(EmptyList.INSTANCE);
                ExpandedStateKt.setExpandedState(this.siteState, false);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 stores "" in all three states, including the ones other kinds treat as
                // lists.
                this.mapState.setValue("");
                this.speciesState.setValue("");
                this.siteState.setValue("");
                return Unit.INSTANCE;
            default:
                MapView mapView = (MapView) this.mapState.getValue();
                // With no MapView yet, nothing is read or zoomed.
                if (mapView != null) {
                    List list = (List) this.speciesState.getValue();
                    List list2 = (List) this.siteState.getValue();
                    ArrayList arrayList = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        String geometrie = ((Site) it.next()).getGeometrie();
                        if (geometrie != null) {
                            // A Site geometry is first tried as a polygon. Only when that yields
                            // no points is it read as a single point, and a point that fails to
                            // parse is dropped.
                            Collection polygonPoints = (Collection) GeoUtils.parsePolygonWkt(geometrie);
                            if (!polygonPoints.isEmpty()) {
                                arrayList.addAll(polygonPoints);
                            } else {
                                GeoPoint geoPointWktToPoint = GeoUtils.wktToPoint(geometrie);
                                if (geoPointWktToPoint != null) {
                                    arrayList.add(geoPointWktToPoint);
                                }
                            }
                        }
                    }
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        String geometrie2 = ((MesureCompensatoire) it2.next()).getGeometrie();
                        if (geometrie2 != null) {
                            // MesureCompensatoire geometries are only read as single points. Null
                            // or unparsable ones are skipped.
                            GeoPoint geoPointWktToPoint2 = GeoUtils.wktToPoint(geometrie2);
                            if (geoPointWktToPoint2 != null) {
                                arrayList.add(geoPointWktToPoint2);
                            }
                        }
                    }
                    // Without any point the map stays as it was. The four passes below then find
                    // the maximum and minimum latitude and longitude.
                    if (!arrayList.isEmpty()) {
                        Iterator it3 = arrayList.iterator();
                        if (!it3.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        double latitude = ((GeoPoint) it3.next()).getLatitude();
                        while (it3.hasNext()) {
                            latitude = Math.max(latitude, ((GeoPoint) it3.next()).getLatitude());
                        }
                        double d = latitude;
                        Iterator it4 = arrayList.iterator();
                        if (!it4.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        double latitude2 = ((GeoPoint) it4.next()).getLatitude();
                        while (it4.hasNext()) {
                            latitude2 = Math.min(latitude2, ((GeoPoint) it4.next()).getLatitude());
                        }
                        double d2 = latitude2;
                        Iterator it5 = arrayList.iterator();
                        if (!it5.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        double longitude = ((GeoPoint) it5.next()).getLongitude();
                        while (it5.hasNext()) {
                            longitude = Math.max(longitude, ((GeoPoint) it5.next()).getLongitude());
                        }
                        double d3 = longitude;
                        Iterator it6 = arrayList.iterator();
                        if (!it6.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        double longitude2 = ((GeoPoint) it6.next()).getLongitude();
                        while (it6.hasNext()) {
                            longitude2 = Math.min(longitude2, ((GeoPoint) it6.next()).getLongitude());
                        }
                        double d4 = longitude2;
                        // Each side is pushed out by 10% of its span, in the order north, east,
                        // south, west. For example, latitudes 45 to 46 and longitudes 2 to 4 give
                        // 46.1, 4.2, 44.9 and 1.8. A single point has zero span, so the box
                        // collapses to it. true asks for animation, and 50 is the border size in
                        // pixels.
                        mapView.zoomToBoundingBox(new BoundingBox(d + ((d - d2) * 0.1d), d3 + ((d3 - d4) * 0.1d), d2 - ((d - d2) * 0.1d), d4 - ((d3 - d4) * 0.1d)), true, 50);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
