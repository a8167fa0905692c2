/*
 * Two-argument composable function that draws a distance label: it reads a typography style from
 * the composer and passes the formatted distance, a modifier and the stored colour to C4_2.b.
 */
package app.map2;

import J.C4_2;
import J.i5_2;
import J.j5_2;

import M.Composer;
import M.ComposerImpl;
import M.e1_2;

import M4.Unit;

public final class DistanceLabel2 implements b5.Function2 {
    public final float distance;
    public final long color;

    public DistanceLabel2(long j6, float f6) {
        this.distance = f6;
        this.color = j6;
    }

    @Override // b5.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the second argument equal 2 and the composer is skipping,
        // nothing is drawn and the group is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // The int cast truncates toward zero, e.g. 12.7 becomes 12, before A5.a_2.g combines
            // it with "±" and "m".
            String text = A5.a_2.g((int) this.distance, "±", "m");
            Y.q_2 modifier = androidx.compose.foundation.layout.a_2.l(Y.n_2.a, 8, 4);
            e1_2 localTypography = j5_2.a;
            F0.J_2 style = ((i5_2) ((ComposerImpl) composer).consume(localTypography)).o;
            C4_2.b(text, modifier, this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
