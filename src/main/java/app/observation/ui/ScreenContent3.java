/*
 * Renders one fixed piece of screen content per instance. Each of the thirty shared singletons
 * carries an index, and invoke switches on it to emit a French text label with AppText.text, a
 * labelled or icon-only button with ActionButton.actionButton, or an emoji drawn in the emoji
 * style. Callers pass a Composer first and an int-valued Number second, which is why every branch
 * casts both arguments the same way. Every branch first runs the same skip check against the
 * composer, then makes one drawing call and returns Unit.INSTANCE. MeteoItems and InventoryItems
 * wrap many of these singletons in ComposableLambda instances.
 */
package app.observation.ui;

import alignment.Alignment2;
import androidx.compose.foundation.layout.c_2;
import icons.AppIcons;
import core.Unit;
import data.DbUtil;
import functions.Function2;
import J2.Strings;
import material.ActionButton;
import material.AppText;
import material.AppTextStyles;
import material.TextStyleLocals;
import runtime.Composer;
import runtime.ComposerImpl;

/**
 * Instances hold nothing but the index, so one singleton can be shared by every caller and invoked
 * repeatedly without state carrying over between calls.
 */
public final class ScreenContent3 implements Function2 {
    /**
     * Singletons are numbered 0 to 29 in declaration order. Index 29 has no case of its own and is
     * served by the default branch, so any index outside 0 to 28 also draws the target emoji.
     */
    public static final ScreenContent3 newInventoryTitleItem = new ScreenContent3(0);
    public static final ScreenContent3 pickDateTitleItem = new ScreenContent3(1);
    public static final ScreenContent3 durationLabelItem = new ScreenContent3(2);
    public static final ScreenContent3 observerLabelItem = new ScreenContent3(3);
    public static final ScreenContent3 airTempLabelItem = new ScreenContent3(4);
    public static final ScreenContent3 humidityLabelItem = new ScreenContent3(5);
    public static final ScreenContent3 waterTempLabelItem = new ScreenContent3(6);
    public static final ScreenContent3 subPlateTempLabelItem = new ScreenContent3(7);
    public static final ScreenContent3 visibilityLabelItem = new ScreenContent3(8);
    public static final ScreenContent3 visibilityHintItem = new ScreenContent3(9);
    public static final ScreenContent3 meteoNotesLabelItem = new ScreenContent3(10);
    public static final ScreenContent3 backLabelItem = new ScreenContent3(11);
    public static final ScreenContent3 remarksLabelItem = new ScreenContent3(12);
    public static final ScreenContent3 codeLabelItem = new ScreenContent3(13);
    public static final ScreenContent3 descriptionLabelItem = new ScreenContent3(14);
    public static final ScreenContent3 ridgeLabelItem = new ScreenContent3(15);
    public static final ScreenContent3 homeLabelItem = new ScreenContent3(16);
    public static final ScreenContent3 saveLabelItem = new ScreenContent3(17);
    public static final ScreenContent3 protocolPromptItem = new ScreenContent3(18);
    public static final ScreenContent3 saveIconItem = new ScreenContent3(19);
    public static final ScreenContent3 leadingIconItem = new ScreenContent3(20);
    public static final ScreenContent3 leadingIconAltItem = new ScreenContent3(21);
    public static final ScreenContent3 dateLabelItem = new ScreenContent3(22);
    public static final ScreenContent3 inventoriesTitleItem = new ScreenContent3(23);
    public static final ScreenContent3 backButtonItem = new ScreenContent3(24);
    public static final ScreenContent3 newInventoryButtonItem = new ScreenContent3(25);
    public static final ScreenContent3 backButtonAltItem = new ScreenContent3(26);
    public static final ScreenContent3 searchIconItem = new ScreenContent3(27);
    public static final ScreenContent3 speciesHistoryTitleItem = new ScreenContent3(28);
    public static final ScreenContent3 targetIconItem = new ScreenContent3(29);
    /**
     * Chooses the switch branch; it is set once in the constructor and never changes.
     */
    public final int index;

