/*
 * Screen for the map picker, with a helper that builds its route string.
 */
package app.navigation;

import app.routes.Screen;

public final class MapPickerRoute extends Screen {
    public static String buildMapPickerUrl(double lat, double lon, String aireId, String sessionId, int mask) {
        // Bit 16 of mask discards the given session id. Mask 20 has that bit set, so sessionId
        // becomes empty.
        if ((mask & 16) != 0) {
            sessionId = null;
        }
        String aire = aireId != null ? aireId : "";
        String session = sessionId != null ? sessionId : "";
        // Zoom is always 15.0. For lat 48.5, lon 2.25, aire "a1" and mask 20 this yields
        // "map_picker?lat=48.5&lon=2.25&zoom=15.0&aireId=a1&sessionId=".
        return "map_picker?lat=" + lat + "&lon=" + lon + "&zoom=" + ((double) 15.0f) + "&aireId=" + aire + "&sessionId=" + session;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapPickerRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1451264775;
    }

    @Override
    public final String toString() {
        return "MapPicker";
    }
}
