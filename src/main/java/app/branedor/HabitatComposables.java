/*
 * Holds static two-argument callbacks, each taking a Composer and an Integer changed value and
 * returning Unit.a, that emit fixed French labels or icon content. They come in three shapes: text
 * labels sent to C4_2.b, d-and-description pairs sent to U1_2.a, and a few that first read a value
 * from the composer through ComposerImpl.l. Every one uses the same guard, which calls P() in
 * place of emitting when the low two bits of changed equal 2 and C() returns true. HabitatLambdas
 * and ItemLambdas wrap these fields in a_2 objects.
 */
package app.branedor;

import J.C4_2;
import J.N0_2;
import J.P0_2;
import J.U1_2;
import J.i5_2;
import J.j5_2;
import M.Composer;
import M.ComposerImpl;
import M.e1_2;
import M4.Unit;
import Y.n_2;
import Y.q_2;
import androidx.compose.foundation.layout.c_2;
import app.db.DbUtil;
import app.icons.RemoveIcons;
import J2.Strings;
import app.ui.ComposeHelpers;
import b5.Function2;
import l0.d;

/**
 * Ce {@code record} contient des lambdas composables réutilisables (libellés et icônes).
 * Chaque lambda saute sa composition quand le composeur l'autorise ((changed & 3) == 2).
 */
public record HabitatComposables() {

    /**
     * Emits "Retour" with the d value from Strings.v(). returnButtonContent repeats this exactly,
     * and previousSectionButtonContent reuses the same d with another label.
     */
    public static final Function2<Composer, Integer, kotlin.Unit> backButtonContent =
        (composer, changed) -> {
            // Worked case: changed 2 gives 2 & 3 = 2, so the outcome rests on C(). Changed 3 or 0
            // gives a value other than 2, so the label is emitted and C() is never called, because
            // || short-circuits.
            if ((changed & 3) != 2 || !((ComposerImpl) composer).C()) {
                String backLabel = "Retour";
                d            backText = Strings.v();
                // Every U1_2.a call here that reads no color from the composer passes this same
                // null, 0, 48, 12 tail; the two delete lambdas change it.
                U1_2.a(backText, backLabel, null, 0, composer, 48, 12);
            } else {
                ((ComposerImpl) composer).P();
            }
            return Unit.a;
        };

    /**
     * Same shape as backButtonContent, with "Accueil" and Strings.x() as the d value.
     */
    public static final Function2<Composer, Integer, kotlin.Unit> homeButtonContent =
        (composer, changed) -> {
            if ((changed & 3) != 2 || !((ComposerImpl) composer).C()) {
                String homeLabel = "Accueil";
                d            homeText = Strings.x();
                U1_2.a(homeText, homeLabel, null, 0, composer, 48, 12);
            } else {
                ((ComposerImpl) composer).P();
            }
            return Unit.a;
        };

    /**
     * This is the first plain text label. Each one passes its string to C4_2.b with the style
     * slots null, then the composer, the computed int, 0 and 131070 as the last argument.
     */
    public static final Function2<Composer, Integer, kotlin.Unit> habitatLabelContent =
        (composer, changed) -> {
            if ((changed & 3) != 2 || !((ComposerImpl) composer).C()) {
                String label   = "Habitat";
                // Evaluates to 6: 22 - 6 = 16, 16 & 0x0E = 0 because bit 4 lies outside the mask,
                // and 0 | 6 = 6. Every variant of this expression in the record also gives 6.
                int    fontSize = ((22 - 6) & 0x0E) | 6;
                C4_2.b(label, null, 0L, 0L, null, null, null,
                          0L, null, null, 0L, 0, false, 0, 0, null,
                          null, composer, fontSize, 0, 131070);
            } else {
                ((ComposerImpl) composer).P();
            }
            return Unit.a;
        };

    public static final Function2<Composer, Integer, kotlin.Unit> prairieDescriptionContent =
        (composer, changed) -> {
            if ((changed & 3) != 2 || !((ComposerImpl) composer).C()) {
                // The trailing ellipsis is one character inside the string and goes to C4_2.b
                // unchanged.
                String description = "Prairie mésophile, lisière forestière…";
                int    fontSize    = ((22 - 6) & 0x0E) | 6;
                C4_2.b(description, null, 0L, 0L, null, null, null,
                          0L, null, null, 0L, 0, false, 0, 0, null,
                          null, composer, fontSize, 0, 131070);
            } else {
                ((ComposerImpl) composer).P();
            }
            return Unit.a;
        };

