/*
 * Renders one fixed piece of station form text chosen by an index: ten shared singletons carry the
 * indexes 0 to 9, and invoke switches on it. Eight cases pass a French text to C4_2.b. Indexes 1
 * and 3 instead pass a value from a_2.w() or b_2.A(), plus a text, to U1_2.a. Each case skips its
 * content with P() when the changed bits and C() say so.
 */
package app.zenviza;

import J.C4_2;
import J.U1_2;

import H2.a_2;

import Y2.b_2;

import kotlin.Unit;

import M.Composer;
import M.ComposerImpl;

import b5.Function2;

public final class StationLabelContent implements Function2 {
    /**
     * The singletons are built at class load and shared. FieldKeys uses all ten, so a singleton's
     * index fixes which text that key shows.
     */
    public static final StationLabelContent accessLabel = new StationLabelContent(0);
    public static final StationLabelContent releveLabel = new StationLabelContent(1);
    public static final StationLabelContent deleteStationLabel = new StationLabelContent(2);
    public static final StationLabelContent saveLabel = new StationLabelContent(3);
    public static final StationLabelContent stationCodeLabel = new StationLabelContent(4);
    public static final StationLabelContent camNordLabel = new StationLabelContent(5);
    public static final StationLabelContent deviceModelLabel = new StationLabelContent(6);
    public static final StationLabelContent reconyxLabel = new StationLabelContent(7);
    public static final StationLabelContent serialNumberLabel = new StationLabelContent(8);
    public static final StationLabelContent altitudeLabel = new StationLabelContent(9);
    /**
     * Only indexes 0 to 8 have their own case; 9 and any other value reach default.
     */
    public final int index;

    public StationLabelContent(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed1) {

        Unit unit = Unit.INSTANCE;

        // Each case casts the composer and repeats the same test: when changed1 & 3 equals 2 and
        // C() returns true, only P() runs. For example, changed1 = 6 gives 6 & 3 = 2, so the
        // outcome rests on C(), while changed1 = 1 always composes.
        int i = this.index;
        switch (i) {
            case 0:
                Composer composer2 = (Composer) composer;
                // Compose the content unless nothing changed and the group can be skipped
                if ((((Number) changed1).intValue() & 3) != 2 || !((ComposerImpl) composer2).C()) {
                    C4_2.b("Accès, risque vol, particularités…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer2).P();
                    break;
                }
            case 1:
                Composer composer3 = (Composer) composer;
                if ((((Number) changed1).intValue() & 3) != 2 || !((ComposerImpl) composer3).C()) {
                    // Unlike the text cases, this passes a_2.w() with "Relevés" to U1_2.a, using
                    // the flags 48 and 12 instead of 6, 0 and 131070.
                    U1_2.a(a_2.w(), "Relevés", null, 0L, composer3, 48, 12);
                    break;
                } else {
                    ((ComposerImpl) composer3).P();
                    break;
                }
            case 2:
                Composer composer4 = (Composer) composer;
                if ((((Number) changed1).intValue() & 3) != 2 || !((ComposerImpl) composer4).C()) {
                    C4_2.b("Supprimer la station ?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer4).P();
                    break;
                }
            case 3:
                Composer composer5 = (Composer) composer;
                // The test is written inverted here, with the skip branch first, but the outcome
                // matches the other cases.
                if ((((Number) changed1).intValue() & 3) == 2 && ((ComposerImpl) composer5).C()) {
                    ((ComposerImpl) composer5).P();
                    break;
                } else {
                    // Same call shape as case 1, with b_2.A() and "Enregistrer".
                    U1_2.a(b_2.A(), "Enregistrer", null, 0L, composer5, 48, 12);
                    break;
                }
            case 4:
                Composer composer6 = (Composer) composer;
                if ((((Number) changed1).intValue() & 3) != 2 || !((ComposerImpl) composer6).C()) {
                    // The asterisk is part of the text itself; nothing in this call marks the
                    // field as required.
                    C4_2.b("Code station *", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer6).P();
                    break;
                }
            case 5:
                Composer composer7 = (Composer) composer;
                if ((((Number) changed1).intValue() & 3) != 2 || !((ComposerImpl) composer7).C()) {
                    C4_2.b("PP-01, CAM-Nord...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer7).P();
                    break;
                }
            case 6:
                Composer composer8 = (Composer) composer;
                if ((((Number) changed1).intValue() & 3) != 2 || !((ComposerImpl) composer8).C()) {
                    C4_2.b("Modèle appareil", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer8).P();
                    break;
                }
            case 7:
                Composer composer9 = (Composer) composer;
                if ((((Number) changed1).intValue() & 3) != 2 || !((ComposerImpl) composer9).C()) {
                    C4_2.b("Reconyx HP2X…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer9).P();
                    break;
                }
            case 8:
                Composer composer10 = (Composer) composer;
                if ((((Number) changed1).intValue() & 3) != 2 || !((ComposerImpl) composer10).C()) {
                    C4_2.b("N° série", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer10).P();
                    break;
                }
            // Reached by index 9 (altitudeLabel) and by any index no singleton uses, so a new
            // instance with an unhandled index shows "Altitude (m)" without any error.
            default:
                Composer composer11 = (Composer) composer;
                if ((((Number) changed1).intValue() & 3) != 2 || !((ComposerImpl) composer11).C()) {
                    C4_2.b("Altitude (m)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer11).P();
                    break;
                }
        }
        // Every branch breaks to here, so invoke returns the shared Unit whether it composed or
        // skipped.
        return unit;
    }
}
