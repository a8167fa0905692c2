/*
 * Shows remaining as a "+n" text through C4_2.b, unless the incoming mask and the composer allow
 * the body to be skipped.
 */
package app.photos;

import J.C4_2;
import J.i5_2;
import J.j5_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CounterLabelLambda implements Function2 {
    public final int remaining;
    public final boolean large;

    public CounterLabelLambda(int remaining, boolean large) {
        this.remaining = remaining;
        this.large = large;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // The body is skipped only when the low two bits of the mask equal 2 and the composer
        // reports skipping, e.g. mask 6 (6 & 3 = 2) can skip, while mask 7 (7 & 3 = 3) runs the
        // body.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // No clamping is applied: 3 gives "+3" and 0 gives "+0".
            String str = "+" + this.remaining;
            // The first value given to androidx.compose.foundation.layout.a_2.l is 16 when large
            // is true and 10 otherwise; the second is always 6.
            C4_2.b(str, androidx.compose.foundation.layout.a_2.l(Modifier.Companion, this.large ? 16 : 10, 6), 0L, 0L, null, K0.k_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((i5_2) ((ComposerImpl) composer).consume(j5_2.a)).m, composer, 196608, 0, 65500);
        }
        return Unit.INSTANCE;
    }
}
