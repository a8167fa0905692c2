/*
 * Renders the fixed labels and text-and-icon call contents of the measure screens, choosing one of
 * thirty outputs by an integer index. Each shared constant holds an index from 0 to 29, and invoke
 * casts its two arguments and dispatches on that index to a matching static render method. Every
 * render method has the same shape: it tests the low two bits of its int argument together with
 * C() on the composer, and calls P() when both hold. Otherwise it makes a single C4_2.b or U1_2.a
 * call, and in either case it returns M4.G.a. Instances hold no mutable state, so one constant can
 * be reused wherever its label is needed.
 */
package app.ui.mesure;

import J.C4_2;
import J.N0_2;
import J.P0_2;
import J.U1_2;

/**
 * Instances differ only in index, so two instances built with the same number behave identically,
 * and a new instance with an index outside 0 to 28 renders the date-format hint.
 */
public final class MeasureFieldLabel implements b5.n_2 {
    /**
     * The constants are numbered 0 through 29 in declaration order. Each number must match the
     * case in invoke that calls the render method of the same name, or the constant silently
     * renders another label.
     */
    public static final MeasureFieldLabel ficheMesure = new MeasureFieldLabel(0);
    public static final MeasureFieldLabel back = new MeasureFieldLabel(1);
    public static final MeasureFieldLabel modifierMesure = new MeasureFieldLabel(2);
    public static final MeasureFieldLabel backToList = new MeasureFieldLabel(3);
    public static final MeasureFieldLabel referenceActe = new MeasureFieldLabel(4);
    public static final MeasureFieldLabel arreteArticle = new MeasureFieldLabel(5);
    public static final MeasureFieldLabel impactStudyReference = new MeasureFieldLabel(6);
    public static final MeasureFieldLabel dossierPages = new MeasureFieldLabel(7);
    public static final MeasureFieldLabel acteDate = new MeasureFieldLabel(8);
    public static final MeasureFieldLabel chooseDate = new MeasureFieldLabel(9);
    public static final MeasureFieldLabel surface = new MeasureFieldLabel(10);
    public static final MeasureFieldLabel linearLength = new MeasureFieldLabel(11);
    public static final MeasureFieldLabel prescribedPointCount = new MeasureFieldLabel(12);
    public static final MeasureFieldLabel inseeCommunes = new MeasureFieldLabel(13);
    public static final MeasureFieldLabel delete = new MeasureFieldLabel(14);
    public static final MeasureFieldLabel examples = new MeasureFieldLabel(15);
    public static final MeasureFieldLabel description = new MeasureFieldLabel(16);
    public static final MeasureFieldLabel ecologicalObjectives = new MeasureFieldLabel(17);
    public static final MeasureFieldLabel animalOption = new MeasureFieldLabel(18);
    public static final MeasureFieldLabel plant = new MeasureFieldLabel(19);
    public static final MeasureFieldLabel removeAction = new MeasureFieldLabel(20);
    public static final MeasureFieldLabel removeItemAction = new MeasureFieldLabel(21);
    public static final MeasureFieldLabel projectOwner = new MeasureFieldLabel(22);
    public static final MeasureFieldLabel projectCarrier = new MeasureFieldLabel(23);
    public static final MeasureFieldLabel monitoredOperator = new MeasureFieldLabel(24);
    public static final MeasureFieldLabel save = new MeasureFieldLabel(25);
    public static final MeasureFieldLabel designOffice = new MeasureFieldLabel(26);
    public static final MeasureFieldLabel obligationDuration = new MeasureFieldLabel(27);
    public static final MeasureFieldLabel followUpDeadline = new MeasureFieldLabel(28);
    public static final MeasureFieldLabel dateFormatHint = new MeasureFieldLabel(29);
    /**
     * Chooses the branch taken in invoke; it is set once in the constructor and never changes.
     */
    public final int index;

    /**
     * Accepts any int without a range check; every value other than 0 to 28 ends up in the default
     * branch of invoke.
     */
    public MeasureFieldLabel(int i) {
        this.index = i;
    }

