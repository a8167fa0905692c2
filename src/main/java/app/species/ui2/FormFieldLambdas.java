/*
 * Supplies thirty stateless composable content blocks through one Function2 class. Each shared
 * instance carries an index, and invoke switches on it to emit a single label, hint, icon button
 * or warning. The caller passes the Composer and the change flags as the two arguments. invoke
 * either renders its block or, when the flags' low two bits equal 2 and the composer is skipping,
 * jumps to the group end. Plain labels go through AppText.render with default styling, buttons
 * through ActionButton.render, and the delete button and the two warnings read theme values from
 * composition locals.
 */
package app.species.ui2;

import J.j5_2;
import M.e1_2;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import db.DbUtil;
import graphics.ColorUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import resources.Strings;
import J.ActionButton;
import theme.AppText;
import theme.AppTextStyles;
import theme.AppTypography;
import theme.ItemKey;
import app.ui.ComposeHelpers;

/**
 * One class stands in for many lambdas: the index field alone decides which branch of invoke runs,
 * so the instances below differ only in that number and hold no other state.
 */
public final class FormFieldLambdas implements Function2 {
    /**
     * Indices run 0 to 29 in declaration order; BackButton and BackButtonAlt (0 and 20) render the
     * same button, as do RemarksLabel and RemarksLabelAlt (8 and 24) and the two date hints (11
     * and 13).
     */
    public static final FormFieldLambdas BackButton = new FormFieldLambdas(0);
    public static final FormFieldLambdas DeleteButton = new FormFieldLambdas(1);
    public static final FormFieldLambdas AddSpeciesDialog = new FormFieldLambdas(2);
    public static final FormFieldLambdas EmptyIcon = new FormFieldLambdas(3);
    public static final FormFieldLambdas SpeciesLabel = new FormFieldLambdas(4);
    public static final FormFieldLambdas NightContactsLabel = new FormFieldLambdas(5);
    public static final FormFieldLambdas ConfidenceLabel = new FormFieldLambdas(6);
    public static final FormFieldLambdas DoubtfulLabel = new FormFieldLambdas(7);
    public static final FormFieldLambdas RemarksLabel = new FormFieldLambdas(8);
    public static final FormFieldLambdas NewSessionLabel = new FormFieldLambdas(9);
    public static final FormFieldLambdas PoseDateLabel = new FormFieldLambdas(10);
    public static final FormFieldLambdas PoseDateHint = new FormFieldLambdas(11);
    public static final FormFieldLambdas WithdrawalDateLabel = new FormFieldLambdas(12);
    public static final FormFieldLambdas WithdrawalDateHint = new FormFieldLambdas(13);
    public static final FormFieldLambdas StartTempLabel = new FormFieldLambdas(14);
    public static final FormFieldLambdas MinTempLabel = new FormFieldLambdas(15);
    public static final FormFieldLambdas WindLabel = new FormFieldLambdas(16);
    public static final FormFieldLambdas HumidityLabel = new FormFieldLambdas(17);
    public static final FormFieldLambdas MeshCodeLabel = new FormFieldLambdas(18);
    public static final FormFieldLambdas PointNumberLabel = new FormFieldLambdas(19);
    public static final FormFieldLambdas BackButtonAlt = new FormFieldLambdas(20);
    public static final FormFieldLambdas ZoneHint = new FormFieldLambdas(21);
    public static final FormFieldLambdas PassageLabel = new FormFieldLambdas(22);
    public static final FormFieldLambdas CountHint = new FormFieldLambdas(23);
    public static final FormFieldLambdas RemarksLabelAlt = new FormFieldLambdas(24);
    public static final FormFieldLambdas WindWarning = new FormFieldLambdas(25);
    public static final FormFieldLambdas TempWarning = new FormFieldLambdas(26);
    public static final FormFieldLambdas SerialLabel = new FormFieldLambdas(27);
    public static final FormFieldLambdas SerialExampleLabel = new FormFieldLambdas(28);
    public static final FormFieldLambdas ModelLabel = new FormFieldLambdas(29);
    /**
     * Set once by the constructor; any value not matched by cases 0 to 28 falls to the default
     * branch, so 29, and equally -1 or 99, renders the "Modèle" label.
     */
    public final int index;

