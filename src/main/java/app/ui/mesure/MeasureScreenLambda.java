/*
 * Supplies fourteen ready-made two-argument callbacks, one for each id from 0 to 13. Each takes
 * p1, cast to m_2, and an int flag p2, and either passes one fixed piece of French text to a
 * helper or does nothing. Ids 0–7, 10 and 11 send a string to C4_2.b; ids 9, 12 and 13 send a
 * string, with a value from another class, to U1_2.a; id 8 sends nothing. Every branch returns
 * Unit and uses the same guard on the low two bits of p2 and on the composer's C().
 */
package app.ui.mesure;

import J.C4_2;
import J.U1_2;
import M.m_2;
import M.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import m3.u0_2;

/**
 * The static instances are shared singletons, wrapped by MeasureFieldSlots and MeasureGroupSlots.
 * New instances can be built with any id; one outside 0–12 behaves like AddMeasureLabel.
 */
public final class MeasureScreenLambda implements Function2 {
    public static final MeasureScreenLambda RemarksLabel = new MeasureScreenLambda(0);
    public static final MeasureScreenLambda DeleteConfirmLabel = new MeasureScreenLambda(1);
    public static final MeasureScreenLambda NameLabel = new MeasureScreenLambda(2);
    public static final MeasureScreenLambda ExamplePlaceholder = new MeasureScreenLambda(3);
    public static final MeasureScreenLambda InternalCodeLabel = new MeasureScreenLambda(4);
    public static final MeasureScreenLambda ExampleCodesLabel = new MeasureScreenLambda(5);
    public static final MeasureScreenLambda SubCategoryLabel = new MeasureScreenLambda(6);
    public static final MeasureScreenLambda NoneOption = new MeasureScreenLambda(7);
    public static final MeasureScreenLambda SubmitAction = new MeasureScreenLambda(8);
    public static final MeasureScreenLambda EditGeometryLabel = new MeasureScreenLambda(9);
    public static final MeasureScreenLambda GeometryTypeLabel = new MeasureScreenLambda(10);
    public static final MeasureScreenLambda CompensatoryLabel = new MeasureScreenLambda(11);
    public static final MeasureScreenLambda BackLabel = new MeasureScreenLambda(12);
    public static final MeasureScreenLambda AddMeasureLabel = new MeasureScreenLambda(13);
    /**
     * Set once at construction and read on every invoke; it alone decides which text is used.
     */
    public final int $r8$classId;

