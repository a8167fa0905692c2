/*
 * Builds 14 shared keys once at class load. Each is a U.a_2 pairing a content singleton with the
 * flag false and its own int constant; twelve take StationFormScreens members and two take
 * DialogButtonContent members.
 */
package app.zenviza;

public abstract class ReleveKeys {
    /**
     * Fields are named by assignment order, A to N, not by meaning, so check the static block
     * before reusing one.
     */
    public static final U.a_2 keyA;
    public static final U.a_2 keyB;
    public static final U.a_2 keyC;
    public static final U.a_2 keyD;
    public static final U.a_2 keyE;
    public static final U.a_2 keyF;
    public static final U.a_2 keyG;
    public static final U.a_2 keyH;
    public static final U.a_2 keyI;
    public static final U.a_2 keyJ;
    public static final U.a_2 keyK;
    public static final U.a_2 keyL;
    public static final U.a_2 keyM;
    public static final U.a_2 keyN;

    static {
        // backButtonAlt and homeButtonAlt are separate members from the backButtonThird that
        // FieldKeys.fieldKeyA uses.
        StationFormScreens stationFormScreens = StationFormScreens.backButtonAlt;
        keyA = new U.a_2(stationFormScreens, false, -1963180069);
        StationFormScreens stationFormScreens2 = StationFormScreens.homeButtonAlt;
        keyB = new U.a_2(stationFormScreens2, false, 1172408172);
        StationFormScreens stationFormScreens3 = StationFormScreens.newStationTitle;
        keyC = new U.a_2(stationFormScreens3, false, -411991645);
        // keyD and keyE are the only keys here drawn from DialogButtonContent.
        var dialogButtonContent = DialogButtonContent.createButton;
        keyD = new U.a_2(dialogButtonContent, false, 457930107);
        var dialogButtonContent2 = DialogButtonContent.cancelTextButton;
        keyE = new U.a_2(dialogButtonContent2, false, -1021399540);
        StationFormScreens stationFormScreens4 = StationFormScreens.newStationLabel;
        keyF = new U.a_2(stationFormScreens4, false, 1579243239);
        // This is StationFormScreens.stationCodeLabel, a different object from the
        // StationLabelContent.stationCodeLabel used by FieldKeys. The same holds for
        // deviceModelLabel and serialNumberLabel below, so switching the class changes what the
        // key renders.
        StationFormScreens stationFormScreens5 = StationFormScreens.stationCodeLabel;
        keyG = new U.a_2(stationFormScreens5, false, 1406692406);
        StationFormScreens stationFormScreens6 = StationFormScreens.cameraExampleHint;
        keyH = new U.a_2(stationFormScreens6, false, 1464674679);
        StationFormScreens stationFormScreens7 = StationFormScreens.deviceModelLabel;
        keyI = new U.a_2(stationFormScreens7, false, 1763718239);
        StationFormScreens stationFormScreens8 = StationFormScreens.cameraModelHint;
        keyJ = new U.a_2(stationFormScreens8, false, 1650107744);
        StationFormScreens stationFormScreens9 = StationFormScreens.serialNumberLabel;
        keyK = new U.a_2(stationFormScreens9, false, 159714366);
        StationFormScreens stationFormScreens10 = StationFormScreens.heightLabel;
        keyL = new U.a_2(stationFormScreens10, false, -774279214);
        // targetSpeciesLabel here is a different member from targetSpeciesLabel2, which
        // FieldKeys.fieldKeyP uses.
        StationFormScreens stationFormScreens11 = StationFormScreens.targetSpeciesLabel;
        keyM = new U.a_2(stationFormScreens11, false, -1444289507);
        StationFormScreens stationFormScreens12 = StationFormScreens.forestCatLabel;
        keyN = new U.a_2(stationFormScreens12, false, -1557900002);
    }
}
