// Stand-in for R8's name of com.google.android.gms.measurement.api.AppMeasurementSdk (Firebase Analytics' client of the
// Play Services measurement service, a device service not served here): j(listener) = registerOnMeasurementEventListener,
// kept in the list of listeners. No measurement service runs here, so no event reaches them.
package A2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class z_2 {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void j(Object listener) {
        listeners.add(listener);
    }
}
