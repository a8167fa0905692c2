/*
 * Packs thirty separate composable bodies into one class. Each shared static instance carries a
 * fixed index from 0 to 29, and invoke switches on that index to emit one piece of UI through the
 * composer given as its first argument. Most branches call either C4_2.b with a single French text
 * literal, or U1_2.a with an object from a static factory such as g_2.v() or l_2.z() plus a text
 * or null. A few branches first read a value from the composer with l(...) and pass one of its
 * fields on. No branch keeps state between calls, and every branch returns G.a.
 */
package app.site;

import J.C4_2;
import J.N0_2;
import J.P0_2;
import J.U1_2;
import J.i5_2;
import J.j5_2;
import J2.g_2;
import H2.a_2;
import M.m_2;
import M.q_2;
import M4.G;
import androidx.compose.foundation.layout.c_2;
import m3.u0_2;
import m7.l_2;

// Composable content of the study area screens; the index selects which content is drawn.
public final class AreaUiLambda implements b5.n_2 {
    /**
     * The fields are declared in alphabetical order but assigned in index order in the static
     * block. The static block is the only place that ties each name to its branch.
     */
    public static final AreaUiLambda AccessNotesLabel;
    public static final AreaUiLambda AreaNameLabel;
    public static final AreaUiLambda CodeLabel;
    public static final AreaUiLambda DeleteActionLabel;
    public static final AreaUiLambda DeleteAreaPrompt;
    public static final AreaUiLambda DeleteButtonLabel;
    public static final AreaUiLambda DeleteButtonPadded;
    public static final AreaUiLambda DistanceLabel;
    public static final AreaUiLambda EditTrackLabel;
    /**
     * Index 18, the one branch that never calls a drawing function.
     */
    public static final AreaUiLambda EmptyLambda;
    public static final AreaUiLambda EmptyTitle;
    public static final AreaUiLambda ExampleDistanceLabel;
    public static final AreaUiLambda ExampleZoneLabel;
    public static final AreaUiLambda LabelField;
    public static final AreaUiLambda LandscapeContextLabel;
    public static final AreaUiLambda NewAreaTitle;
    public static final AreaUiLambda PlaceNameLabel;
    public static final AreaUiLambda QuickObsLabel;
    public static final AreaUiLambda QuickObsTitle;
    public static final AreaUiLambda RemarksLabel;
    /**
     * ReturnButtonFirst, Second, Third and Fourth (indices 0, 10, 14 and 15) are distinct objects
     * whose branches run identical code.
     */
    public static final AreaUiLambda ReturnButtonFirst;
    public static final AreaUiLambda ReturnButtonFourth;
    public static final AreaUiLambda ReturnButtonSecond;
    public static final AreaUiLambda ReturnButtonThird;
    public static final AreaUiLambda SearchAreaHint;
    public static final AreaUiLambda StudyAreasLabel;
    public static final AreaUiLambda SynthesisLabel;
    public static final AreaUiLambda TerrainLabel;
    public static final AreaUiLambda TreeIconLabel;
    public static final AreaUiLambda UnitMeterLabel;
    /**
     * Fixed at construction and read on every invoke. Values 0 to 28 each select their own case,
     * while 29 and any other value fall through to the default branch.
     */
    public final int index;

    static {
        // Each index from 0 to 29 is assigned exactly once, so each constant selects a different
        // branch. Changing a number here swaps what that constant draws, and nothing reports the
        // change.
        ReturnButtonFirst = new AreaUiLambda(0);
        DeleteActionLabel = new AreaUiLambda(1);
        DeleteAreaPrompt = new AreaUiLambda(2);
        DeleteButtonLabel = new AreaUiLambda(3);
        QuickObsLabel = new AreaUiLambda(4);
        QuickObsTitle = new AreaUiLambda(5);
        TerrainLabel = new AreaUiLambda(6);
        SynthesisLabel = new AreaUiLambda(7);
        StudyAreasLabel = new AreaUiLambda(8);
        TreeIconLabel = new AreaUiLambda(9);
        ReturnButtonSecond = new AreaUiLambda(10);
        NewAreaTitle = new AreaUiLambda(11);
        SearchAreaHint = new AreaUiLambda(12);
        EmptyTitle = new AreaUiLambda(13);
        ReturnButtonThird = new AreaUiLambda(14);
        ReturnButtonFourth = new AreaUiLambda(15);
        LandscapeContextLabel = new AreaUiLambda(16);
        EditTrackLabel = new AreaUiLambda(17);
        EmptyLambda = new AreaUiLambda(18);
        DeleteButtonPadded = new AreaUiLambda(19);
        LabelField = new AreaUiLambda(20);
        ExampleZoneLabel = new AreaUiLambda(21);
        DistanceLabel = new AreaUiLambda(22);
        ExampleDistanceLabel = new AreaUiLambda(23);
        UnitMeterLabel = new AreaUiLambda(24);
        AreaNameLabel = new AreaUiLambda(25);
        CodeLabel = new AreaUiLambda(26);
        PlaceNameLabel = new AreaUiLambda(27);
        AccessNotesLabel = new AreaUiLambda(28);
        RemarksLabel = new AreaUiLambda(29);
    }

    /**
     * Public, so code can create further instances. An index outside 0 to 29 is not rejected and
     * simply draws the default Remarques text.
     */
    public AreaUiLambda(int i) {
        this.index = i;
    }

