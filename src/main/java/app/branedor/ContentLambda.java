/*
 * Supplies a two-argument callback whose behaviour is fixed by an integer given at construction,
 * with every branch sharing one SessionEndConfirmation as host. Most branches pass the host's
 * onBackRequest to H2_2.i together with a static value that differs per branch. Branch 3 and the
 * default branch instead build a nested ContentLambda (case 2 and case 9 respectively), wrap it
 * with U.b_2.c under a fixed integer key, and hand it to J.G.d alongside another static value.
 * Every branch first tests the second argument and the first argument's C() result, and runs only
 * P() when both conditions hold.
 */
package app.branedor;

import J.H2_2;

import app.photos.SessionEndConfirmation;
import app.survey.ui.HabitatFieldKeys;
import app.species.ui2.FilterDescriptors;
import app.ui.comptage.ScreenActionsHolder;
import app.releve.ui.ReleveScreenComposables;
import app.screens.ibmr.ComposeLambdaCache;
import app.observation.ui.ObservationFormLambdas;
import app.observations.ObservationsComposables;
import app.ui.releve.ExtraKeys;

public final class ContentLambda implements b5.n_2 {
    /**
     * Branch selector read by invoke: 0 to 9 pick the matching case, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int $case0;
    /**
     * Source of onBackRequest for the direct branches, and passed unchanged into the nested
     * instances built by branch 3 and the default branch.
     */
    public final SessionEndConfirmation host;

    public ContentLambda(SessionEndConfirmation sessionEndConfirmation, int i) {
        this.$case0 = i;
        this.host = sessionEndConfirmation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$case0) {
            case 0:
                M.m_2 $composer = (M.m_2) obj;
                // Only the low two bits of the second argument matter. The body is replaced by P()
                // only when those bits equal 2 and C() is true: 6 (binary 110) gives 2 and may
                // take the P() path, while 7 gives 3 and always runs the body.
                if ((((Number) obj2).intValue() & 3) != 2 || !((M.q_2) $composer).C()) {
                    // The trailing 196608 and 30 are the same in every direct branch, so only the
                    // static value in sixth position varies between them.
                    H2_2.i(this.host.onBackRequest, null, false, null, null, ItemLambdas.returnItem, $composer, 196608, 30);
                } else {
                    ((M.q_2) $composer).P();
                }
                return M4.G.a;
            case 1:
                M.m_2 $composer2 = (M.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((M.q_2) $composer2).C()) {
                    H2_2.i(this.host.onBackRequest, null, false, null, null, HabitatFieldKeys.resultBackButton, $composer2, 196608, 30);
                } else {
                    ((M.q_2) $composer2).P();
                }
                return M4.G.a;
            case 2:
                M.m_2 $composer3 = (M.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((M.q_2) $composer3).C()) {
                    H2_2.i(this.host.onBackRequest, null, false, null, null, FilterDescriptors.rangeFilter, $composer3, 196608, 30);
                } else {
                    ((M.q_2) $composer3).P();
                }
                return M4.G.a;
            case 3:
                M.m_2 $composer4 = (M.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((M.q_2) $composer4).C()) {
                    // Nesting: the inner ContentLambda built with case 2 calls H2_2.i with
                    // FilterDescriptors.rangeFilter, so this branch gives altitudeFilter on the
                    // outside and rangeFilter inside.
                    var altitudeFilter = FilterDescriptors.altitudeFilter;
                    // The constant -1936482461 is passed with the inner callback and differs from
                    // the key used by the default branch.
                    var content = U.b_2.c(-1936482461, new ContentLambda(this.host, 2), $composer4);
                    J.G.d(altitudeFilter, null, content, null, 0.0F, null, null, $composer4, 390, 250);
                } else {
                    ((M.q_2) $composer4).P();
                }
                return M4.G.a;
            case 4:
                M.m_2 $composer5 = (M.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((M.q_2) $composer5).C()) {
                    H2_2.i(this.host.onBackRequest, null, false, null, null, ScreenActionsHolder.backIcon, $composer5, 196608, 30);
                } else {
                    ((M.q_2) $composer5).P();
                }
                return M4.G.a;
            case 5:
                M.m_2 $composer6 = (M.m_2) obj;
                // Same test as the other branches, written with the condition negated: P() runs
                // when the bits equal 2 and C() is true, and otherwise the body runs.
                if ((((Number) obj2).intValue() & 3) == 2 && ((M.q_2) $composer6).C()) {
                    ((M.q_2) $composer6).P();
                } else {
                    H2_2.i(this.host.onBackRequest, null, false, null, null, ReleveScreenComposables.releveBackButtonLambda, $composer6, 196608, 30);
                }
                return M4.G.a;
            case 6:
                M.m_2 $composer7 = (M.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((M.q_2) $composer7).C()) {
                    ((M.q_2) $composer7).P();
                } else {
                    H2_2.i(this.host.onBackRequest, null, false, null, null, ComposeLambdaCache.backButtonComposable, $composer7, 196608, 30);
                }
                return M4.G.a;
            case 7:
                M.m_2 $composer8 = (M.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((M.q_2) $composer8).C()) {
                    H2_2.i(this.host.onBackRequest, null, false, null, null, ObservationFormLambdas.ScreenTitleLambda, $composer8, 196608, 30);
                } else {
                    ((M.q_2) $composer8).P();
                }
                return M4.G.a;
            case 8:
                M.m_2 $composer9 = (M.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((M.q_2) $composer9).C()) {
                    H2_2.i(this.host.onBackRequest, null, false, null, null, ObservationsComposables.listContent, $composer9, 196608, 30);
                } else {
                    ((M.q_2) $composer9).P();
                }
                return M4.G.a;
            case 9:
                M.m_2 $composer10 = (M.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((M.q_2) $composer10).C()) {
                    H2_2.i(this.host.onBackRequest, null, false, null, null, ExtraKeys.ReturnAltKey, $composer10, 196608, 30);
                } else {
                    ((M.q_2) $composer10).P();
                }
                return M4.G.a;
            default:
                M.m_2 $composer11 = (M.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((M.q_2) $composer11).C()) {
                    // Reached for any $case0 outside 0 to 9. It nests case 9, which in turn calls
                    // H2_2.i with ExtraKeys.ReturnAltKey.
                    var coverKey = ExtraKeys.CoverKey;
                    var content2 = U.b_2.c(-1389945465, new ContentLambda(this.host, 9), $composer11);
                    // The arguments 390 and 250 match those of branch 3, so both nested branches
                    // call J.G.d the same way apart from the static value and the content.
                    J.G.d(coverKey, null, content2, null, 0.0F, null, null, $composer11, 390, 250);
                } else {
                    ((M.q_2) $composer11).P();
                }
                return M4.G.a;
        }
    }
}
