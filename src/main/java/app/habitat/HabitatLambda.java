/*
 * Holds twelve shared instances, variants 0 to 11, each a two-argument function over a composer
 * and a changed-flags int. invoke switches on variant and either leaves early through a guard or
 * passes one fixed label, with an icon or text arguments, to U1_2.a or C4_2.b. HabitatStyles and
 * MapStyles pass each of these instances exactly once into a U.a_2. Every path returns G.a.
 */
package app.habitat;

import J.C4_2;
import J.N0_2;
import J.P0_2;
import J.U1_2;
import J.i5_2;
import J.j5_2;

import M.e1_2;

import M4.G;

import f0.L_2;

import m3.u0_2;

public final class HabitatLambda implements b5.n_2 {
    public static final HabitatLambda BACK = new HabitatLambda(0);
    public static final HabitatLambda BACK_SECONDARY;
    public static final HabitatLambda CONFIRM_DELETE;
    public static final HabitatLambda DELETE;
    public static final HabitatLambda MAP_ACTION;
    public static final HabitatLambda NATURA_LABEL;
    public static final HabitatLambda POLYGON_LABEL;
    public static final HabitatLambda PRIORITY_LABEL;
    public static final HabitatLambda REMARKS_LABEL;
    public static final HabitatLambda SAVE;
    public static final HabitatLambda WETLAND_LABEL;
    public static final HabitatLambda ZH_LABEL;
    /**
     * Picks the branch in invoke: values 0 to 10 have their own case, and every other value, 11
     * included, takes the default branch.
     */
    public final int variant;

    static {
        // Variants follow the order of this block, not the field order: CONFIRM_DELETE 1, DELETE
        // 2, SAVE 3, PRIORITY_LABEL 4, NATURA_LABEL 5, WETLAND_LABEL 6, REMARKS_LABEL 7,
        // BACK_SECONDARY 8, MAP_ACTION 9, ZH_LABEL 10, POLYGON_LABEL 11. BACK gets 0 from its own
        // initializer, which runs before this block.
        int i = 1;
        CONFIRM_DELETE = new HabitatLambda(i);
        int i2 = 2;
        DELETE = new HabitatLambda(i2);
        int i3 = 3;
        SAVE = new HabitatLambda(i3);
        int i4 = 4;
        PRIORITY_LABEL = new HabitatLambda(i4);
        int i5 = 5;
        NATURA_LABEL = new HabitatLambda(i5);
        int i6 = 6;
        WETLAND_LABEL = new HabitatLambda(i6);
        REMARKS_LABEL = new HabitatLambda(7);
        BACK_SECONDARY = new HabitatLambda(8);
        int i7 = 9;
        MAP_ACTION = new HabitatLambda(i7);
        int i8 = 10;
        ZH_LABEL = new HabitatLambda(i8);
        int i9 = 11;
        POLYGON_LABEL = new HabitatLambda(i9);
    }

