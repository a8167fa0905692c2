/*
 * Supplies nine shared instances whose invoke picks a body by kind, taking the composer as p1 and
 * an int of flags as p2. Each body either emits its content or calls P() on the composer instead.
 * Cases 0, 3, 4, 5 and 7 pass a fixed French string to C4_2.b, and the other cases pass a fixed
 * string to U1_2.a. ComposeLambdaCache wraps these constants, so each is built once and reused.
 */
package app.screens.ibmr;

import J.C4_2;
import J.N0_2;
import J.P0_2;
import J.U1_2;

import M.e1_2;

import M4.G;

/**
 * Stateless composable bodies of the IBMR screen, one shared instance per kind.
 */
public final class ComposableLambdas implements b5.n_2 {

    /**
     * Kinds 0 to 8 match the switch; kind 8 and any value outside 0–7 go to the default branch, so
     * a new kind needs its own case placed before default.
     */
    public static final ComposableLambdas ibmrTitleLambda = new ComposableLambdas(0);

    public static final ComposableLambdas backButtonLambda = new ComposableLambdas(1);

    public static final ComposableLambdas saveButtonLambda = new ComposableLambdas(2);

    public static final ComposableLambdas stationNameLabelLambda = new ComposableLambdas(3);

    public static final ComposableLambdas sectionLengthLabelLambda = new ComposableLambdas(4);

    public static final ComposableLambdas maxDepthLabelLambda = new ComposableLambdas(5);

    public static final ComposableLambdas gpsLabelLambda = new ComposableLambdas(6);

    public static final ComposableLambdas addTaxonTitleLambda = new ComposableLambdas(7);

    public static final ComposableLambdas deleteButtonLambda = new ComposableLambdas(8);

    /** Selects the body drawn by invoke. */
    public final int kind;

    /**
     * Public, so callers can build extra instances with any kind; these behave like the constants
     * above because invoke depends only on kind.
     */
    public ComposableLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every case repeats the same gate. With d = 2 or 6 (low two bits equal to 2), the body is
        // skipped only when c.C() is also true. With d = 0, 1 or 3, the content is always emitted.
        switch (kind) {
            case 0: {
                M.m_2 c = (M.m_2) p1;
                int d = ((Number) p2).intValue();
                // skip when the composer reports nothing to recompose
                if ((d & 3) != 2 || !((M.q_2) c).C()) {
                    // The trailing 6, 0 and 131070 go to C4_2.b with the composer; cases 3, 4, 5
                    // and 7 use the same argument list with only the string changed.
                    C4_2.b("Relevé IBMR", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, c, 6, 0, 131070);
                } else {
                    ((M.q_2) c).P();
                }
                // Every branch returns G.a, the value SyncListCoroutine holds as kotlin.Unit.
                return G.a;
            }
            case 1: {
                M.m_2 c = (M.m_2) p1;
                int d = ((Number) p2).intValue();
                if ((d & 3) != 2 || !((M.q_2) c).C()) {
                    U1_2.a(J2.g_2.v(), "Retour", null, 0L, c, 48, 12);
                } else {
                    ((M.q_2) c).P();
                }
                return G.a;
            }
            case 2: {
                M.m_2 c = (M.m_2) p1;
                int d = ((Number) p2).intValue();
                if ((d & 3) != 2 || !((M.q_2) c).C()) {
                    U1_2.a(H2.a_2.z(), "Enregistrer", null, 0L, c, 48, 12);
                } else {
                    ((M.q_2) c).P();
                }
                return G.a;
            }
            case 3: {
                M.m_2 c = (M.m_2) p1;
                int d = ((Number) p2).intValue();
                if ((d & 3) != 2 || !((M.q_2) c).C()) {
                    C4_2.b("Nom de la station", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, c, 6, 0, 131070);
                } else {
                    ((M.q_2) c).P();
                }
                return G.a;
            }
            case 4: {
                M.m_2 c = (M.m_2) p1;
                int d = ((Number) p2).intValue();
                if ((d & 3) != 2 || !((M.q_2) c).C()) {
                    C4_2.b("Tronçon (m)", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, c, 6, 0, 131070);
                } else {
                    ((M.q_2) c).P();
                }
                return G.a;
            }
            case 5: {
                M.m_2 c = (M.m_2) p1;
                int d = ((Number) p2).intValue();
                if ((d & 3) != 2 || !((M.q_2) c).C()) {
                    C4_2.b("Prof. max (cm)", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, c, 6, 0, 131070);
                } else {
                    ((M.q_2) c).P();
                }
                return G.a;
            }
            case 6: {
                M.m_2 c = (M.m_2) p1;
                int d = ((Number) p2).intValue();
                if ((d & 3) != 2 || !((M.q_2) c).C()) {
                    // Unlike cases 1 and 2, this case passes
                    // androidx.compose.foundation.layout.c_2.k(Y.n_2.a, 18) in the third slot,
                    // with trailing 432 and 8 instead of 48 and 12.
                    U1_2.a(o0.c_2.V(), "GPS",
                            androidx.compose.foundation.layout.c_2.k(Y.n_2.a, 18), 0L, c, 432, 8);
                } else {
                    ((M.q_2) c).P();
                }
                return G.a;
            }
            case 7: {
                M.m_2 c = (M.m_2) p1;
                int d = ((Number) p2).intValue();
                if ((d & 3) != 2 || !((M.q_2) c).C()) {
                    C4_2.b("Ajouter un taxon IBMR", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, c, 6, 0, 131070);
                } else {
                    ((M.q_2) c).P();
                }
                return G.a;
            }
            default: {
                M.m_2 c = (M.m_2) p1;
                int d = ((Number) p2).intValue();
                if ((d & 3) != 2 || !((M.q_2) c).C()) {
                    l0.d ic = m7.l_2.z();
                    e1_2 cl = P0_2.a;
                    // Only this branch reads from the composer. The result of c.l(P0_2.a) is cast
                    // to N0_2, and its long field w becomes the fourth argument, where the other
                    // U1_2.a calls pass 0L.
                    long color = ((N0_2) ((M.q_2) c).l(cl)).w;
                    // Uses the same sized value as case 6 but passes 0 as the last argument
                    // instead of 8.
                    U1_2.a(ic, "Supprimer", androidx.compose.foundation.layout.c_2.k(Y.n_2.a, 18),
                            color, c, 432, 0);
                } else {
                    ((M.q_2) c).P();
                }
                return G.a;
            }
        }
    }
}
