/*
 * One Function2 class draws any of twenty fixed labels for the counting and point screens; the int
 * given at construction chooses which. The static constants below create one instance per case,
 * and the three holder classes wrap them in U.a_2 values. On each call, invoke applies the Compose
 * skip check to the change mask. It then either calls U1_2.a with a value from J2.g_2, u0_2 or
 * Y2.b_2 plus a string or null, or calls C4_2.b with a literal string.
 */
package app.ui.comptage;

import J.C4_2;
import J.U1_2;
import m3.u0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLabelContent implements Function2 {
    /**
     * Each constant's number is the switch case it selects, and only that number decides what is
     * drawn. Renumbering a constant changes every holder value built from it.
     */
    public static final ScreenLabelContent BACK_LABEL = new ScreenLabelContent(0);
    public static final ScreenLabelContent ADD_SPECIES_LABEL = new ScreenLabelContent(1);
    public static final ScreenLabelContent SEARCH_LABEL = new ScreenLabelContent(2);
    public static final ScreenLabelContent SPECIES_LABEL = new ScreenLabelContent(3);
    public static final ScreenLabelContent HOME_LABEL = new ScreenLabelContent(4);
    public static final ScreenLabelContent ADD_SPECIES_TITLE = new ScreenLabelContent(5);
    public static final ScreenLabelContent AIR_TEMPERATURE_LABEL = new ScreenLabelContent(6);
    public static final ScreenLabelContent VISIBILITY_LABEL = new ScreenLabelContent(7);
    public static final ScreenLabelContent DISTANCE_HINT_LABEL = new ScreenLabelContent(8);
    public static final ScreenLabelContent WEATHER_NOTES_LABEL = new ScreenLabelContent(9);
    /**
     * BACK_LABEL_ALT (10) and BACK_LABEL_THIRD (18) make exactly the same call as BACK_LABEL (0).
     * They remain separate objects, one per holder class.
     */
    public static final ScreenLabelContent BACK_LABEL_ALT = new ScreenLabelContent(10);
    public static final ScreenLabelContent SAVE_LABEL = new ScreenLabelContent(11);
    public static final ScreenLabelContent POINT_NAME_LABEL = new ScreenLabelContent(12);
    public static final ScreenLabelContent PLACE_HINT_LABEL = new ScreenLabelContent(13);
    public static final ScreenLabelContent ALTITUDE_LABEL = new ScreenLabelContent(14);
    public static final ScreenLabelContent DESCRIPTION_LABEL = new ScreenLabelContent(15);
    public static final ScreenLabelContent PANORAMA_LABEL = new ScreenLabelContent(16);
    public static final ScreenLabelContent REMARKS_LABEL = new ScreenLabelContent(17);
    public static final ScreenLabelContent BACK_LABEL_THIRD = new ScreenLabelContent(18);
    public static final ScreenLabelContent NEW_POINT_TITLE = new ScreenLabelContent(19);

    // Selects which label this instance draws.
    public final int classId;

    /**
     * Any int is accepted. Every value outside 0 to 18 reaches the default case.
     */
    public ScreenLabelContent(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // o1 is the Compose change mask, and only its low two bits are tested below.
        int i = ((Number) o1).intValue();
        switch (this.classId) {
            case 0:
                // A value of 2 in the low bits, together with a skipping composer, means the
                // inputs are unchanged. skipToGroupEnd then keeps the earlier output and the body
                // does not run again. Every case repeats this same check before drawing.
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Used by ScreenActionsHolder.backIcon. It passes J2.g_2.v() and "Retour" to
                // U1_2.a, and cases 10 and 18 repeat this call.
                U1_2.a(J2.g_2.v(), "Retour", null, 0L, composer, 48, 12);
                return Unit.INSTANCE;
            case 1:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Reached from ScreenActionsHolder.addSpeciesTitle, not from addSpeciesIcon. It
                // passes the longer text "Ajouter une espèce" to C4_2.b.
                C4_2.b("Ajouter une espèce", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 2:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Used by ScreenActionsHolder.searchLabel. It is a plain C4_2.b call with a fixed
                // string.
                C4_2.b("Rechercher", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 3:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Used by speciesIcon. This is the only U1_2.a case that passes null instead of a
                // string.
                U1_2.a(J2.g_2.y(), null, null, 0L, composer, 48, 12);
                return Unit.INSTANCE;
            case 4:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Used by homeIcon. It passes J2.g_2.x() with "Accueil".
                U1_2.a(J2.g_2.x(), "Accueil", null, 0L, composer, 48, 12);
                return Unit.INSTANCE;
            case 5:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Used by addSpeciesIcon. It passes u0_2.H() with "Ajouter espèce"; the default
                // case passes the same u0_2.H() value with "Nouveau point".
                U1_2.a(u0_2.H(), "Ajouter espèce", null, 0L, composer, 48, 12);
                return Unit.INSTANCE;
            case 6:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Used by airTemperatureLabel. The unit is part of the literal text.
                C4_2.b("T° air °C", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 7:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Used by visibilityLabel. The kilometre unit is part of the text.
                C4_2.b("Visibilité (km)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 8:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl9 = (ComposerImpl) composer;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Used by distanceHint. The example values are part of a fixed string, not
                // computed.
                C4_2.b("Ex: 5, 10, 20…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 9:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl10 = (ComposerImpl) composer;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Used by weatherNotesLabel. It differs from case 17 only by the added word
                // "météo".
                C4_2.b("Remarques météo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 10:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl11 = (ComposerImpl) composer;
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Used by EspeceActionsHolder.backIcon. The call is identical to case 0.
                U1_2.a(J2.g_2.v(), "Retour", null, 0L, composer, 48, 12);
                return Unit.INSTANCE;
            case 11:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl12 = (ComposerImpl) composer;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Used by EspeceActionsHolder.saveIcon. It is the only case that takes its first
                // argument from Y2.b_2.
                U1_2.a(Y2.b_2.A(), "Enregistrer", null, 0L, composer, 48, 12);
                return Unit.INSTANCE;
            case 12:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl13 = (ComposerImpl) composer;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Used by pointNameLabel. The asterisk is part of the literal string.
                C4_2.b("Nom du point *", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 13:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl14 = (ComposerImpl) composer;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Used by placeHint. The place names are fixed example text.
                C4_2.b("Ex: Col de l'Escrinet, Pointe de Grave…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 14:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl15 = (ComposerImpl) composer;
                    if (composerImpl15.getSkipping()) {
                        composerImpl15.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Used by altitudeLabel. The metre unit is part of the text.
                C4_2.b("Altitude (m)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 15:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl16 = (ComposerImpl) composer;
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Used by descriptionLabel.
                C4_2.b("Description / champ de vision", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 16:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl17 = (ComposerImpl) composer;
                    if (composerImpl17.getSkipping()) {
                        composerImpl17.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Used by panoramaHint. The whole example sentence is one literal.
                C4_2.b("Panorama 180° N-S, vue sur la plaine…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 17:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl18 = (ComposerImpl) composer;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Used by remarksLabel. It is the general remarks text, separate from case 9.
                C4_2.b("Remarques", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 18:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl19 = (ComposerImpl) composer;
                    if (composerImpl19.getSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Used by SecondaryActionsHolder.backIcon. This is the third copy of case 0's
                // call.
                U1_2.a(J2.g_2.v(), "Retour", null, 0L, composer, 48, 12);
                return Unit.INSTANCE;
            // Reached by NEW_POINT_TITLE (19) and by any other unlisted int. For example, new
            // ScreenLabelContent(-1) also draws "Nouveau point".
            default:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl20 = (ComposerImpl) composer;
                    if (composerImpl20.getSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                U1_2.a(u0_2.H(), "Nouveau point", null, 0L, composer, 48, 12);
                return Unit.INSTANCE;
        }
    }
}