    public HabitatLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every variant obj must be an M.m_2 and obj2 a Number, or the casts throw
        // ClassCastException. Variants 2, 10 and the default also cast the composer to M.q_2
        // outside the guard, so they fail on an M.m_2 that is not an M.q_2.
        switch (this.variant) {
            case 0:
                M.m_2 composer = (M.m_2) obj;
                int changed = ((Number) obj2).intValue();
                // The guard is the same in every case. Only when the low two bits of changed equal
                // 2 is composerImpl.C() checked; if it returns true, P() runs and break jumps to
                // the final return, so nothing is passed on. With changed = 6, 6 & 3 = 2 and C()
                // decides; with changed = 1 or 3 the label is always passed on.
                if ((changed & 3) == 2) {
                    M.q_2 composerImpl = (M.q_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        break;
                    }
                }
                // Same icon from J2.g_2.v() and same "Retour" label as variant 8. Both pass 0L and
                // end in the ints 48 and 12.
                U1_2.a(J2.g_2.v(), "Retour", null, 0L, composer, 48, 12);
                return G.a;
            case 1:
                M.m_2 composer2 = (M.m_2) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) == 2) {
                    M.q_2 composerImpl2 = (M.q_2) composer2;
                    if (composerImpl2.C()) {
                        composerImpl2.P();
                        break;
                    }
                }
                // The text-only variants 1, 4, 5, 6 and 7 differ only in their string and share
                // the nulls, zeros and trailing 6, 0, 131070.
                C4_2.b("Supprimer cet habitat ?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                return G.a;
            case 2:
                M.m_2 composer3 = (M.m_2) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) == 2) {
                    M.q_2 composerImpl3 = (M.q_2) composer3;
                    if (composerImpl3.C()) {
                        composerImpl3.P();
                        break;
                    }
                }
                l0.d deleteIcon = m7.l_2.z();
                e1_2 compositionLocalKey = P0_2.a;
                // Unlike the other U1_2.a calls, which pass 0L and end in 12, this one passes
                // field w of the value looked up through composer.l with key P0_2.a, and ends in
                // 4.
                U1_2.a(deleteIcon, "Supprimer", null, ((N0_2) ((M.q_2) composer3).l(compositionLocalKey)).w, composer3, 48, 4);
                return G.a;
            case 3:
                M.m_2 composer4 = (M.m_2) obj;
                int changed4 = ((Number) obj2).intValue();
                if ((changed4 & 3) == 2) {
                    M.q_2 composerImpl4 = (M.q_2) composer4;
                    if (composerImpl4.C()) {
                        composerImpl4.P();
                        break;
                    }
                }
                // Takes its icon from H2.a_2.z(); otherwise it has the same shape as variant 0,
                // with 0L and trailing 48, 12.
                U1_2.a(H2.a_2.z(), "Enregistrer", null, 0L, composer4, 48, 12);
                return G.a;
            case 4:
                M.m_2 composer5 = (M.m_2) obj;
                int changed5 = ((Number) obj2).intValue();
                if ((changed5 & 3) == 2) {
                    M.q_2 composerImpl5 = (M.q_2) composer5;
                    if (composerImpl5.C()) {
                        composerImpl5.P();
                        break;
                    }
                }
                C4_2.b("\u2b50 Habitat prioritaire", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                return G.a;
            case 5:
                M.m_2 composer6 = (M.m_2) obj;
                int changed6 = ((Number) obj2).intValue();
                if ((changed6 & 3) == 2) {
                    M.q_2 composerImpl6 = (M.q_2) composer6;
                    if (composerImpl6.C()) {
                        composerImpl6.P();
                        break;
                    }
                }
                C4_2.b("\ud83c\uddea\ud83c\uddfa Natura 2000", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                return G.a;
            case 6:
                M.m_2 composer7 = (M.m_2) obj;
                int changed7 = ((Number) obj2).intValue();
                if ((changed7 & 3) == 2) {
                    M.q_2 composerImpl7 = (M.q_2) composer7;
                    if (composerImpl7.C()) {
                        composerImpl7.P();
                        break;
                    }
                }
                C4_2.b("\ud83d\udca7 Zone humide", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                return G.a;
            case 7:
                M.m_2 composer8 = (M.m_2) obj;
                int changed8 = ((Number) obj2).intValue();
                if ((changed8 & 3) == 2) {
                    M.q_2 composerImpl8 = (M.q_2) composer8;
                    if (composerImpl8.C()) {
                        composerImpl8.P();
                        break;
                    }
                }
                C4_2.b("Remarques, esp\u00e8ces indicatrices\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                return G.a;
            case 8:
                M.m_2 composer9 = (M.m_2) obj;
                int changed9 = ((Number) obj2).intValue();
                if ((changed9 & 3) == 2) {
                    M.q_2 composerImpl9 = (M.q_2) composer9;
                    if (composerImpl9.C()) {
                        composerImpl9.P();
                        break;
                    }
                }
                // This repeats variant 0 call for call. BACK and BACK_SECONDARY are still separate
                // instances, so each U.a_2 that wraps one holds its own object.
                U1_2.a(J2.g_2.v(), "Retour", null, 0L, composer9, 48, 12);
                return G.a;
            case 9:
                M.m_2 composer10 = (M.m_2) obj;
                int changed10 = ((Number) obj2).intValue();
                if ((changed10 & 3) == 2) {
                    M.q_2 composerImpl10 = (M.q_2) composer10;
                    if (composerImpl10.C()) {
                        composerImpl10.P();
                        break;
                    }
                }
                U1_2.a(u0_2.H(), "Cartographier un habitat", null, 0L, composer10, 48, 12);
                return G.a;
            case 10:
                M.m_2 composer11 = (M.m_2) obj;
                int changed11 = ((Number) obj2).intValue();
                if ((changed11 & 3) == 2) {
                    M.q_2 composerImpl11 = (M.q_2) composer11;
                    if (composerImpl11.C()) {
                        composerImpl11.P();
                        break;
                    }
                }
                // Variant 10 and the default build the same modifier from Y.n_2.a with 4 and 1,
                // and also pass K0.k_2.s and field o of the value read with key j5_2.a. The other
                // text variants pass null in both of those positions.
                Y.q_2 modifier = androidx.compose.foundation.layout.a_2.l(Y.n_2.a, 4, 1);
                e1_2 compositionLocalKey2 = j5_2.a;
                // Only this C4_2.b call passes L_2.d of a fixed long in the third position, where
                // every other call passes 0L. Its trailing ints 197046 and 65496 differ from the
                // default branch's 196662 and 65500.
                C4_2.b("ZH", modifier, L_2.d(4280391411L), 0L, null, K0.k_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((i5_2) ((M.q_2) composer11).l(compositionLocalKey2)).o, composer11, 197046, 0, 65496);
                return G.a;
            // Handles POLYGON_LABEL (11) and any out-of-range variant, passing "Polygone" with the
            // same modifier and style lookup as variant 10.
            default:
                M.m_2 composer12 = (M.m_2) obj;
                int changed12 = ((Number) obj2).intValue();
                if ((changed12 & 3) == 2) {
                    M.q_2 composerImpl12 = (M.q_2) composer12;
                    if (composerImpl12.C()) {
                        composerImpl12.P();
                        break;
                    }
                }
                Y.q_2 modifier2 = androidx.compose.foundation.layout.a_2.l(Y.n_2.a, 4, 1);
                e1_2 compositionLocalKey3 = j5_2.a;
                C4_2.b("Polygone", modifier2, 0L, 0L, null, K0.k_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((i5_2) ((M.q_2) composer12).l(compositionLocalKey3)).o, composer12, 196662, 0, 65500);
                return G.a;
        }
        // Reached only through a guard's break; the paths that pass a label return G.a themselves,
        // so every call yields G.a.
        return G.a;
    }
}
