/*
 * Draws one fixed piece of form content (a text label, a placeholder sample or an icon button),
 * chosen by an integer id stored at construction. The shared instances declared as constants are
 * wrapped by the ComposableBlock holders of the observation and relevé screens, and Compose calls
 * invoke with a composer and a changed mask. invoke switches on the id, and each branch either
 * skips to the end of its group when Compose reports nothing changed or makes exactly one
 * AppText.text or ActionButton.icon call. Several ids give identical output, and any id without
 * its own case falls to the default text.
 */
package app.releve.ui;

import material.ActionButton;
import material.AppText;
import material.AppTextStyles;
import material.AppTypography;
import material.ItemKey;
import material.LocalTextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import ui.Alignment2;

import icons.AppIcons;

import navigation.Strings;

import db.DbUtil;

import app.ui.ComposeHelpers;

import layout.FillWidth;

/**
 * Instances carry no state besides id, so one instance can be shared by any number of blocks and
 * invoked repeatedly. Ids 0 to 25 each have a dedicated case.
 */
public final class ObservationFormTextLambda implements Function2 {
    /**
     * Id 10 prints the literal "11:00" and is wrapped by elevenHourLambda.
     */
    public static final ObservationFormTextLambda ELEVEN_HOUR_TEXT = new ObservationFormTextLambda(10);
    public static final ObservationFormTextLambda OBSERVER_LABEL = new ObservationFormTextLambda(11);
    public static final ObservationFormTextLambda TEMPERATURE_LABEL = new ObservationFormTextLambda(12);
    public static final ObservationFormTextLambda CONDITIONS_LABEL = new ObservationFormTextLambda(13);
    public static final ObservationFormTextLambda VEGETATION_PLACEHOLDER = new ObservationFormTextLambda(14);
    public static final ObservationFormTextLambda FIELDS_REMARKS_LABEL = new ObservationFormTextLambda(15);
    /**
     * Id 16 is the only icon case that passes its own size and tint.
     */
    public static final ObservationFormTextLambda DELETE_ICON = new ObservationFormTextLambda(16);
    /**
     * Id 17 is the only text case that passes a style; see the emoji branch.
     */
    public static final ObservationFormTextLambda SQUARE_EMOJI = new ObservationFormTextLambda(17);
    public static final ObservationFormTextLambda FIELDS_SAVE_ICON = new ObservationFormTextLambda(18);
    public static final ObservationFormTextLambda ADD_OBSERVATION_ICON = new ObservationFormTextLambda(19);
    /**
     * Ids 1, 7, 9 and 25 all draw the same back icon described as "Retour". Each has its own
     * branch, so changing one of them leaves the others as they are.
     */
    public static final ObservationFormTextLambda SCREEN_BACK_ICON = new ObservationFormTextLambda(1);
    /**
     * Ids 2 and 18 both draw the save icon described as "Enregistrer".
     */
    public static final ObservationFormTextLambda SCREEN_SAVE_ICON = new ObservationFormTextLambda(2);
    /**
     * Id 3 prints "Effectif *". Id 26 has no case of its own, so it reaches the default branch and
     * prints "Effectif" without the asterisk.
     */
    public static final ObservationFormTextLambda HEADCOUNT_REQUIRED_LABEL = new ObservationFormTextLambda(3);
    public static final ObservationFormTextLambda TIME_LABEL = new ObservationFormTextLambda(4);
    public static final ObservationFormTextLambda TIME_PLACEHOLDER = new ObservationFormTextLambda(5);
    /**
     * Ids 6 and 15 both print "Remarques".
     */
    public static final ObservationFormTextLambda SCREEN_REMARKS_LABEL = new ObservationFormTextLambda(6);
    public static final ObservationFormTextLambda RELEVE_BACK_ICON = new ObservationFormTextLambda(7);
    /**
     * Ids 8 and 19 both use DbUtil.addIcon but have different description texts.
     */
    public static final ObservationFormTextLambda NEW_RELEVE_ICON = new ObservationFormTextLambda(8);
    public static final ObservationFormTextLambda FIELDS_BACK_ICON = new ObservationFormTextLambda(9);
    /**
     * Id 0 prints the title "Nouvelle observation".
     */
    public static final ObservationFormTextLambda NEW_OBSERVATION_TITLE = new ObservationFormTextLambda(0);
    public static final ObservationFormTextLambda DATE_LABEL = new ObservationFormTextLambda(20);
    public static final ObservationFormTextLambda DATE_PLACEHOLDER = new ObservationFormTextLambda(21);
    public static final ObservationFormTextLambda START_TIME_LABEL = new ObservationFormTextLambda(22);
    public static final ObservationFormTextLambda START_TIME_PLACEHOLDER = new ObservationFormTextLambda(23);
    public static final ObservationFormTextLambda END_TIME_LABEL = new ObservationFormTextLambda(24);
    public static final ObservationFormTextLambda BACK_ICON = new ObservationFormTextLambda(25);
    /**
     * Id 26 is handled by the default branch, as would be any id outside 0 to 25.
     */
    public static final ObservationFormTextLambda HEADCOUNT_LABEL = new ObservationFormTextLambda(26);
    /**
     * Read only by the switch in invoke and never changed after construction.
     */
    public final int id;

