/*
 * Supplies the icon button for one MesureEspeceDerogee as a two-argument callback that takes a
 * Composer and an integer flag. Each invoke either takes the short path set by the flag, or
 * fetches a click handler from L(). When needed it builds a DerogeeRemover from the mode, the
 * state and the entry, stores it with f0 and passes it to H2_2.i. Both switch branches run the
 * same steps and differ only in the key given to V() and the number given to DerogeeRemover.
 */
package app.ui.mesure;

import J.H2_2;

import M.Composer;
import M.ComposerImpl;
import M.MutableState;

import M4.Unit;

import com.jalvedex.app.data.local.entity.MesureEspeceDerogee;

import kotlin.jvm.functions.Function0;
import b5.Function2;

/**
 * Bouton icône d'une dérogation ; [mode] choisit l'action et l'icône.
 */
public final class DerogeeActions implements Function2 {
    /**
     * Mode 0 pairs a DerogeeRemover built with 0 with the close icon. Any other mode uses one
     * built with 1.
     */
    public final int mode;
    public final MesureEspeceDerogee $derogee;
    /**
     * Both branches cast this to M.f0_2 before building the handler, so the instance passed in
     * must be of that type at runtime, or invoke throws ClassCastException.
     */
    public final MutableState<MesureEspeceDerogee> $state;

    /**
     * Takes mode, state, derogee; DerogeeRemover receives them in the same order.
     */
    public DerogeeActions(int i, MutableState<MesureEspeceDerogee> mutableState, MesureEspeceDerogee mesureEspeceDerogee) {
        this.mode = i;
        this.$derogee = mesureEspeceDerogee;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // The second argument must be a Number. When its two low bits equal 2 and C()
                // returns true, only P() runs and nothing else is emitted. For example, a flag of
                // 6 (binary 110) can take that path, while 3 or 1 always reaches the else branch.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).C()) {
                    composerImpl.P();
                } else {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    composerImpl2.V(-1396774425);
                    boolean zI = composerImpl2.i(this.$derogee);
                    Object objL = composerImpl2.L();
                    // Only $derogee goes through i(), so a change of $state alone does not force a
                    // new DerogeeRemover; otherwise one is built only when L() returns M.l_2.a.
                    // The reused object is cast to Function0 below.
                    if (zI || objL == M.l_2.a) {
                        objL = new DerogeeRemover(0, (M.f0_2) this.$state, this.$derogee);
                        composerImpl2.f0(objL);
                    }
                    Function0 onClick = (Function0) objL;
                    composerImpl2.q(false);
                    // Both modes pass the same modifier built with 18 and the same icon; only the click lambda differs.
                    H2_2.i(onClick, androidx.compose.foundation.layout.c_2.k(Y.n_2.a, 18), false, null, null, MesureActionContent.content, composerImpl2, 196656, 28);
                }
                return Unit.a;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl3;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl3 = (ComposerImpl) composer2).C()) {
                    composerImpl3.P();
                } else {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                    composerImpl4.V(-1396717049);
                    boolean zI2 = composerImpl4.i(this.$derogee);
                    Object objL2 = composerImpl4.L();
                    if (zI2 || objL2 == M.l_2.a) {
                        objL2 = new DerogeeRemover(1, (M.f0_2) this.$state, this.$derogee);
                        composerImpl4.f0(objL2);
                    }
                    Function0 onClick2 = (Function0) objL2;
                    composerImpl4.q(false);
                    H2_2.i(onClick2, androidx.compose.foundation.layout.c_2.k(Y.n_2.a, 18), false, null, null, MesureActionContent.content, composerImpl4, 196656, 28);
                }
                return Unit.a;
            }
        }
    }
}