    /**
     * eunisCodeLabelContent emits the sample codes "E2.2, 38.22…" as separate text.
     */
    public static final Function2<Composer, Integer, kotlin.Unit> codeHabitatLabelContent =
        (composer, changed) -> {
            if ((changed & 3) != 2 || !((ComposerImpl) composer).C()) {
                String label   = "Code habitat (EUNIS/Corine)";
                int    fontSize = ((22 - 6) & 0x0E) | 6;
                C4_2.b(label, null, 0L, 0L, null, null, null,
                          0L, null, null, 0L, 0, false, 0, 0, null,
                          null, composer, fontSize, 0, 131070);
            } else {
                ((ComposerImpl) composer).P();
            }
            return Unit.a;
        };

    public static final Function2<Composer, Integer, kotlin.Unit> eunisCodeLabelContent =
        (composer, changed) -> {
            if ((changed & 3) != 2 || !((ComposerImpl) composer).C()) {
                String placeholder = "E2.2, 38.22…";
                int    fontSize    = ((22 - 6) & 0x0E) | 6;
                C4_2.b(placeholder, null, 0L, 0L, null, null, null,
                          0L, null, null, 0L, 0, false, 0, 0, null,
                          null, composer, fontSize, 0, 131070);
            } else {
                ((ComposerImpl) composer).P();
            }
            return Unit.a;
        };

    public static final Function2<Composer, Integer, kotlin.Unit> shadeLabelContent =
        (composer, changed) -> {
            if ((changed & 3) != 2 || !((ComposerImpl) composer).C()) {
                // The percent sign is literal text passed to C4_2.b as-is, with no formatting
                // step.
                String label   = "Ombrage (%)";
                int    fontSize = ((22 - 6) & 0x0E) | 6;
                C4_2.b(label, null, 0L, 0L, null, null, null,
                          0L, null, null, 0L, 0, false, 0, 0, null,
                          null, composer, fontSize, 0, 131070);
            } else {
                ((ComposerImpl) composer).P();
            }
            return Unit.a;
        };

    public static final Function2<Composer, Integer, kotlin.Unit> remarksLabelContent =
        (composer, changed) -> {
            if ((changed & 3) != 2 || !((ComposerImpl) composer).C()) {
                String label   = "Remarques";
                int    fontSize = ((22 - 6) & 0x0E) | 6;
                C4_2.b(label, null, 0L, 0L, null, null, null,
                          0L, null, null, 0L, 0, false, 0, 0, null,
                          null, composer, fontSize, 0, 131070);
            } else {
                ((ComposerImpl) composer).P();
            }
            return Unit.a;
        };

    /**
     * The only lambda that takes its d value from DbUtil.H().
     */
    public static final Function2<Composer, Integer, kotlin.Unit> addSectionButtonContent =
        (composer, changed) -> {
            if ((changed & 3) != 2 || !((ComposerImpl) composer).C()) {
                String addSectionLabel = "Ajouter section";
                d            addSectionText = DbUtil.H();
                U1_2.a(addSectionText, addSectionLabel, null, 0, composer, 48, 12);
            } else {
                ((ComposerImpl) composer).P();
            }
            return Unit.a;
        };

    public static final Function2<Composer, Integer, kotlin.Unit> sectionCountLabelContent =
        (composer, changed) -> {
            if ((changed & 3) != 2 || !((ComposerImpl) composer).C()) {
                String label   = "Nb sections";
                int    fontSize = ((22 - 6) & 0x0E) | 6;
                C4_2.b(label, null, 0L, 0L, null, null, null,
                          0L, null, null, 0L, 0, false, 0, 0, null,
                          null, composer, fontSize, 0, 131070);
            } else {
                ((ComposerImpl) composer).P();
            }
            return Unit.a;
        };

    public static final Function2<Composer, Integer, kotlin.Unit> lengthLabelContent =
        (composer, changed) -> {
            if ((changed & 3) != 2 || !((ComposerImpl) composer).C()) {
                String label   = "Longueur (m)";
                int    fontSize = ((22 - 6) & 0x0E) | 6;
                C4_2.b(label, null, 0L, 0L, null, null, null,
                          0L, null, null, 0L, 0, false, 0, 0, null,
                          null, composer, fontSize, 0, 131070);
            } else {
                ((ComposerImpl) composer).P();
            }
            return Unit.a;
        };

    /**
     * The asterisk is part of the label string itself.
     */
    public static final Function2<Composer, Integer, kotlin.Unit> numberLabelContent =
        (composer, changed) -> {
            if ((changed & 3) != 2 || !((ComposerImpl) composer).C()) {
                String label   = "N° *";
                int    fontSize = ((22 - 6) & 0x0E) | 6;
                C4_2.b(label, null, 0L, 0L, null, null, null,
                          0L, null, null, 0L, 0, false, 0, 0, null,
                          null, composer, fontSize, 0, 131070);
            } else {
                ((ComposerImpl) composer).P();
            }
            return Unit.a;
        };

