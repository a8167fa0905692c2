/*
 * Displays the label that MesureCompensatoire's STATUTS_LABELS maps to a status code, or the code
 * itself when the lookup gives no label.
 */
package app.ui.mesure;

import J.C4_2;

import M.Composer;
import M.ComposerImpl;

import M4.Unit;

import com.jalvedex.app.data.local.entity.MesureCompensatoire;

import java.util.Map;

import b5.Function2;

public final class StatusLabel implements Function2 {
    public final String $status;

    public StatusLabel(String str) {
        this.$status = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
            composerImpl.P();
        } else {
            Map<String, String> statutsLabels = MesureCompensatoire.Companion.getSTATUTS_LABELS();
            // A missing key, or a key mapped to null, makes the lookup return null, so the raw
            // $status is shown instead. A status absent from the map therefore appears exactly as
            // stored.
            String str = statutsLabels.get(this.$status);
            C4_2.b(str == null ? this.$status : str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.a;
    }
}
