/*
 * Turns a distance in meters into a Compose text label, padded 8 and 4 on the modifier from
 * Y.n_2.a and styled with the text style read from the composition local j5_2.a.
 */
package app.map2;

import J.C4_2;
import J.i5_2;
import J.j5_2;

import M.e1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import track.TrackPoint;

public final class DistanceLabel implements Function2 {
    public final double distance;

    public DistanceLabel(double distance) {
        this.distance = distance;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Draws unless the low two bits of p2 equal 2 and the composer is skipping, in which case
        // skipToGroupEnd keeps the earlier output.
        if ((((Number)p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // Below 1.0 gives "<1 m"; 532.7 is cut to 532 for formatWithUnit with " m"; 1534.0
            // gives "1.5 km", with the decimal separator following the default locale.
            String text = distance < 1.0 ? "<1 m" :
                distance < 1000.0 ? TrackPoint.formatWithUnit((int)distance, " m") :
                String.format("%.1f km", new Object[]{distance / 1000});
            long zero2 = 0L;
            e1_2 typographyLocal = j5_2.a;
            F0.J_2 style = ((i5_2) ((ComposerImpl) composer).consume(typographyLocal)).n;
            C4_2.b(text,
                androidx.compose.foundation.layout.a_2.l(Y.n_2.a, 8, 4),
                zero2, zero2, null,
                K0.k_2.s,
                K0.r_2.c,
                zero2, null, null, zero2,
                0, false, 0, 0, null,
                style, composer, 196656, 0, 65436);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