    /**
     * Any int is accepted; an index without a matching case falls into the default branch rather
     * than failing.
     */
    public ScreenContent3(int ordinal) {
        this.index = ordinal;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Assigned only by the two emoji branches, 27 and default; the text branches pass literals
        // directly.
        String value;
        switch (this.index) {
            case 0:
                // The casts are needed because Function2 passes plain Objects; a first argument
                // that is not a Composer, or a second that is not a Number, throws
                // ClassCastException.
                Composer composer = (Composer) obj;
                // Skip check repeated in every branch: the second argument is masked to its two
                // low bits, and only when they equal 2 is the composer asked whether it is
                // skipping. If it is, skipToGroupEnd closes the group and nothing is drawn. For
                // example, 2 or 6 masks to 2 and may skip, while 0, 1 or 3 always draws. The cast
                // to ComposerImpl means this path needs that concrete type.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Title text for a new inventory; the same words label the button drawn by case
                // 25, so a wording change belongs in both places.
                AppText.text("Nouvel inventaire", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Calendar-icon button for picking the date. Like every labelled button here, it
                // passes null and 0L as the third and fourth arguments and ends with the constants
                // 48 and 12.
                ActionButton.actionButton(Strings.calendarIcon(), "Choisir la date", null, 0L, composer2, 48, 12);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Duration label; the unit, minutes, exists only in this text.
                AppText.text("Durée (min)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Observer label, drawn with the same all-default AppText.text argument list as
                // every other plain text branch.
                AppText.text("Observateur", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Air temperature label; like the other measurement labels, it carries its unit,
                // degrees Celsius, in the text.
                AppText.text("T° air °C", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Humidity label, with the percent unit in the text.
                AppText.text("Humidité %", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Water temperature label. Its text marks the field as required for POP, but this
                // branch only displays that text and checks nothing.
                AppText.text("T° eau °C (POP obligatoire)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Label for the temperature under the plate, in degrees Celsius.
                AppText.text("T° sous plaque °C", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Visibility label in kilometres; case 9 holds the sample values that go with it.
                AppText.text("Visibilité (km)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Hint text with sample visibility values; the trailing ellipsis is one Unicode
                // character, not three dots.
                AppText.text("Ex: 5, 10, 20…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Weather-remarks label, separate from the general remarks label of case 12.
                AppText.text("Remarques météo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Back button with the back icon from Strings. Cases 24 and 26 draw the same
                // button under their own indices, so changing one branch leaves the others'
                // callers untouched.
                ActionButton.actionButton(Strings.backIcon(), "Retour", null, 0L, composer12, 48, 12);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // General remarks label.
                AppText.text("Remarques", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl14 = (ComposerImpl) composer14;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Code label.
                AppText.text("Code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl15 = (ComposerImpl) composer15;
                    if (composerImpl15.getSkipping()) {
                        composerImpl15.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Description label; the field is marked optional only in this text.
                AppText.text("Description (optionnel)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl16 = (ComposerImpl) composer16;
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Example description text ending in three separate dots, unlike the single
                // ellipsis character of case 9.
                AppText.text("Lisière chênaie, vue dégagée...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl17 = (ComposerImpl) composer17;
                    if (composerImpl17.getSkipping()) {
                        composerImpl17.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Home button built from the home icon in Strings and its label.
                ActionButton.actionButton(Strings.homeIcon(), "Accueil", null, 0L, composer17, 48, 12);
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl18 = (ComposerImpl) composer18;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Labelled save button; its icon comes from AppIcons rather than Strings, as the
                // back and home icons do.
                ActionButton.actionButton(AppIcons.saveIcon(), "Enregistrer", null, 0L, composer18, 48, 12);
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl19 = (ComposerImpl) composer19;
                    if (composerImpl19.getSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                AppText.text("Choisir un protocole", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131070);
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl20 = (ComposerImpl) composer20;
                    if (composerImpl20.getSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Icon-only save button. The label is null, the third argument is built by c_2.k
                // from Alignment2.center and 16, and the last constants are 432 and 8, shared by
                // all three icon-only branches.
                ActionButton.actionButton(AppIcons.saveIcon(), null, c_2.k(Alignment2.center, 16), 0L, composer20, 432, 8);
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl21 = (ComposerImpl) composer21;
                    if (composerImpl21.getSkipping()) {
                        composerImpl21.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Icon-only button using DbUtil.inventoryIcon, otherwise built exactly like case
                // 19.
                ActionButton.actionButton(DbUtil.inventoryIcon(), null, c_2.k(Alignment2.center, 16), 0L, composer21, 432, 8);
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl22 = (ComposerImpl) composer22;
                    if (composerImpl22.getSkipping()) {
                        composerImpl22.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same icon and arguments as case 19, so the two indices currently render alike.
                ActionButton.actionButton(AppIcons.saveIcon(), null, c_2.k(Alignment2.center, 16), 0L, composer22, 432, 8);
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl23 = (ComposerImpl) composer23;
                    if (composerImpl23.getSkipping()) {
                        composerImpl23.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Date label.
                AppText.text("Date", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 131070);
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl24 = (ComposerImpl) composer24;
                    if (composerImpl24.getSkipping()) {
                        composerImpl24.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Title of the inventories list.
                AppText.text("Inventaires", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 131070);
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl25 = (ComposerImpl) composer25;
                    if (composerImpl25.getSkipping()) {
                        composerImpl25.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Back button, identical to those of cases 11 and 26.
                ActionButton.actionButton(Strings.backIcon(), "Retour", null, 0L, composer25, 48, 12);
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl26 = (ComposerImpl) composer26;
                    if (composerImpl26.getSkipping()) {
                        composerImpl26.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // New-inventory button pairing the DbUtil inventory icon with its label.
                ActionButton.actionButton(DbUtil.inventoryIcon(), "Nouvel inventaire", null, 0L, composer26, 48, 12);
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl27 = (ComposerImpl) composer27;
                    if (composerImpl27.getSkipping()) {
                        composerImpl27.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Back button, identical to those of cases 11 and 24.
                ActionButton.actionButton(Strings.backIcon(), "Retour", null, 0L, composer27, 48, 12);
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl28 = (ComposerImpl) composer28;
                    if (composerImpl28.getSkipping()) {
                        composerImpl28.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Search emoji. Besides the style argument, its call differs from the plain labels
                // in the last argument: 65534 instead of 131070.
                value = "🔍";
                // The emoji is drawn with the style provided by the current composition
                AppText.text(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((AppTextStyles) ((ComposerImpl) composer28).consume(TextStyleLocals.styles)).emojiStyle, composer28, 6, 0, 65534);
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl29 = (ComposerImpl) composer29;
                    if (composerImpl29.getSkipping()) {
                        composerImpl29.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Title of the list of species from earlier visits.
                AppText.text("Espèces des passages précédents", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 6, 0, 131070);
                return Unit.INSTANCE;
            // Catches index 29 and any other index that has no case of its own.
            default:
                Composer composer30 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl30 = (ComposerImpl) composer30;
                    if (composerImpl30.getSkipping()) {
                        composerImpl30.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Target emoji, drawn like case 27. The consume call for the style needs the
                // composer cast to ComposerImpl.
                value = "🎯";
                AppText.text(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((AppTextStyles) ((ComposerImpl) composer30).consume(TextStyleLocals.styles)).emojiStyle, composer30, 6, 0, 65534);
                return Unit.INSTANCE;
        }
    }
}
