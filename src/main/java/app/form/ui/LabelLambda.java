/*
 * Renders one of ten fixed French texts for a form screen, chosen by the index given at
 * construction. The ten shared instances cover indices 0 to 9, and FieldDefinitions wraps them.
 * invoke casts its first argument to m_2 and checks the changed bits and the composer's C() to
 * decide whether to skip. It then either draws the text through J.C4_2.b (or J.U1_2.a for index 2)
 * or calls P(). Every path returns G.a.
 */
package app.form.ui;

import M.m_2;
import M.q_2;

import M4.G;

import b5.n_2;

// Labels statiques
public final class LabelLambda implements n_2 {
    public static final LabelLambda parametersLabel = new LabelLambda(0);
    public static final LabelLambda optionalLabel = new LabelLambda(1);
    public static final LabelLambda returnLabel = new LabelLambda(2);
    public static final LabelLambda observerNameLabel = new LabelLambda(3);
    public static final LabelLambda observerExampleLabel = new LabelLambda(4);
    public static final LabelLambda autoAssociationLabel = new LabelLambda(5);
    public static final LabelLambda organismLabel = new LabelLambda(6);
    public static final LabelLambda studyOfficeLabel = new LabelLambda(7);
    public static final LabelLambda sinpIdentifierLabel = new LabelLambda(8);
    public static final LabelLambda sinpExampleLabel = new LabelLambda(9);
    /**
     * Only 0 to 8 have their own case; 9 and any other value, negatives included, reach default
     * and draw "ex : FR-850-12345".
     */
    public final int index;
    public LabelLambda(int index) {
        this.index = index;
    }

    // Each case skips to the group end when nothing changed and the composer is skipping
    @Override public final Object invoke(Object ui, Object changed) {
        // An argument that is not m_2 throws ClassCastException here. The q_2 casts below run only
        // when they are reached, so the composer must also implement q_2 whenever changed's low
        // two bits are 2.
        m_2 composer = (m_2) ui;
        switch (index) {
            case 0: { m_2 composer_ = (m_2) composer;
                // changed must be a Number or the cast throws. With changed 6, 6 & 3 = 2, so C()
                // decides, and a true result leads to P(). With changed 7 (giving 3) or changed 0
                // (giving 0), the text is drawn without asking C().
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) composer_).C()) {
                    // After the text, every optional argument is null, 0L, 0 or false, and the
                    // composer is followed by 6, 0 and 131070; the other text cases pass the same
                    // values.
                    J.C4_2.b("Paramètres", null, 0L, 0L, null,
                            null, null, 0L, null, null,
                            0L, 0, false, 0, 0,
                            null, null, composer_, 6, 0,
                            131070);
                } else { ((q_2) composer_).P(); }
                // The same G.a comes back whether the text was drawn or skipped, so callers cannot
                // tell which happened.
                return G.a; }
            case 1: { m_2 composer_ = (m_2) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) composer_).C()) {
                    J.C4_2.b("Optionnel — utilisé pour les exports SINP", null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L,
                            0, false, 0, 0,
                            null, null, composer_, 6, 0,
                            131070);
                } else { ((q_2) composer_).P(); }
                return G.a; }
            case 2: { m_2 composer_ = (m_2) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) composer_).C()) {
                    // Index 2 alone uses J.U1_2.a, passing the result of J2.g_2.v(), the text
                    // "Retour", null, 0L, the composer and the ints 48 and 12.
                    J.U1_2.a(J2.g_2.v(), "Retour", null, 0L, composer_, 48, 12);
                } else { ((q_2) composer_).P(); }
                return G.a; }
            // Cases 3 to 8 differ from case 0 only in the string passed, so changing the shared
            // argument list means editing every case.
            case 3: { m_2 composer_ = (m_2) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) composer_).C()) {
                    J.C4_2.b("Nom de l'observateur *", null, 0L, 0L, null,
                            null, null, 0L, null, null,
                            0L, 0, false, 0, 0,
                            null, null, composer_, 6, 0,
                            131070);
                } else { ((q_2) composer_).P(); }
                return G.a; }
            case 4: { m_2 composer_ = (m_2) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) composer_).C()) {
                    J.C4_2.b("ex : Dupont J.", null, 0L, 0L, null,
                            null, null, 0L, null, null,
                            0L, 0, false, 0, 0,
                            null, null, composer_, 6, 0,
                            131070);
                } else { ((q_2) composer_).P(); }
                return G.a; }
            case 5: { m_2 composer_ = (m_2) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) composer_).C()) {
                    J.C4_2.b("Sera automatiquement associé à chaque saisie", null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L,
                            0, false, 0, 0,
                            null, null, composer_, 6, 0,
                            131070);
                } else { ((q_2) composer_).P(); }
                return G.a; }
            case 6: { m_2 composer_ = (m_2) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) composer_).C()) {
                    J.C4_2.b("Organisme", null, 0L, 0L, null,
                            null, null, 0L, null, null,
                            0L, 0, false, 0, 0,
                            null, null, composer_, 6, 0,
                            131070);
                } else { ((q_2) composer_).P(); }
                return G.a; }
            case 7: { m_2 composer_ = (m_2) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) composer_).C()) {
                    J.C4_2.b("ex : Bureau d'études Écologia", null, 0L, 0L, null,
                            null, null, 0L, null, null,
                            0L, 0, false, 0, 0,
                            null, null, composer_, 6, 0,
                            131070);
                } else { ((q_2) composer_).P(); }
                return G.a; }
            case 8: { m_2 composer_ = (m_2) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) composer_).C()) {
                    J.C4_2.b("Identifiant SINP", null, 0L, 0L, null,
                            null, null, 0L, null, null,
                            0L, 0, false, 0, 0,
                            null, null, composer_, 6, 0,
                            131070);
                } else { ((q_2) composer_).P(); }
                return G.a; }
            // Reached for index 9 and for any index outside 0 to 8, since the constructor does not
            // check the range.
            default: { m_2 composer_ = (m_2) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) composer_).C()) {
                    J.C4_2.b("ex : FR-850-12345", null, 0L, 0L, null,
                            null, null, 0L, null, null,
                            0L, 0, false, 0, 0,
                            null, null, composer_, 6, 0,
                            131070);
                } else { ((q_2) composer_).P(); }
                return G.a; }
        }
    }
}