    /**
     * obj must be an M.m_2 and obj2 a Number, or the casts throw ClassCastException; a null obj2
     * throws NullPointerException at intValue. obj2 is narrowed with intValue, so a Long 6 arrives
     * as the int 6.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case passes the same two converted arguments and only the target method differs,
        // so adding a label needs a new constant, a new case and a new render method kept in step.
        switch (this.index) {
            case 0:
                return renderFicheMesure((M.m_2) obj, ((Number) obj2).intValue());
            case 1:
                return renderBack((M.m_2) obj, ((Number) obj2).intValue());
            case 2:
                return renderModifierMesure((M.m_2) obj, ((Number) obj2).intValue());
            case 3:
                return renderBackToList((M.m_2) obj, ((Number) obj2).intValue());
            case 4:
                return renderReferenceActe((M.m_2) obj, ((Number) obj2).intValue());
            case 5:
                return renderArreteArticle((M.m_2) obj, ((Number) obj2).intValue());
            case 6:
                return renderImpactStudyReference((M.m_2) obj, ((Number) obj2).intValue());
            case 7:
                return renderDossierPages((M.m_2) obj, ((Number) obj2).intValue());
            case 8:
                return renderActeDate((M.m_2) obj, ((Number) obj2).intValue());
            case 9:
                return renderChooseDate((M.m_2) obj, ((Number) obj2).intValue());
            case 10:
                return renderSurface((M.m_2) obj, ((Number) obj2).intValue());
            case 11:
                return renderLinearLength((M.m_2) obj, ((Number) obj2).intValue());
            case 12:
                return renderPrescribedPointCount((M.m_2) obj, ((Number) obj2).intValue());
            case 13:
                return renderInseeCommunes((M.m_2) obj, ((Number) obj2).intValue());
            case 14:
                return renderDelete((M.m_2) obj, ((Number) obj2).intValue());
            case 15:
                return renderExamples((M.m_2) obj, ((Number) obj2).intValue());
            case 16:
                return renderDescription((M.m_2) obj, ((Number) obj2).intValue());
            case 17:
                return renderEcologicalObjectives((M.m_2) obj, ((Number) obj2).intValue());
            case 18:
                return renderAnimalOption((M.m_2) obj, ((Number) obj2).intValue());
            case 19:
                return renderPlant((M.m_2) obj, ((Number) obj2).intValue());
            case 20:
                return renderRemoveAction((M.m_2) obj, ((Number) obj2).intValue());
            case 21:
                return renderRemoveItemAction((M.m_2) obj, ((Number) obj2).intValue());
            case 22:
                return renderProjectOwner((M.m_2) obj, ((Number) obj2).intValue());
            case 23:
                return renderProjectCarrier((M.m_2) obj, ((Number) obj2).intValue());
            case 24:
                return renderMonitoredOperator((M.m_2) obj, ((Number) obj2).intValue());
            case 25:
                return renderSave((M.m_2) obj, ((Number) obj2).intValue());
            case 26:
                return renderDesignOffice((M.m_2) obj, ((Number) obj2).intValue());
            case 27:
                return renderObligationDuration((M.m_2) obj, ((Number) obj2).intValue());
            case 28:
                return renderFollowUpDeadline((M.m_2) obj, ((Number) obj2).intValue());
            // Covers index 29, the dateFormatHint constant, and also any unlisted index such as -1
            // or 30.
            default:
                return renderDateFormatHint((M.m_2) obj, ((Number) obj2).intValue());
        }
    }

    /**
     * Both conditions must hold before P() is called. With i = 6, 6 & 3 = 2, so C() decides. With
     * i = 5, 5 & 3 = 1, so the text call runs whatever C() returns. The cast to M.q_2 requires the
     * composer object to also be an M.q_2, or it throws ClassCastException.
     */
    public static final kotlin.Unit renderFicheMesure(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            // Only the first argument, the text, varies among the C4_2.b calls in this class;
            // every other argument, including the trailing 6, 0 and 131070, is the same in each
            // call.
            C4_2.b("Fiche mesure", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        }
        // Returned on both paths, so the caller gets the same value whether P() ran or the text
        // was emitted.
        return M4.G.a;
    }

