/*
 * Renders one fixed piece of form content per instance. The switch on $id either calls U1_2.a with
 * an icon from g_2 or u0_2 and a French description, or calls C4_2.b with a French label string.
 * Thirty static instances cover ids 0 to 29, and StationFormItems wraps ids 0 to 7. Each branch
 * first tests p2 and C() and calls P() instead of drawing when that test passes, then returns G.a.
 */
package app.zenviza;

import J.C4_2;
import J.U1_2;

import J2.g_2;

import M4.G;

import m3.u0_2;

import M.m_2;
import M.q_2;

// Content lambdas of the station and reading forms; the id selects an icon or a text.
public final class StationFormScreens implements b5.n_2 {
    /**
     * Ids 0, 8 and 20 all draw the g_2.v() icon with "Retour", so backButton, backButtonAlt and
     * backButtonThird give identical content.
     */
    public static final StationFormScreens backButton = new StationFormScreens(0);
    /**
     * Ids 1 and 14 both draw g_2.x() with "Accueil".
     */
    public static final StationFormScreens homeButton = new StationFormScreens(1);
    /**
     * Ids 2 and 15 share the u0_2.H() icon and differ only in their description: "Nouveau relevé"
     * versus "Nouvelle station".
     */
    public static final StationFormScreens newReleveTitle = new StationFormScreens(2);
    public static final StationFormScreens dateLabel = new StationFormScreens(3);
    public static final StationFormScreens levelLabel = new StationFormScreens(4);
    public static final StationFormScreens photoCountLabel = new StationFormScreens(5);
    public static final StationFormScreens remarksLabel = new StationFormScreens(6);
    public static final StationFormScreens tracesLabel = new StationFormScreens(7);
    public static final StationFormScreens backButtonAlt = new StationFormScreens(8);
    /**
     * Ids 9, 13, 18, 22, 25 and 28 draw example-style text, a list ending in an ellipsis or a
     * range, through the same C4_2.b call as the field labels.
     */
    public static final StationFormScreens cameraModelHint = new StationFormScreens(9);
    public static final StationFormScreens serialNumberLabel = new StationFormScreens(10);
    public static final StationFormScreens heightLabel = new StationFormScreens(11);
    /**
     * Ids 12 and 27 show the same text. Ids 13 and 28 differ only in the length of their list and
     * in their ellipsis.
     */
    public static final StationFormScreens targetSpeciesLabel = new StationFormScreens(12);
    public static final StationFormScreens forestCatLabel = new StationFormScreens(13);
    public static final StationFormScreens homeButtonAlt = new StationFormScreens(14);
    /**
     * Id 15 uses "Nouvelle station" as an icon description, while id 16 draws the same words as a
     * text label.
     */
    public static final StationFormScreens newStationTitle = new StationFormScreens(15);
    public static final StationFormScreens newStationLabel = new StationFormScreens(16);
    public static final StationFormScreens stationCodeLabel = new StationFormScreens(17);
    public static final StationFormScreens cameraExampleHint = new StationFormScreens(18);
    public static final StationFormScreens deviceModelLabel = new StationFormScreens(19);
    public static final StationFormScreens backButtonThird = new StationFormScreens(20);
    public static final StationFormScreens orientationLabel = new StationFormScreens(21);
    public static final StationFormScreens orientationRange = new StationFormScreens(22);
    public static final StationFormScreens fixationHeightLabel = new StationFormScreens(23);
    public static final StationFormScreens habitatLabel = new StationFormScreens(24);
    public static final StationFormScreens habitatExampleLabel = new StationFormScreens(25);
    public static final StationFormScreens trailDistanceLabel = new StationFormScreens(26);
    public static final StationFormScreens targetSpeciesLabel2 = new StationFormScreens(27);
    public static final StationFormScreens forestCatLabel2 = new StationFormScreens(28);
    /**
     * Id 29 has no case of its own. It is served by default, which shows "Remarques", the same
     * text as id 6.
     */
    public static final StationFormScreens remarksLabelDefault = new StationFormScreens(29);
    /**
     * Read on every invoke. Ids not matched by a case, such as 29 or a negative number, fall into
     * default.
     */
    public final int $id;

