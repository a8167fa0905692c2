/*
 * Supplies the fixed pieces of the relevé screens as twenty singleton composable functions sharing
 * one class: French text labels, a placeholder example and icon buttons. Each singleton stores an
 * index, and invoke switches on it to pick what to draw. Text cases call AppText.render with only
 * the string set. Icon cases call ActionButton.render with an icon and an optional description.
 * Every case first checks the changed flags and the composer, so an unchanged call can be skipped.
 * LiveKeys and ExtraKeys wrap these singletons.
 */
package app.ui.releve;

import J.ActionButton;
import J.AppText;

import M.Composer;
import M.ComposerImpl;
import M.CompositionLocalKey;

import M4.Unit;

import m3.DbUtil;

import app.vector.ButtonStyle;

import app.ui.ComposeHelpers;

import Y.Alignment2;
import Y.Modifier3;

import b5.Function2;


public final class ScreenLambda implements Function2 {
    /**
     * Indices run 0 to 19 in declaration order with no gaps. A new singleton needs a matching case
     * before default; otherwise it draws the default icon.
     */
    public static final ScreenLambda ReturnNavigation = new ScreenLambda(0);
    public static final ScreenLambda ArbuLabel = new ScreenLambda(1);
    public static final ScreenLambda HerbLabel = new ScreenLambda(2);
    public static final ScreenLambda SyntaxonLabel = new ScreenLambda(3);
    public static final ScreenLambda ExLabel = new ScreenLambda(4);
    public static final ScreenLambda RemarquesLabel = new ScreenLambda(5);
    public static final ScreenLambda EspeceLabel = new ScreenLambda(6);
    public static final ScreenLambda NomScientifiqueLabel = new ScreenLambda(7);
    public static final ScreenLambda HomeNavigation = new ScreenLambda(8);
    public static final ScreenLambda DeleteAction = new ScreenLambda(9);
    public static final ScreenLambda AddSpeciesAction = new ScreenLambda(10);
    public static final ScreenLambda FallbackNavigation = new ScreenLambda(11);
    public static final ScreenLambda SurfaceLabel = new ScreenLambda(12);
    public static final ScreenLambda PenteLabel = new ScreenLambda(13);
    public static final ScreenLambda AltitudeLabel = new ScreenLambda(14);
    public static final ScreenLambda ArboLabel = new ScreenLambda(15);
    public static final ScreenLambda ReleveLabel = new ScreenLambda(16);
    public static final ScreenLambda ReturnNavigationAlt = new ScreenLambda(17);
    public static final ScreenLambda NewReleveAction = new ScreenLambda(18);
    public static final ScreenLambda FallbackNavigationAlt = new ScreenLambda(19);
    /**
     * 0 to 18 have their own case; 19 and any other value fall to the default branch.
     */
    public final int index;

    public ScreenLambda(int i) {
        this.index = i;
    }

    @Override // b5.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        ComposerImpl composer2;
        switch (this.index) {
            case 0:
                composer = (Composer) obj;
                // Skip rule shared by every case: low two bits equal to 2 plus a skipping composer
                // means nothing is redrawn. For example, flags 2 or 6 can skip, but flags 3
                // cannot.
                if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }
                // Back icon button with the description "Retour"; case 17 draws exactly the same
                // thing, so two singletons give identical output.
                ActionButton.render(J2.Strings.backIcon(), "Retour", null, 0L, (Composer) composer, 48, 12);
                break;
            case 1:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }
                // Text labels pass null or zero for every other AppText argument and use the same
                // trailing integers, so they differ only in the string shown.
                AppText.render("Arbu (m)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 6, 0, 131070);
                break;
            case 2:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }
                AppText.render("Herb (m)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 6, 0, 131070);
                break;
            case 3:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }
                AppText.render("Syntaxon", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 6, 0, 131070);
                break;
            case 4:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }
                // This case shows an example syntaxon name, not a field label.
                AppText.render("Ex: Mesobromion erecti", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 6, 0, 131070);
                break;
            case 5:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }
                AppText.render("Remarques", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 6, 0, 131070);
                break;
            case 6:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }
                // Literals such as "Espèce", "Pente (°)" and "Surface (m²)" contain non-ASCII
                // characters, so the source must be compiled with the encoding it is saved in, or
                // these labels will be garbled.
                AppText.render("Espèce", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 6, 0, 131070);
                break;
            case 7:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }
                AppText.render("Nom scientifique ou vernaculaire", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 6, 0, 131070);
                break;
            case 8:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }
                // Home icon button described as "Accueil", with the same trailing integers as the
                // back button.
                ActionButton.render(J2.Strings.homeIcon(), "Accueil", null, 0L, (Composer) composer, 48, 12);
                break;
            case 9:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }
                // Unlike the other icon cases, the delete button wraps its icon in a ButtonStyle,
                // builds a modifier through c_2.k with 18, and passes an explicit tint. It also
                // passes different trailing integers.
                ButtonStyle deleteIcon = new ButtonStyle(ComposeHelpers.getDeleteIcon());
                Y.q_2 alignment2 = Alignment2.INSTANCE;
                M.e1_2 itemKey = J.P0_2.a;
                final Y.q_2 modifierK = androidx.compose.foundation.layout.c_2.k(alignment2, 18);
                // The tint is the colour scheme's onSurfaceVariant at 60% alpha, read from the composition local, so
                // it follows whatever that local holds at this point in the tree.
                final long tint = f0.t_2.b(((J.N0_2) ((ComposerImpl) composer).l(itemKey)).s, 0.6f);
                // "Supprimer" is the description given with the icon; the modifier and tint
                // computed above are only used here.
                ActionButton.render(deleteIcon, "Supprimer", modifierK, tint, (Composer) composer, 432, 0);
                break;
            case 10:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }
                AppText.render("Ajouter espèce", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 6, 0, 131070);
                break;
            case 11:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }
                // Icon from DbUtil.defaultIcon() with no description. The default branch repeats
                // this call, so index 19 and any unknown index render the same icon.
                ActionButton.render(DbUtil.defaultIcon(), null, null, 0L, (Composer) composer, 48, 12);
                break;
            case 12:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }
                AppText.render("Surface (m²)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 6, 0, 131070);
                break;
            case 13:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }
                AppText.render("Pente (°)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 6, 0, 131070);
                break;
            case 14:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }
                AppText.render("Alt. (m)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 6, 0, 131070);
                break;
            case 15:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }
                AppText.render("Arbo (m)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 6, 0, 131070);
                break;
            case 16:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }
                // Screen title for the relevé list, wrapped by ExtraKeys.CoverKey.
                AppText.render("Relevés phytosociologiques", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 6, 0, 131070);
                break;
            case 17:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }
                // Same output as case 0; this singleton is the one wrapped by
                // ExtraKeys.ReturnAltKey, while case 0 is wrapped by LiveKeys.ArbuKey.
                ActionButton.render(J2.Strings.backIcon(), "Retour", null, 0L, (Composer) composer, 48, 12);
                break;
            case 18:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }
                // Label wrapped by ExtraKeys.NewReleveKey.
                AppText.render("Nouveau relevé", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 6, 0, 131070);
                break;
            default:
                composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (ComposerImpl) composer).getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                }
                ActionButton.render(DbUtil.defaultIcon(), null, null, 0L, (Composer) composer, 48, 12);
                break;
        }
        // Every branch, whether drawn or skipped, returns Unit.
        return Unit.INSTANCE;
    }
}
