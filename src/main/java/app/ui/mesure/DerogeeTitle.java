/*
 * Shows a MesureEspeceDerogee's taxon label as one text element, styled with field l of the i5_2
 * obtained from l(j5_2.a). When the label is null, it shows D0_2.j applied to the cdNom and "cd:"
 * instead. Both switch branches run the same code, so mode does not change the output.
 */
package app.ui.mesure;

import J.C4_2;
import J.i5_2;
import J.j5_2;

import M.Composer;
import M.ComposerImpl;

import M4.Unit;

import com.google.android.gms.internal.measurement.D0_2;
import com.jalvedex.app.data.local.entity.MesureEspeceDerogee;

import b5.Function2;

public final class DerogeeTitle implements Function2 {
    public final int mode;
    public final MesureEspeceDerogee $derogee;

    /**
     * Takes the entry first and the mode second, the reverse of DerogeeActions' order.
     */
    public DerogeeTitle(MesureEspeceDerogee mesureEspeceDerogee, int i) {
        this.mode = i;
        this.$derogee = mesureEspeceDerogee;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                    composerImpl.P();
                } else {
                    MesureEspeceDerogee mesureEspeceDerogee = this.$derogee;
                    String str = mesureEspeceDerogee.getTaxonLabel();
                    // Only a null label triggers the fallback; any non-null label is shown
                    // unchanged.
                    if (str == null) {
                        str = D0_2.j(mesureEspeceDerogee.getCdNom(), "cd:");
                    }
                    C4_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((i5_2) ((ComposerImpl) composer).l(j5_2.a)).l, composer, 0, 0, 65534);
                }
                return Unit.a;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl3;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl3 = (ComposerImpl) composer2).C()) {
                    composerImpl3.P();
                } else {
                    MesureEspeceDerogee mesureEspeceDerogee2 = this.$derogee;
                    String str2 = mesureEspeceDerogee2.getTaxonLabel();
                    if (str2 == null) {
                        str2 = D0_2.j(mesureEspeceDerogee2.getCdNom(), "cd:");
                    }
                    C4_2.b(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((i5_2) ((ComposerImpl) composer2).l(j5_2.a)).l, composer2, 0, 0, 65534);
                }
                return Unit.a;
            }
        }
    }
}
