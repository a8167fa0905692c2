/*
 * Stores the arguments of one ScreenHelpers.renderLocationPicker call and replays it with the
 * composer passed to invoke, ignoring the second argument.
 */
package app.map2;

import androidx.compose.runtime.Composer;

import app.ui.screens.ScreenHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.osmdroid.util.GeoPoint;

public final class PolylineOverlayContent implements Function2 {
    public final String label;
    public final GeoPoint point;
    public final double accuracy;
    public final Function2 content;
    public final Function0 onDismiss;
    /**
     * Holds the changed-flags of the first call and is never modified.
     */
    public final int flags;

    public PolylineOverlayContent(String label, GeoPoint point, double accuracy, Function2 content, Function0 onDismiss, int flags) {
        this.label = label;
        this.point = point;
        this.accuracy = accuracy;
        this.content = content;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 is forced on before M.d.c0, so stored flags of 6 are passed in as 7.
        int changedFlags = M.d.c0(flags | 1);
        ScreenHelpers.renderLocationPicker(label, point, accuracy, content, onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