    /**
     * No range check is made here; an out-of-range index is not rejected but reaches the default
     * branch of invoke.
     */
    public FormFieldLambdas(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits are tested: for intValue 6, 6 & 3 = 2, so the block may be
        // skipped; for 0 or 3 the result differs from 2 and the block renders regardless of
        // skipping.
        int intValue = ((Number) obj2).intValue();
        // Each index emits one fixed piece of content; it is skipped when the composer allows skipping.
        switch (this.index) {
            case 0:
                // Renders when the low bits are not 2 or the composer is not skipping; otherwise
                // skipToGroupEnd leaves the content this group emitted on an earlier composition
                // in place, so nothing is emitted again.
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Passes the back icon with "Retour" and 0L in the color slot that case 1
                    // fills; the trailing 48, 12 repeat in the other plain buttons (cases 3 and
                    // 20).
                    ActionButton.render(Strings.backIcon(), "Retour", null, 0L, composer, 48, 12);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                // Every branch returns Unit.INSTANCE whether it rendered or skipped, so the caller
                // gets no signal of which happened.
                return Unit.INSTANCE;
            case 1:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ImageVector style = ComposeHelpers.getDeleteIcon();
                    e1_2 key = ItemKey.local;
                    // Unlike the other buttons, the delete button gets a color: deleteColor from
                    // the AppTypography read through ItemKey.local, passed through
                    // ColorUtil.withAlpha with 0.6f; its last int is 4 rather than 12.
                    long triadic = ColorUtil.withAlpha(((AppTypography) ((ComposerImpl) composer).consume(key)).deleteColor, 0.6f);
                    ActionButton.render(style, "Supprimer", null, triadic, composer, 48, 4);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Plain text labels share one call shape: only the string changes, every
                    // styling slot is null, 0, 0L or false, and the trailing 6, 0, 131070 repeat
                    // across all of them in this class.
                    AppText.render("Ajouter espèce", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // An icon-only button: null text, null modifier and the icon from
                    // DbUtil.icon(); the default branch of SessionLambdas makes the same call.
                    ActionButton.render(DbUtil.icon(), null, null, 0L, composer, 48, 12);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.render("Espèce", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The asterisk is part of the displayed string, as in "N° série *" below;
                    // nothing in this block checks that a value is entered.
                    AppText.render("Nb contacts/nuit *", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.render("Confiance", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Shows example values as plain text only; no choice list is built here.
                    AppText.render("Sûre, Probable...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.render("Remarques", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                // FormActionCache's NewSessionAction wraps CoroutinesRoomExecutor.NewSession, not
                // this instance.
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.render("Nouvelle session", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.render("Date pose", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Shows the date pattern as plain text; no parsing or validation happens here,
                    // and case 13 renders the identical string.
                    AppText.render("AAAA-MM-JJ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.render("Date retrait", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.render("AAAA-MM-JJ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Units are part of the label strings (°C, km/h, %); this class converts no
                    // values.
                    AppText.render("T° début (°C)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.render("T° min (°C)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The wind and temperature labels relate in wording to the warnings in cases
                    // 25 and 26, but this class decides nothing about when a warning appears; it
                    // only renders whichever instance is invoked.
                    AppText.render("Vent (km/h)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.render("Humidité (%)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.render("Code maille", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.render("N° point", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Same call as case 0, so BackButtonAlt and BackButton produce identical
                    // output.
                    ActionButton.render(Strings.backIcon(), "Retour", null, 0L, composer, 48, 12);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The zone and count hints (cases 21 and 23) show example values, including
                    // the ellipsis character, as literal text.
                    AppText.render("Z1, A1…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.render("Passage", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.render("1, 2…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Same string and call as case 8.
                    AppText.render("Remarques", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Warnings get a modifier from a_2.k with 12, a text style from the LocalTextStyle.key
                    // composition value and a color from ItemKey.local. The plain labels leave all
                    // three at their defaults. Both composition values are read on every
                    // composition.
                    Modifier modifier = a_2.k(Modifier.Companion, 12);
                    androidx.compose.runtime.CompositionLocal key2 = theme.LocalTextStyle.key;
                    TextStyle textStyle = ((AppTextStyles) ((ComposerImpl) composer).consume(key2)).warningStyle;
                    e1_2 key3 = ItemKey.local;
                    // Its trailing ints are 54, 0, 65528, not the 6, 0, 131070 used by the plain
                    // labels.
                    AppText.render("⚠️ Vent >15 km/h : l'activité des chiroptères peut être limitée aux zones abritées", modifier, ((AppTypography) ((ComposerImpl) composer).consume(key3)).warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65528);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Built like case 25, with the same modifier, style and color sources and the
                    // same trailing ints; only the message, about temperatures below 10°C,
                    // differs.
                    Modifier modifier2 = a_2.k(Modifier.Companion, 12);
                    androidx.compose.runtime.CompositionLocal key4 = theme.LocalTextStyle.key;
                    TextStyle textStyle2 = ((AppTextStyles) ((ComposerImpl) composer).consume(key4)).warningStyle;
                    e1_2 key5 = ItemKey.local;
                    AppText.render("⚠️ T° <10°C au coucher du soleil : activité chiroptères probablement limitée", modifier2, ((AppTypography) ((ComposerImpl) composer).consume(key5)).warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 54, 0, 65528);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.render("N° série *", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The example serial is hint text only; nothing here checks entered values
                    // against that shape.
                    AppText.render("Ex: SM4-12345", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Catches index 29 (ModelLabel) and every value not matched above, so an unexpected
            // index still renders "Modèle" and throws nothing.
            default:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AppText.render("Modèle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