    public MeasureScreenLambda(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int $dirty;
        switch (this.$r8$classId) {
            case 0:
                // p1 must be an m_2 and p2 a Number, or the casts throw ClassCastException. The
                // further cast to q_2 only runs when the low bits of p2 equal 2, or when P() is
                // called.
                m_2 composer = (m_2) p1;
                int $dirty2 = ((Number) p2).intValue();
                // p2 & 3 keeps the two lowest bits. The text call runs unless those bits equal 2
                // and C() returns true; in that case P() runs instead. Example: p2 = 6 gives 6 & 3
                // = 2, so C() decides; p2 = 0 gives 0, so the text call runs without asking C().
                if (($dirty2 & 3) != 2 || !((q_2) composer).C()) {
                    // Every text branch except id 7 passes the trailing 6, 0 and 131070 unchanged,
                    // and leaves the null and zero arguments between the text and the composer at
                    // these values.
                    C4_2.b("Remarques", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((q_2) composer).P();
                }
                return Unit.INSTANCE;
            case 1:
                m_2 composer2 = (m_2) p1;
                int $dirty3 = ((Number) p2).intValue();
                if (($dirty3 & 3) != 2 || !((q_2) composer2).C()) {
                    C4_2.b("Supprimer cette mesure ?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    ((q_2) composer2).P();
                }
                return Unit.INSTANCE;
            case 2:
                m_2 composer3 = (m_2) p1;
                int $dirty4 = ((Number) p2).intValue();
                if (($dirty4 & 3) != 2 || !((q_2) composer3).C()) {
                    C4_2.b("Nom de la mesure *", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    ((q_2) composer3).P();
                }
                return Unit.INSTANCE;
            case 3:
                m_2 composer4 = (m_2) p1;
                int $dirty5 = ((Number) p2).intValue();
                if (($dirty5 & 3) != 2 || !((q_2) composer4).C()) {
                    C4_2.b("Ex: Restauration de mare amphibiens", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    ((q_2) composer4).P();
                }
                return Unit.INSTANCE;
            case 4:
                m_2 composer5 = (m_2) p1;
                int $dirty6 = ((Number) p2).intValue();
                if (($dirty6 & 3) != 2 || !((q_2) composer5).C()) {
                    C4_2.b("Code interne", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    ((q_2) composer5).P();
                }
                return Unit.INSTANCE;
            case 5:
                m_2 composer6 = (m_2) p1;
                int $dirty7 = ((Number) p2).intValue();
                if (($dirty7 & 3) != 2 || !((q_2) composer6).C()) {
                    C4_2.b("Ex: MC-01, MR-03", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                } else {
                    ((q_2) composer6).P();
                }
                return Unit.INSTANCE;
            case 6:
                m_2 composer7 = (m_2) p1;
                int $dirty8 = ((Number) p2).intValue();
                if (($dirty8 & 3) != 2 || !((q_2) composer7).C()) {
                    C4_2.b("Sous-catégorie", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                } else {
                    ((q_2) composer7).P();
                }
                return Unit.INSTANCE;
            case 7:
                m_2 composer8 = (m_2) p1;
                int $dirty9 = ((Number) p2).intValue();
                if (($dirty9 & 3) != 2 || !((q_2) composer8).C()) {
                    // Only this call fills the fifth argument, with new K0.i_2(1). Its last mask
                    // is 131054, which is 131070 minus 16: bit 4, counting from zero, is cleared.
                    // That is the same position as the one argument given a value.
                    C4_2.b("— Aucune —", null, 0L, 0L, new K0.i_2(1), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131054);
                } else {
                    ((q_2) composer8).P();
                }
                return Unit.INSTANCE;
            case 8:
                m_2 composer9 = (m_2) p1;
                $dirty = ((Number) p2).intValue();
                // SubmitAction's branch has the guard but no text call: when the guard fails
                // nothing happens. It calls P() only when the low bits are 2 and C() is true.
                if (($dirty & 3) == 2 && ((q_2) composer9).C()) {
                    ((q_2) composer9).P();
                }
                return Unit.INSTANCE;
            case 9:
                m_2 composer10 = (m_2) p1;
                $dirty = ((Number) p2).intValue();
                if (($dirty & 3) != 2 || !((q_2) composer10).C()) {
                    // Instead of C4_2.b, this branch passes m7.l_2.C() and "Éditer géométrie" to
                    // U1_2.a, with 48 and 12. Ids 12 and 13 follow the same form with their own
                    // value and text.
                    U1_2.a(m7.l_2.C(), "Éditer géométrie", null, 0L, composer10, 48, 12);
                } else {
                    ((q_2) composer10).P();
                }
                return Unit.INSTANCE;
            case 10:
                m_2 composer11 = (m_2) p1;
                $dirty = ((Number) p2).intValue();
                if (($dirty & 3) != 2 || !((q_2) composer11).C()) {
                    C4_2.b("Type de géométrie", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                } else {
                    ((q_2) composer11).P();
                }
                return Unit.INSTANCE;
            case 11:
                m_2 composer12 = (m_2) p1;
                $dirty = ((Number) p2).intValue();
                if (($dirty & 3) != 2 || !((q_2) composer12).C()) {
                    C4_2.b("Mesures compensatoires", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                } else {
                    ((q_2) composer12).P();
                }
                return Unit.INSTANCE;
            case 12:
                m_2 composer13 = (m_2) p1;
                $dirty = ((Number) p2).intValue();
                if (($dirty & 3) != 2 || !((q_2) composer13).C()) {
                    U1_2.a(J2.g_2.v(), "Retour", null, 0L, composer13, 48, 12);
                } else {
                    ((q_2) composer13).P();
                }
                return Unit.INSTANCE;
            // Covers id 13 (AddMeasureLabel) and any id not listed above, so an out-of-range id
            // produces the "Ajouter une mesure" call rather than an error.
            default:
                m_2 composer14 = (m_2) p1;
                $dirty = ((Number) p2).intValue();
                if (($dirty & 3) != 2 || !((q_2) composer14).C()) {
                    U1_2.a(u0_2.H(), "Ajouter une mesure", null, 0L, composer14, 48, 12);
                } else {
                    ((q_2) composer14).P();
                }
                return Unit.INSTANCE;
        }
    }
}