    /**
     * Uses the same guard as the text labels, but the else branch calls U1_2.a with J2.g_2.v() and
     * the text "Retour". renderBackToList makes the identical call, so indices 1 and 3 produce the
     * same output while remaining separate constants.
     */
    public static final kotlin.Unit renderBack(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            U1_2.a(J2.g_2.v(), "Retour", null, 0L, composerImpl, 48, 12);
        }
        return M4.G.a;
    }

    /**
     * The unit is written into the text itself, "(ha)", rather than passed as a separate argument.
     */
    public static final kotlin.Unit renderSurface(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            C4_2.b("Surface (ha)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        }
        return M4.G.a;
    }

    /**
     * Label for a length, with its unit in metres embedded in the string, in the same way as
     * renderSurface.
     */
    public static final kotlin.Unit renderLinearLength(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            C4_2.b("Linéaire (m)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        }
        return M4.G.a;
    }

    /**
     * Plain C4_2.b label for the count field; nothing here reads or formats the count itself.
     */
    public static final kotlin.Unit renderPrescribedPointCount(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            C4_2.b("Nombre de points prescrits", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        }
        return M4.G.a;
    }

    /**
     * Label text only; the list of communes is entered and handled elsewhere.
     */
    public static final kotlin.Unit renderInseeCommunes(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            C4_2.b("Communes INSEE", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        }
        return M4.G.a;
    }

    public static final kotlin.Unit renderDelete(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            // Unlike the other U1_2.a calls, the fourth argument is not 0L. It is field w of the
            // N0_2 object returned by composerImpl.l(P0_2.a), and the last two ints are 48 and 4
            // rather than 48 and 12.
            U1_2.a(m7.l_2.z(), "Supprimer", null, ((N0_2) ((M.q_2) composerImpl).l(P0_2.a)).w, composerImpl, 48, 4);
        }
        return M4.G.a;
    }

    /**
     * The numbers are literal example text inside the string; nothing computes or checks them.
     */
    public static final kotlin.Unit renderExamples(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            C4_2.b("Ex: 12034, 12145", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        }
        return M4.G.a;
    }

    /**
     * Plain text label; it carries no state and ignores its int argument except in the guard.
     */
    public static final kotlin.Unit renderDescription(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            C4_2.b("Description de la mesure", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        }
        return M4.G.a;
    }

    /**
     * Same fixed-text pattern as renderDescription, differing only in the string.
     */
    public static final kotlin.Unit renderEcologicalObjectives(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            C4_2.b("Objectifs écologiques", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        }
        return M4.G.a;
    }

    /**
     * Paired with renderPlant: both emit a C4_2.b text that starts with a symbol character, and
     * they differ only in the string.
     */
    public static final kotlin.Unit renderAnimalOption(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            C4_2.b("🐾 Animale", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        }
        return M4.G.a;
    }

    /**
     * Counterpart of renderAnimalOption, built with the same argument layout.
     */
    public static final kotlin.Unit renderPlant(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            C4_2.b("🌿 Végétale", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        }
        return M4.G.a;
    }

    /**
     * The U1_2.a call here takes H2.a_2.v() as its first argument, together with the text
     * "Modifier la mesure" and the same trailing 48 and 12 used by renderBack.
     */
    public static final kotlin.Unit renderModifierMesure(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            U1_2.a(H2.a_2.v(), "Modifier la mesure", null, 0L, composerImpl, 48, 12);
        }
        return M4.G.a;
    }

    /**
     * Differs from the other U1_2.a calls in its third argument: it passes the result of
     * androidx.compose.foundation.layout.c_2.k(Y.n_2.a, 14) instead of null, and it ends with 432
     * and 8.
     */
    public static final kotlin.Unit renderRemoveAction(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            U1_2.a(d5.a_2.v(), "Retirer", androidx.compose.foundation.layout.c_2.k(Y.n_2.a, 14), 0L, composerImpl, 432, 8);
        }
        return M4.G.a;
    }

    /**
     * Makes exactly the same call as renderRemoveAction, so indices 20 and 21 render identically;
     * editing one method does not change the other.
     */
    public static final kotlin.Unit renderRemoveItemAction(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            U1_2.a(d5.a_2.v(), "Retirer", androidx.compose.foundation.layout.c_2.k(Y.n_2.a, 14), 0L, composerImpl, 432, 8);
        }
        return M4.G.a;
    }

    /**
     * Fixed text label; renderProjectCarrier follows the same pattern with a different string.
     */
    public static final kotlin.Unit renderProjectOwner(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            C4_2.b("Maître d'ouvrage", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        }
        return M4.G.a;
    }

    /**
     * Same argument layout as renderProjectOwner.
     */
    public static final kotlin.Unit renderProjectCarrier(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            C4_2.b("Porteur du projet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        }
        return M4.G.a;
    }

    /**
     * Plain C4_2.b text with no dependence on its arguments beyond the guard.
     */
    public static final kotlin.Unit renderMonitoredOperator(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            C4_2.b("Opérateur suivi", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        }
        return M4.G.a;
    }

    /**
     * The U1_2.a call takes Y2.b_2.A() as its first argument, with the text "Enregistrer" and
     * trailing 48 and 12.
     */
    public static final kotlin.Unit renderSave(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            U1_2.a(Y2.b_2.A(), "Enregistrer", null, 0L, composerImpl, 48, 12);
        }
        return M4.G.a;
    }

    /**
     * Fixed label text; the value it names is edited elsewhere.
     */
    public static final kotlin.Unit renderDesignOffice(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            C4_2.b("Bureau d'études en charge", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        }
        return M4.G.a;
    }

    /**
     * The unit of years appears inside the text, "(ans)", so a change of unit means editing the
     * string.
     */
    public static final kotlin.Unit renderObligationDuration(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            C4_2.b("Durée obligation (ans)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        }
        return M4.G.a;
    }

    /**
     * Plain C4_2.b label following the common pattern.
     */
    public static final kotlin.Unit renderFollowUpDeadline(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            C4_2.b("Échéance suivi", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        }
        return M4.G.a;
    }

    /**
     * Shows the expected date pattern as literal text; nothing in this class parses or validates
     * dates. It is also reached by any index that invoke does not list.
     */
    public static final kotlin.Unit renderDateFormatHint(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            C4_2.b("AAAA-MM-JJ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        }
        return M4.G.a;
    }

    /**
     * The same U1_2.a call as renderBack, with J2.g_2.v() and "Retour", kept as a separate method
     * for index 3.
     */
    public static final kotlin.Unit renderBackToList(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            U1_2.a(J2.g_2.v(), "Retour", null, 0L, composerImpl, 48, 12);
        }
        return M4.G.a;
    }

    /**
     * Fixed label for the reference field, using the shared C4_2.b layout.
     */
    public static final kotlin.Unit renderReferenceActe(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            C4_2.b("Référence acte administratif", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        }
        return M4.G.a;
    }

    /**
     * Same pattern, with its own text string.
     */
    public static final kotlin.Unit renderArreteArticle(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            C4_2.b("N° arrêté + article", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        }
        return M4.G.a;
    }

    /**
     * Same pattern as renderReferenceActe, differing only in the string.
     */
    public static final kotlin.Unit renderImpactStudyReference(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            C4_2.b("Référence étude d'impact", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        }
        return M4.G.a;
    }

    /**
     * Same fixed-text call; the text is long, so any wrapping is left to C4_2.b.
     */
    public static final kotlin.Unit renderDossierPages(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            C4_2.b("Pages du dossier décrivant la mesure", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        }
        return M4.G.a;
    }

    /**
     * Label for the date field; renderChooseDate supplies the button next to it, and
     * renderDateFormatHint the pattern hint.
     */
    public static final kotlin.Unit renderActeDate(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            C4_2.b("Date de l'acte", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        }
        return M4.G.a;
    }

    /**
     * Uses J2.g_2.w() as the first U1_2.a argument, where renderBack uses J2.g_2.v(), along with
     * the text "Choisir date".
     */
    public static final kotlin.Unit renderChooseDate(M.m_2 composerImpl, int i) {
        if ((i & 3) == 2 && ((M.q_2) composerImpl).C()) {
            ((M.q_2) composerImpl).P();
        } else {
            U1_2.a(J2.g_2.w(), "Choisir date", null, 0L, composerImpl, 48, 12);
        }
        return M4.G.a;
    }
}