    /**
     * Emits the same "Longueur (m)" string as lengthLabelContent. Its int starts from 24 but still
     * comes out as 6 (24 - 6 = 18, 18 & 0x0E = 2, 2 | 6 = 6), so both calls receive identical
     * arguments.
     */
    public static final Function2<Composer, Integer, kotlin.Unit> lengthUnitLabelContent =
        (composer, changed) -> {
            if ((changed & 3) != 2 || !((ComposerImpl) composer).C()) {
                String unitLabel = "Longueur (m)";
                int    fontSize  = ((24 - 6) & 0x0E) | 6;
                C4_2.b(unitLabel, null, 0L, 0L, null, null, null,
                          0L, null, null, 0L, 0, false, 0, 0, null,
                          null, composer, fontSize, 0, 131070);
            } else {
                ((ComposerImpl) composer).P();
            }
            return Unit.a;
        };

    /**
     * Wraps ComposeHelpers.getDeleteIcon() in a new d each time the guard lets it emit. It then
     * reads field s of the N0_2 that ComposerImpl.l(P0_2.a) returns and passes it where the plain
     * lambdas pass 0.
     */
    public static final Function2<Composer, Integer, kotlin.Unit> deleteButtonContent =
        (composer, changed) -> {
            if ((changed & 3) != 2 || !((ComposerImpl) composer).C()) {
                String      deleteLabel       = "Supprimer";
                d           deleteIcon        = new d(ComposeHelpers.getDeleteIcon());
                long        deleteButtonColor = ((N0_2) ((ComposerImpl) composer).l(P0_2.a)).s;
                // With the color supplied, the last argument is 4 instead of 12.
                U1_2.a(deleteIcon, deleteLabel, null, deleteButtonColor, composer, 48, 4);
            } else {
                ((ComposerImpl) composer).P();
            }
            return Unit.a;
        };

    /**
     * Shares "Supprimer" and the N0_2 field s with deleteButtonContent. It uses the
     * RemoveIcons.v() d value instead, plus a q_2 from c_2.k(n_2.a, 16) passed where the other
     * U1_2.a calls pass null.
     */
    public static final Function2<Composer, Integer, kotlin.Unit> deleteIconButtonContent =
        (composer, changed) -> {
            if ((changed & 3) != 2 || !((ComposerImpl) composer).C()) {
                String       iconDescription   = "Supprimer";
                d            removeIconStyle   = RemoveIcons.v();
                q_2          iconModifier      =
                    c_2.k(n_2.a, 16);
                long         iconTint          = ((N0_2) ((ComposerImpl) composer).l(P0_2.a)).s;
                // With both a modifier and a color, the trailing pair becomes 432 and 0.
                U1_2.a(removeIconStyle, iconDescription, iconModifier, iconTint, composer, 432, 0);
            } else {
                ((ComposerImpl) composer).P();
            }
            return Unit.a;
        };

    public static final Function2<Composer, Integer, kotlin.Unit> minusLabelContent =
        (composer, changed) -> {
            if ((changed & 3) != 2 || !((ComposerImpl) composer).C()) {
                // U+2212 is the Unicode minus sign, not the ASCII hyphen; the style comes from
                // field h of the i5_2 that ComposerImpl.l(j5_2.a) returns.
                String           minusSign     = "\u2212";
                e1_2             hLocal        = j5_2.a;
                var              minusTextStyle = ((i5_2) ((ComposerImpl) composer).l(hLocal)).h;
                int              fontSize = ((22 - 6) & 0x0E) | 6;
                // The style fills the slot the plain labels leave null, and the last argument is
                // 65534 instead of 131070.
                C4_2.b(minusSign, null, 0L, 0L, null, null, null,
                          0L, null, null, 0L, 0, false, 0, 0, null,
                          minusTextStyle, composer, fontSize, 0, 65534);
            } else {
                ((ComposerImpl) composer).P();
            }
            return Unit.a;
        };