    // Each branch skips drawing when the composer reports nothing changed.
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        // The index alone picks the branch; the second argument only decides whether the chosen
        // branch draws or skips.
        switch (this.index) {
            case 0: {
                m_2 $composer = (m_2) composerObj;
                // Traced: with changed 3 or 0, (changed & 3) != 2 is true, so the branch draws
                // without ever calling C(). Only when the low two bits equal 2 is C() consulted,
                // and a true answer sends control to P() instead. The cast to Number means changed
                // must be a boxed number, not null.
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    // Passes 0L in the fourth slot, where branches 1, 3 and 19 pass a value read
                    // from the composer.
                    U1_2.a(g_2.v(), "Retour", null, 0L, $composer, 48, 12);
                } else {
                    ((q_2) $composer).P();
                }
                // Every branch returns this same G.a object, so the caller gets no index-specific
                // result.
                return G.a;
            }
            case 1: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    // The composer lookup keyed by P0_2.a runs only on the drawing path. Its
                    // result is cast to N0_2 and its w field is passed along, with no text in the
                    // second slot.
                    U1_2.a(l_2.z(), null, null, ((N0_2) ((q_2) $composer).l(P0_2.a)).w, $composer, 48, 4);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 2: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    // All text branches share this call shape: the literal first, a fixed run of
                    // nulls, zeros and false, then the composer followed by 6, 0 and 131070.
                    C4_2.b("Supprimer l'aire ?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 3: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    // Same call as branch 1, now with the text Supprimer. Branch 19 repeats it
                    // with an extra third argument.
                    U1_2.a(l_2.z(), "Supprimer", null, ((N0_2) ((q_2) $composer).l(P0_2.a)).w, $composer, 48, 4);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 4: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    // A short text-only label; branch 5 draws the longer Observation rapide text
                    // through U1_2.a.
                    C4_2.b("Obs. rapide", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 5: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    // u0_2.H() is shared with branch 11, which pairs it with a different text.
                    U1_2.a(u0_2.H(), "Observation rapide", null, 0L, $composer, 48, 12);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 6: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    C4_2.b("Terrain", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 7: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    C4_2.b("Synthèse", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 8: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    C4_2.b("Aires d'étude", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 9: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    // The only C4_2.b call that passes a non-null value before the composer: field
                    // f of the i5_2 read from the composer with key j5_2.a. It also passes 65534,
                    // which differs from the usual 131070 only in bit 16 (65536).
                    C4_2.b("🌳", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((i5_2) ((q_2) $composer).l(j5_2.a)).f, $composer, 6, 0, 65534);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 10: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    // Identical to branch 0; ReturnButtonSecond is a separate object that draws
                    // the same content.
                    U1_2.a(g_2.v(), "Retour", null, 0L, $composer, 48, 12);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 11: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    // Same factory as branch 5, paired with the text Nouvelle aire.
                    U1_2.a(u0_2.H(), "Nouvelle aire", null, 0L, $composer, 48, 12);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 12: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    C4_2.b("Rechercher une aire…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 13: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    // Unlike the other g_2 branches, this one uses g_2.y() and passes no text.
                    U1_2.a(g_2.y(), null, null, 0L, $composer, 48, 12);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 14: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    // Identical to branches 0 and 10.
                    U1_2.a(g_2.v(), "Retour", null, 0L, $composer, 48, 12);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 15: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    // Fourth copy of the branch 0 call.
                    U1_2.a(g_2.v(), "Retour", null, 0L, $composer, 48, 12);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 16: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    C4_2.b("Contexte paysager", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 17: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    // a_2 here is the imported H2.a_2, not the U.a_2 type used by the singleton
                    // holder classes.
                    U1_2.a(a_2.v(), "Modifier le tracé", null, 0L, $composer, 48, 12);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 18: {
                // Draws nothing; only honours the skip request.
                m_2 $composer = (m_2) composerObj;
                // This is the negation of the draw test used elsewhere, so P() runs under exactly
                // the same condition as in every other branch.
                if ((((Number) changed).intValue() & 3) == 2 && ((q_2) $composer).C()) {
                    ((q_2) $composer).P();
                }
                // Returns G.a like the drawing branches, so a caller cannot tell this empty branch
                // apart by its result.
                return G.a;
            }
            case 19: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    // Differs from branch 3 only by the non-null third argument c_2.k(Y.n_2.a, 20)
                    // and by the trailing 432, 0 in place of 48, 4.
                    U1_2.a(l_2.z(), "Supprimer", c_2.k(Y.n_2.a, 20), ((N0_2) ((q_2) $composer).l(P0_2.a)).w, $composer, 432, 0);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 20: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    C4_2.b("Libellé", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 21: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    C4_2.b("Ex: Zone prospection amphibiens", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 22: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    C4_2.b("Distance", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 23: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    C4_2.b("Ex: 200", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 24: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    C4_2.b("m", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 25: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    C4_2.b("Nom de l'aire *", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 26: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    C4_2.b("Code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 27: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    C4_2.b("Lieu-dit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            case 28: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    C4_2.b("Notes d'accès", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
            // Reached by index 29 (RemarksLabel) and by any index the switch does not list, so an
            // unlisted index still draws this text instead of failing.
            default: {
                m_2 $composer = (m_2) composerObj;
                if ((((Number) changed).intValue() & 3) != 2 || !((q_2) $composer).C()) {
                    C4_2.b("Remarques", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    ((q_2) $composer).P();
                }
                return G.a;
            }
        }
    }
}
