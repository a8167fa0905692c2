/*
 * Three-argument callback with two behaviours chosen by variant. Variant 0 opens the map picker at
 * a given latitude and longitude for an area id. Any other variant acts as the picker's result: it
 * stores the chosen latitude, longitude and optional altitude in the previous back-stack entry's
 * SavedStateHandle and then pops back. The ClearPickedLocation tasks later remove those same keys.
 */
package app.navigation;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MapPickerCallback implements Function3 {
    // Selects which of the merged callbacks runs.
    public final int variant;
    public final NavController $navigator;

    public MapPickerCallback(NavController navigator, int variant) {
        this.variant = variant;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is the latitude in both branches, so it is cast once before the
        // switch.
        Double d = (Double) obj;
        switch (variant) {
            case 0: {
                double latitude = d.doubleValue();
                Double d2 = (Double) obj2;
                double longitude = d2.doubleValue();
                NavController navigationController = this.$navigator;
                // Passing 20 sets the bit that forces the session id to null inside
                // buildMapPickerUrl.
                String pickerRoute = MapPickerRoute.buildMapPickerUrl(latitude, longitude, (String) obj3, (String) null, 20);
                navigationController.navigate(pickerRoute, null, null);
                return Unit.INSTANCE;
            }
            default: {
                Double longitude = (Double) obj2;
                Number altitude = (Double) obj3;
                NavController navigationController = this.$navigator;
                NavBackStackEntry previousEntry = navigationController.getPreviousBackStackEntry();
                if (previousEntry != null) {
                    SavedStateHandle savedState = previousEntry.getSavedStateHandle();
                    if (savedState != null) {
                        savedState.set("picked_lat", d);
                        savedState.set("picked_lon", longitude);
                        // Altitude is optional. When it is absent, any earlier "picked_alt" stays
                        // as it was.
                        if (altitude != null) {
                            savedState.set("picked_alt", altitude.doubleValue());
                        }
                    }
                }
                navigationController.popBackStack();
                return Unit.INSTANCE;
            }
        }
    }
}