    public ObservationFormTextLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Each case returns directly, so no id falls through into another.
        switch (this.id) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Skip test repeated in every branch. Only when the low two bits of changed equal
                // 2 and the composer is skipping does it jump to the group end, keeping the
                // content emitted before. Example: changed 6 gives 6 & 3 = 2, so a skipping
                // composer skips; changed 5 gives 1, so the text is drawn again.
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl.getSkipping()) {
                    // Plain text call: null for every optional slot, style included, and the
                    // trailing arguments 6, 0 and 131070 that every plain text case shares.
                    AppText.text("Nouvelle observation", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl2.getSkipping()) {
                    // Call pattern shared by the back, save and add buttons: icon, description,
                    // null, 0L, then 48 and 12.
                    ActionButton.icon(Strings.backIcon(), "Retour", null, 0L, composer, 48, 12);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl3.getSkipping()) {
                    ActionButton.icon(AppIcons.saveIcon(), "Enregistrer", null, 0L, composer, 48, 12);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ComposerImpl composerImpl4 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl4.getSkipping()) {
                    // The asterisk is part of the literal text; no separate marker is drawn.
                    AppText.text("Effectif *", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ComposerImpl composerImpl5 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl5.getSkipping()) {
                    // Id 4 prints "Heure", a different literal from ids 22 ("Heure début") and 24
                    // ("Heure fin").
                    AppText.text("Heure", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                ComposerImpl composerImpl6 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl6.getSkipping()) {
                    // Fixed sample time "09:14" for id 5. It is a literal and is not read from any
                    // clock or state.
                    AppText.text("09:14", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ComposerImpl composerImpl7 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl7.getSkipping()) {
                    AppText.text("Remarques", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                ComposerImpl composerImpl8 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl8.getSkipping()) {
                    ActionButton.icon(Strings.backIcon(), "Retour", null, 0L, composer, 48, 12);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ComposerImpl composerImpl9 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl9.getSkipping()) {
                    // Described as "Nouveau relevé" and wrapped by newReleveButtonLambda.
                    ActionButton.icon(DbUtil.addIcon(), "Nouveau relevé", null, 0L, composer, 48, 12);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                ComposerImpl composerImpl10 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl10.getSkipping()) {
                    ActionButton.icon(Strings.backIcon(), "Retour", null, 0L, composer, 48, 12);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                ComposerImpl composerImpl11 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl11.getSkipping()) {
                    // Literal time text that does not depend on any state. Changing it changes
                    // every block that wraps id 10.
                    AppText.text("11:00", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                ComposerImpl composerImpl12 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl12.getSkipping()) {
                    AppText.text("Observateur", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                ComposerImpl composerImpl13 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl13.getSkipping()) {
                    // The degree sign and unit are part of the hard-coded literal, as with every
                    // text here.
                    AppText.text("Température (°C)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                ComposerImpl composerImpl14 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl14.getSkipping()) {
                    AppText.text("Conditions terrain", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                ComposerImpl composerImpl15 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl15.getSkipping()) {
                    // Id 14 prints a long sample text, so the block wrapping it shows example
                    // conditions rather than a field name.
                    AppText.text("Herbe haute, sol humide, végétation dense…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                ComposerImpl composerImpl16 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl16.getSkipping()) {
                    AppText.text("Remarques", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                ComposerImpl composerImpl17 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl17.getSkipping()) {
                    // Delete icon from ComposeHelpers, sized 18 through FillWidth.size on
                    // Alignment2.INSTANCE and tinted with iconTint from the AppTypography provided
                    // under ItemKey. It passes 432 and 0 as trailing arguments, unlike the other
                    // icon cases.
                    androidx.compose.ui.graphics.vector.ImageVector deleteIcon = ComposeHelpers.getDeleteIcon();
                    Alignment2 modifier = Alignment2.INSTANCE;
                    ActionButton.icon(deleteIcon, "Supprimer", FillWidth.size(modifier, 18), ((AppTypography) composerImpl17.consume(ItemKey.key)).iconTint, composer, 432, 0);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                ComposerImpl composerImpl18 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl18.getSkipping()) {
                    // The emoji uses emojiStyle from the AppTextStyles under LocalTextStyle, and
                    // its trailing 65534 differs from the 131070 of the plain text cases.
                    AppText.text("🟫", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTextStyles) composerImpl18.consume(LocalTextStyle.key)).emojiStyle, composer, 6, 0, 65534);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                ComposerImpl composerImpl19 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl19.getSkipping()) {
                    // Same call as case 2, so both save buttons look identical.
                    ActionButton.icon(AppIcons.saveIcon(), "Enregistrer", null, 0L, composer, 48, 12);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                ComposerImpl composerImpl20 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl20.getSkipping()) {
                    // Same add icon as id 8, but described as "Ajouter une observation".
                    ActionButton.icon(DbUtil.addIcon(), "Ajouter une observation", null, 0L, composer, 48, 12);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                ComposerImpl composerImpl21 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl21.getSkipping()) {
                    // Id 20 prints "Date *" with the asterisk inside the literal, as id 3 does.
                    AppText.text("Date *", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                ComposerImpl composerImpl22 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl22.getSkipping()) {
                    // Id 21 prints the literal date pattern "AAAA-MM-JJ".
                    AppText.text("AAAA-MM-JJ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                ComposerImpl composerImpl23 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl23.getSkipping()) {
                    AppText.text("Heure début", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                ComposerImpl composerImpl24 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl24.getSkipping()) {
                    // Id 23 prints the literal "08:30"; endTimeValueLambda is the block that wraps
                    // it.
                    AppText.text("08:30", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                ComposerImpl composerImpl25 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl25.getSkipping()) {
                    // Id 24 prints "Heure fin" and is wrapped by endTimeLabelLambda.
                    AppText.text("Heure fin", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                ComposerImpl composerImpl26 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl26.getSkipping()) {
                    // Fourth copy of the back icon branch, reached through BACK_ICON.
                    ActionButton.icon(Strings.backIcon(), "Retour", null, 0L, composer, 48, 12);
                } else {
                    composerImpl26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Catches id 26 and any other id without a case, so an unexpected id still renders
            // "Effectif" instead of failing.
            default:
                ComposerImpl composerImpl27 = (ComposerImpl) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerImpl27.getSkipping()) {
                    AppText.text("Effectif", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
