/*
 * Takes a pair of coordinates through invoke and writes them into two shared state holders,
 * latitudeState and longitudeState. The kind fixed at construction decides how the values are
 * stored: kind 1 stores them as six-decimal text, and every other kind stores the Double objects
 * unchanged. The third argument is never read, and every branch returns M4.G.a.
 */
package app.ui.station;

import M.f0_2;

import java.util.Arrays;
import java.util.Locale;

import app.survey.ui.SondageFormKt;

public final class CoordinateSetter implements b5.o_2 {
    /**
     * Only the value 1 changes behaviour; 0, 2 through 8 and any other value, negative included,
     * reach the same two setValue calls.
     */
    public final int kind;
    public final f0_2 latitudeState;
    public final f0_2 longitudeState;

    public CoordinateSetter(f0_2 latitudeState, f0_2 longitudeState, int kind) {
        this.kind = kind;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // A ClassCastException is thrown here if either of the first two arguments is neither a
        // Double nor null.
        Double latitude = (Double) first;
        Double longitude = (Double) second;
        switch (kind) {
            case 0:
                latitudeState.setValue(latitude);
                longitudeState.setValue(longitude);
                return M4.G.a;
            case 1:
                {
                    // Locale.ROOT keeps a dot as the decimal separator whatever the device locale,
                    // and %.6f rounds to six places, so 45.1234567 becomes "45.123457" and 3.5
                    // becomes "3.500000".
                    String latitudeText = String.format(Locale.ROOT, "%.6f", Arrays.copyOf(new Object[]{latitude}, 1));
                    int stability = SondageFormKt.stability;
                    latitudeState.setValue(latitudeText);
                    longitudeState.setValue(String.format(Locale.ROOT, "%.6f", Arrays.copyOf(new Object[]{longitude}, 1)));
                    return M4.G.a;
                }
            case 2:
                latitudeState.setValue(latitude);
                longitudeState.setValue(longitude);
                return M4.G.a;
            case 3:
                latitudeState.setValue(latitude);
                longitudeState.setValue(longitude);
                return M4.G.a;
            case 4:
                latitudeState.setValue(latitude);
                longitudeState.setValue(longitude);
                return M4.G.a;
            case 5:
                latitudeState.setValue(latitude);
                longitudeState.setValue(longitude);
                return M4.G.a;
            case 6:
                latitudeState.setValue(latitude);
                longitudeState.setValue(longitude);
                return M4.G.a;
            case 7:
                latitudeState.setValue(latitude);
                longitudeState.setValue(longitude);
                return M4.G.a;
            case 8:
                latitudeState.setValue(latitude);
                longitudeState.setValue(longitude);
                return M4.G.a;
            default:
                latitudeState.setValue(latitude);
                longitudeState.setValue(longitude);
                return M4.G.a;
        }
    }
}