    public StationFormScreens(int id) {
        this.$id = id;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        // Every branch assigns G.a here just before returning, so the result never depends on what
        // was drawn.
        java.lang.Object obj;
        m_2 composer = (m_2) p1;
        // There are 29 explicit cases, 0 to 28, plus default. A new id needs both a case here and
        // a static instance above; without the case it shows "Remarques".
        switch (this.$id) {
            case 0: {
                // (p2 & 3) == 2 checks only the low two bits: 6 (binary 110) passes, while 3 or 7
                // do not. Only then is C() consulted, and P() replaces drawing only when it
                // returns true. Every case below repeats this same test.
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    // The icon branches are ids 0, 1, 2, 8, 14, 15 and 20. They pass the icon, a
                    // description, null, 0L and the integers 48 and 12 to U1_2.a.
                    U1_2.a(g_2.v(), "Retour", null, 0L, composer, 48, 12);
                }
                obj = G.a;
                return obj;
            }
            case 1: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    U1_2.a(g_2.x(), "Accueil", null, 0L, composer, 48, 12);
                }
                obj = G.a;
                return obj;
            }
            case 2: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    U1_2.a(u0_2.H(), "Nouveau relevé", null, 0L, composer, 48, 12);
                }
                obj = G.a;
                return obj;
            }
            case 3: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    // In the text branches only the string and the composer vary. The trailing 6,
                    // 0 and 131070 are the same in every case here, unlike the 0, 0, 131070 used
                    // by StatusLabelContent and FixationLabelContent.
                    C4_2.b("Date", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                obj = G.a;
                return obj;
            }
            case 4: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    // The % is literal text, because the string goes straight to C4_2.b and not
                    // through a formatter.
                    C4_2.b("Niveau (%)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                obj = G.a;
                return obj;
            }
            case 5: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    C4_2.b("Nb photos/vidéos estimé", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                obj = G.a;
                return obj;
            }
            case 6: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    C4_2.b("Remarques", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                obj = G.a;
                return obj;
            }
            case 7: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    // The ellipsis is a single … character, unlike the three dots used by ids 9,
                    // 13 and 18.
                    C4_2.b("Traces fraîches, chablis, dommages…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                obj = G.a;
                return obj;
            }
            case 8: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    // The same call as case 0, so a change to the back content must also be made
                    // in cases 0 and 20 to keep them alike.
                    U1_2.a(g_2.v(), "Retour", null, 0L, composer, 48, 12);
                }
                obj = G.a;
                return obj;
            }
            case 9: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    C4_2.b("Reconyx HP2X...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                obj = G.a;
                return obj;
            }
            case 10: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    // The "N°" and the accented letters in these labels are part of the literals,
                    // drawn as given.
                    C4_2.b("N° série", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                obj = G.a;
                return obj;
            }
            case 11: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    C4_2.b("Hauteur (cm)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                obj = G.a;
                return obj;
            }
            case 12: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    // The same text as case 27.
                    C4_2.b("Espèce(s) cible(s)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                obj = G.a;
                return obj;
            }
            case 13: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    C4_2.b("Chat forestier, Loutre...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                obj = G.a;
                return obj;
            }
            case 14: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    // The same icon and text as case 1.
                    U1_2.a(g_2.x(), "Accueil", null, 0L, composer, 48, 12);
                }
                obj = G.a;
                return obj;
            }
            case 15: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    // Shares u0_2.H() with case 2; only the description differs.
                    U1_2.a(u0_2.H(), "Nouvelle station", null, 0L, composer, 48, 12);
                }
                obj = G.a;
                return obj;
            }
            case 16: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    C4_2.b("Nouvelle station", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                obj = G.a;
                return obj;
            }
            case 17: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    // Only this label ends in an asterisk. The asterisk is plain text in the
                    // string.
                    C4_2.b("Code station *", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                obj = G.a;
                return obj;
            }
            case 18: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    C4_2.b("PP-01, CAM-Nord...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                obj = G.a;
                return obj;
            }
            case 19: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    C4_2.b("Modèle appareil", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                obj = G.a;
                return obj;
            }
            case 20: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    // The third copy of the back content, matching cases 0 and 8.
                    U1_2.a(g_2.v(), "Retour", null, 0L, composer, 48, 12);
                }
                obj = G.a;
                return obj;
            }
            case 21: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    // The unit and id 22's "0-360" are fixed strings. This class checks no range.
                    C4_2.b("Orientation (°)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                obj = G.a;
                return obj;
            }
            case 22: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    C4_2.b("0-360", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                obj = G.a;
                return obj;
            }
            case 23: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    C4_2.b("Hauteur de fixation (cm)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                obj = G.a;
                return obj;
            }
            case 24: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    C4_2.b("Habitat dominant", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                obj = G.a;
                return obj;
            }
            case 25: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    C4_2.b("Chênaie-charmaie, lisière forestière…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                obj = G.a;
                return obj;
            }
            case 26: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    C4_2.b("Distance piste/coulée (m)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                obj = G.a;
                return obj;
            }
            case 27: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    // Repeats case 12's text exactly.
                    C4_2.b("Espèce(s) cible(s)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                obj = G.a;
                return obj;
            }
            case 28: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    // A longer list than case 13, ended by a single … character.
                    C4_2.b("Chat forestier, Loutre, Genette…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                obj = G.a;
                return obj;
            }
            // Reached by id 29 (remarksLabelDefault) and by any unmatched id, for example a
            // negative one. It repeats case 6's "Remarques".
            default: {
                if ((((Number) p2).intValue() & 3) == 2 && (((q_2) composer).C())) {
                    ((q_2) composer).P();
                } else {
                    C4_2.b("Remarques", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                obj = G.a;
                return obj;
            }
        }
    }
}
