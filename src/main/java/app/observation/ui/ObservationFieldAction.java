/*
 * Draws one fixed piece of observation-form content, chosen by kind, as a two-argument callback
 * that takes a composer and a changed-flags number. Each of the twelve shared instances below
 * holds one kind from 0 to 11. Kinds 0 to 7 and 10 emit text through C4_2.b, while 8, 9 and 11
 * emit an icon through U1_2.a. Every branch first tests the changed flags and may call P() on the
 * composer instead of emitting anything, and every branch returns Unit. ObservationColumns wraps
 * these instances in its column fields.
 */
package app.observation.ui;

import J.C4_2;
import J.U1_2;
import J.i5_2;
import J.j5_2;

public final class ObservationFieldAction implements b5.n_2 {
    /**
     * One shared instance per kind from 0 to 11; the public constructor also accepts any other
     * int, which reaches the default branch.
     */
    public static final ObservationFieldAction saveAction = new ObservationFieldAction(0);
    public static final ObservationFieldAction plaqueAbriAction = new ObservationFieldAction(1);
    public static final ObservationFieldAction nombreAction = new ObservationFieldAction(2);
    public static final ObservationFieldAction determinateurAction = new ObservationFieldAction(3);
    public static final ObservationFieldAction remarquesAction = new ObservationFieldAction(4);
    public static final ObservationFieldAction aucunCodeAction = new ObservationFieldAction(5);
    public static final ObservationFieldAction nonNicheurAction = new ObservationFieldAction(6);
    public static final ObservationFieldAction saisieInterrompueAction = new ObservationFieldAction(7);
    public static final ObservationFieldAction retourAction = new ObservationFieldAction(8);
    public static final ObservationFieldAction accueilAction = new ObservationFieldAction(9);
    public static final ObservationFieldAction nomEspeceLabelAction = new ObservationFieldAction(10);
    public static final ObservationFieldAction iconAction = new ObservationFieldAction(11);
    /**
     * Fixed at construction and read on every invoke to pick the branch.
     */
    public final int kind;

    public ObservationFieldAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every case skips its content when the composer reports nothing changed
        switch (this.kind) {
            case 0:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    M.q_2 composerImpl;
                    // Skipping needs both conditions: the low two bits of changedArg must equal 2,
                    // and C() must return true. For 6, 6 & 3 is 2, so C() is consulted. For 7, 7 &
                    // 3 is 3, so the test fails without calling C() and the content is emitted.
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (M.q_2) composer).C()) {
                        composerImpl.P();
                    } else {
                        // Only this case reads composer.l(j5_2.a), casts it to i5_2, and passes
                        // its field e in the slot where the other text cases pass null; a value of
                        // another type throws ClassCastException.
                        M.e1_2 styleLocal = j5_2.a;
                        // The last numeric argument is 65534 here, where the other text cases pass
                        // 131070.
                        C4_2.b("\uD83D\uDCBE", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((i5_2) ((M.q_2) composer).l(styleLocal)).e, composer, 6, 0, 65534);
                    }
                    // Unit is returned whether the content was emitted or skipped, so the caller
                    // cannot tell which path ran.
                    return M4.G.a;
                }
            case 1:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    M.q_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (M.q_2) composer).C()) {
                        composerImpl.P();
                    } else {
                        // Cases 1 to 7 and 10 share one shape: only the string differs, and 6 and
                        // 131070 are the trailing numbers.
                        C4_2.b("Plaque/abri", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return M4.G.a;
                }
            case 2:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    M.q_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (M.q_2) composer).C()) {
                        composerImpl.P();
                    } else {
                        C4_2.b("Nombre", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return M4.G.a;
                }
            case 3:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    M.q_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (M.q_2) composer).C()) {
                        composerImpl.P();
                    } else {
                        C4_2.b("Déterminateur (si différent)", null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return M4.G.a;
                }
            case 4:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    M.q_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (M.q_2) composer).C()) {
                        composerImpl.P();
                    } else {
                        C4_2.b("Remarques", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return M4.G.a;
                }
            case 5:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    M.q_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (M.q_2) composer).C()) {
                        composerImpl.P();
                    } else {
                        C4_2.b("Aucun code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return M4.G.a;
                }
            case 6:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    M.q_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (M.q_2) composer).C()) {
                        composerImpl.P();
                    } else {
                        C4_2.b("99 — Non nicheur / de passage", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return M4.G.a;
                }
            case 7:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    M.q_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (M.q_2) composer).C()) {
                        composerImpl.P();
                    } else {
                        C4_2.b("Saisie interrompue", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return M4.G.a;
                }
            case 8:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    M.q_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (M.q_2) composer).C()) {
                        composerImpl.P();
                    } else {
                        // Cases 8, 9 and 11 pass a value from J2.g_2 (v, x or y) and a label to
                        // U1_2.a, each with trailing 48 and 12.
                        U1_2.a(J2.g_2.v(), "Retour", null, 0L, composer, 48, 12);
                    }
                    return M4.G.a;
                }
            case 9:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    M.q_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (M.q_2) composer).C()) {
                        composerImpl.P();
                    } else {
                        U1_2.a(J2.g_2.x(), "Accueil", null, 0L, composer, 48, 12);
                    }
                    return M4.G.a;
                }
            case 10:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    M.q_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (M.q_2) composer).C()) {
                        composerImpl.P();
                    } else {
                        C4_2.b("Nom d'espèce (scientifique ou vernaculaire)", null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return M4.G.a;
                }
            case 11:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    M.q_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (M.q_2) composer).C()) {
                        composerImpl.P();
                    } else {
                        // The text argument is null here, so unlike cases 8 and 9 no label string
                        // is given.
                        U1_2.a(J2.g_2.y(), null, null, 0L, composer, 48, 12);
                    }
                    return M4.G.a;
                }
            // Reached only by a kind outside 0 to 11, which none of the shared instances hold; it
            // emits "Plaque" and passes 0 where the text cases pass 6.
            default:
                {
                    M.m_2 composer = (M.m_2) composerArg;
                    M.q_2 composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (M.q_2) composer).C()) {
                        composerImpl.P();
                    } else {
                        C4_2.b("Plaque", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                    }
                    return M4.G.a;
                }
        }
    }
}
