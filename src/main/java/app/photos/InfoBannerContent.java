/*
 * Renders a text for the stored message. If the message is a key in the label map from
 * Photo.Companion, the mapped label goes through w6.p_2.E0 with 12 first; otherwise the raw
 * message is shown.
 */
package app.photos;

import J.C4_2;

import com.jalvedex.app.data.local.entity.Photo;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoBannerContent implements Function2 {
    public final String message;

    public InfoBannerContent(String str) {
        this.message = str;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        M.m_2 composer = (M.m_2) p0;
        // Only P() is called when the low two bits of p1 equal 2 and C() returns true; p1 = 2 can
        // skip, p1 = 3 always renders.
        if ((((Number) p1).intValue() & 3) != 2 || !((M.q_2) composer).C()) {
            Map<String, String> typesCliches = Photo.Companion.getTYPES_CLICHES_LABELS();
            String str2 = this.message;
            // A missing key gives null, so the branch below falls back to the message itself.
            String str3 = typesCliches.get(str2);
            C4_2.b(str3 != null ? w6.p_2.E0(12, str3) : str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            ((M.q_2) composer).P();
        }
        return Unit.INSTANCE;
    }
}
