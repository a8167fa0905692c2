/*
 * Thirteen shared instances of one two-argument function each produce one fixed piece of content
 * when invoked, and they differ only by an int index from 0 to 12. invoke switches on that index
 * and reads its second argument as a number. Depending on that number's low two bits and on C() of
 * the first argument, it either calls a content routine or calls P() instead. The content routine
 * is C4_2.b for the text cases and U1_2.a for indices 5 and 11. ExportLabelStyles passes each
 * shared instance to a U.a_2 constructor.
 */
package app.ui.export;

import J.C4_2;
import J.U1_2;

import M.m_2;
import M.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExportLabelLambda implements Function2 {
    public static final ExportLabelLambda exportDataLabel = new ExportLabelLambda(0);
    public static final ExportLabelLambda clientLabel = new ExportLabelLambda(1);
    public static final ExportLabelLambda motifLabel = new ExportLabelLambda(2);
    public static final ExportLabelLambda deliveryLabel = new ExportLabelLambda(3);
    public static final ExportLabelLambda remarksLabel = new ExportLabelLambda(4);
    public static final ExportLabelLambda backButton = new ExportLabelLambda(5);
    public static final ExportLabelLambda allLabel = new ExportLabelLambda(6);
    public static final ExportLabelLambda fromLabel = new ExportLabelLambda(7);
    public static final ExportLabelLambda startDateLabel = new ExportLabelLambda(8);
    public static final ExportLabelLambda toLabel = new ExportLabelLambda(9);
    public static final ExportLabelLambda endDateLabel = new ExportLabelLambda(10);
    public static final ExportLabelLambda iconContent = new ExportLabelLambda(11);
    /**
     * Index 12 has no case label of its own, so this instance is served by the default branch.
     */
    public static final ExportLabelLambda recipientLabel = new ExportLabelLambda(12);

    /**
     * The only state; it is final, set once and selects the switch branch, so two instances with
     * the same index behave the same.
     */
    public final int index;

    /**
     * Accepts any int; an index outside 0 to 11, such as 12, -1 or 40, lands in the default branch
     * and shows the Destinataire text.
     */
    public ExportLabelLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch has the same shape: cast the first argument to m_2, unbox the second, test,
        // then either emit or call P(), and return Unit.INSTANCE, because a Function2 must return
        // a value.
        switch (index) {
            case 0:
                m_2 composer = (m_2) obj;
                // The second argument must be a Number: null throws NullPointerException here and
                // any other type throws ClassCastException, before anything is emitted.
                int intValue = ((Number) obj2).intValue();
                // C() is consulted only when the low two bits equal 2. For 6, 6 & 3 = 2, so C()
                // decides: if it returns true, P() runs and no text is passed on. For 7 (bits 3)
                // or 0 (bits 0), the text call happens without asking C().
                if ((intValue & 3) != 2 || !((q_2) composer).C()) {
                    C4_2.b("Export donn\u00e9es", null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((q_2) composer).P();
                }
                return Unit.INSTANCE;
            case 1:
                m_2 composer2 = (m_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !((q_2) composer2).C()) {
                    C4_2.b("Agence Nord, Client Acme...", null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    ((q_2) composer2).P();
                }
                return Unit.INSTANCE;
            case 2:
                m_2 composer3 = (m_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !((q_2) composer3).C()) {
                    C4_2.b("Motif / justification", null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    ((q_2) composer3).P();
                }
                return Unit.INSTANCE;
            case 3:
                m_2 composer4 = (m_2) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !((q_2) composer4).C()) {
                    C4_2.b("Livraison contractuelle...", null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    ((q_2) composer4).P();
                }
                return Unit.INSTANCE;
            case 4:
                m_2 composer5 = (m_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2 || !((q_2) composer5).C()) {
                    C4_2.b("Remarques (optionnel)", null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    ((q_2) composer5).P();
                }
                return Unit.INSTANCE;
            case 5:
                m_2 composer6 = (m_2) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) != 2 || !((q_2) composer6).C()) {
                    // Index 5 differs from the text cases: it passes the value of J2.g_2.v()
                    // together with the string Retour to U1_2.a, with its own trailing ints 48 and
                    // 12.
                    U1_2.a(J2.g_2.v(), "Retour", null, 0L, composer6, 48, 12);
                } else {
                    ((q_2) composer6).P();
                }
                return Unit.INSTANCE;
            case 6:
                m_2 composer7 = (m_2) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) != 2 || !((q_2) composer7).C()) {
                    C4_2.b("Tout", null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                } else {
                    ((q_2) composer7).P();
                }
                return Unit.INSTANCE;
            case 7:
                m_2 composer8 = (m_2) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) != 2 || !((q_2) composer8).C()) {
                    C4_2.b("Du", null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                } else {
                    ((q_2) composer8).P();
                }
                return Unit.INSTANCE;
            case 8:
                m_2 composer9 = (m_2) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) != 2 || !((q_2) composer9).C()) {
                    C4_2.b("2025-03-01", null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                } else {
                    ((q_2) composer9).P();
                }
                return Unit.INSTANCE;
            case 9:
                m_2 composer10 = (m_2) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) != 2 || !((q_2) composer10).C()) {
                    C4_2.b("Au", null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                } else {
                    ((q_2) composer10).P();
                }
                return Unit.INSTANCE;
            case 10:
                m_2 composer11 = (m_2) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) != 2 || !((q_2) composer11).C()) {
                    C4_2.b("2025-09-30", null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                } else {
                    ((q_2) composer11).P();
                }
                return Unit.INSTANCE;
            case 11:
                m_2 composer12 = (m_2) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) != 2 || !((q_2) composer12).C()) {
                    // Index 11 passes null where the text would go, and the result of
                    // androidx.compose.foundation.layout.c_2.k(Y.n_2.a, 14) as a further argument.
                    U1_2.a(Y2.b_2.A(), null, androidx.compose.foundation.layout.c_2.k(Y.n_2.a, 14), 0L, composer12, 432, 8);
                } else {
                    ((q_2) composer12).P();
                }
                return Unit.INSTANCE;
            // Default covers index 12 and any other value not matched above.
            default:
                m_2 composer13 = (m_2) obj;
                int intValue13 = ((Number) obj2).intValue();
                if ((intValue13 & 3) != 2 || !((q_2) composer13).C()) {
                    C4_2.b("Destinataire", null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                } else {
                    ((q_2) composer13).P();
                }
                return Unit.INSTANCE;
        }
    }
}