    /**
     * Mirrors minusLabelContent with an ASCII plus and the same field h style.
     */
    public static final Function2<Composer, Integer, kotlin.Unit> plusLabelContent =
        (composer, changed) -> {
            if ((changed & 3) != 2 || !((ComposerImpl) composer).C()) {
                String           plusSign      = "+";
                e1_2             hLocal        = j5_2.a;
                var              plusTextStyle  = ((i5_2) ((ComposerImpl) composer).l(hLocal)).h;
                int              fontSize = ((22 - 6) & 0x0E) | 6;
                C4_2.b(plusSign, null, 0L, 0L, null, null, null,
                          0L, null, null, 0L, 0, false, 0, 0, null,
                          plusTextStyle, composer, fontSize, 0, 65534);
            } else {
                ((ComposerImpl) composer).P();
            }
            return Unit.a;
        };
    /**
     * Uses the same Strings.v() d value as the back and return lambdas; only the label differs.
     */
    public static final Function2<Composer, Integer, kotlin.Unit> previousSectionButtonContent =
        (composer, changed) -> {
            if ((changed & 3) != 2 || !((ComposerImpl) composer).C()) {
                String prevLabel = "Section précédente";
                d           prevText  = Strings.v();
                U1_2.a(prevText, prevLabel, null, 0, composer, 48, 12);
            } else {
                ((ComposerImpl) composer).P();
            }
            return Unit.a;
        };

    /**
     * Its int starts from 23 yet still yields 6: 23 - 6 = 17, 17 & 0x0E = 0, then 0 | 6 = 6.
     */
    public static final Function2<Composer, Integer, kotlin.Unit> searchPromptContent =
        (composer, changed) -> {
            if ((changed & 3) != 2 || !((ComposerImpl) composer).C()) {
                String searchPrompt = "Rechercher un papillon";
                int    fontSize     = ((23 - 6) & 0x0E) | 6;
                C4_2.b(searchPrompt, null, 0L, 0L, null, null, null,
                          0L, null, null, 0L, 0, false, 0, 0, null,
                          null, composer, fontSize, 0, 131070);
            } else {
                ((ComposerImpl) composer).P();
            }
            return Unit.a;
        };

    public static final Function2<Composer, Integer, kotlin.Unit> searchPlaceholderContent =
        (composer, changed) -> {
            if ((changed & 3) != 2 || !((ComposerImpl) composer).C()) {
                String placeholder = "Nom vernaculaire ou latin…";
                int    fontSize    = ((22 - 6) & 0x0E) | 6;
                C4_2.b(placeholder, null, 0L, 0L, null, null, null,
                          0L, null, null, 0L, 0, false, 0, 0, null,
                          null, composer, fontSize, 0, 131070);
            } else {
                ((ComposerImpl) composer).P();
            }
            return Unit.a;
        };

    /**
     * Pairs "Fermer" with RemoveIcons.v(), the d value deleteIconButtonContent also uses, but
     * passes no modifier and 0 as the fourth argument.
     */
    public static final Function2<Composer, Integer, kotlin.Unit> closeButtonContent =
        (composer, changed) -> {
            if ((changed & 3) != 2 || !((ComposerImpl) composer).C()) {
                String      closeLabel = "Fermer";
                d           closeIcon  = RemoveIcons.v();
                U1_2.a(closeIcon, closeLabel, null, 0, composer, 48, 12);
            } else {
                ((ComposerImpl) composer).P();
            }
            return Unit.a;
        };

    /**
     * Same output as backButtonContent, but it is a separate object, so a_2 wrappers built from
     * the two fields never share a lambda.
     */
    public static final Function2<Composer, Integer, kotlin.Unit> returnButtonContent =
        (composer, changed) -> {
            if ((changed & 3) != 2 || !((ComposerImpl) composer).C()) {
                String returnLabel = "Retour";
                d            returnText  = Strings.v();
                U1_2.a(returnText, returnLabel, null, 0, composer, 48, 12);
            } else {
                ((ComposerImpl) composer).P();
            }
            return Unit.a;
        };

    /**
     * Reads field o rather than h from the i5_2 value. Its int starts from 10: 10 - 6 = 4, 4 &
     * 0x0E = 4, 4 | 6 = 6, so it matches the others.
     */
    public static final Function2<Composer, Integer, kotlin.Unit> forcedLabelContent =
        (composer, changed) -> {
            if ((changed & 3) != 2 || !((ComposerImpl) composer).C()) {
                String           forcedLabel   = "Forcé";
                e1_2             hLocal        = j5_2.a;
                var              forcedStyle   = ((i5_2) ((ComposerImpl) composer).l(hLocal)).o;
                int              fontSize = ((10 - 6) & 0x0E) | 6;
                C4_2.b(forcedLabel, null, 0L, 0L, null, null, null,
                          0L, null, null, 0L, 0, false, 0, 0, null,
                          forcedStyle, composer, fontSize, 0, 65534);
            } else {
                ((ComposerImpl) composer).P();
            }
            return Unit.a;
        };
}
