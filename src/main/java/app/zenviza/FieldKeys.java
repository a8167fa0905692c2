/*
 * Builds 24 shared keys at class load, each a U.a_2 made from one content singleton, the flag
 * false and its own int constant. The singletons come from StationFormScreens, StationLabelContent
 * and DialogButtonContent, so touching any key first initializes those classes. The block runs
 * once, in textual order, and sets every final field exactly once, so callers always read the same
 * instances.
 */
package app.zenviza;

public abstract class FieldKeys {
    /**
     * The letters A to X follow the order of assignment below and say nothing about the content,
     * so check the static block for each key's pairing before reusing one.
     */
    public static final U.a_2 fieldKeyA;
    public static final U.a_2 fieldKeyB;
    public static final U.a_2 fieldKeyC;
    public static final U.a_2 fieldKeyD;
    public static final U.a_2 fieldKeyE;
    public static final U.a_2 fieldKeyF;
    public static final U.a_2 fieldKeyG;
    public static final U.a_2 fieldKeyH;
    public static final U.a_2 fieldKeyI;
    public static final U.a_2 fieldKeyJ;
    public static final U.a_2 fieldKeyK;
    public static final U.a_2 fieldKeyL;
    public static final U.a_2 fieldKeyM;
    public static final U.a_2 fieldKeyN;
    public static final U.a_2 fieldKeyO;
    public static final U.a_2 fieldKeyP;
    public static final U.a_2 fieldKeyQ;
    public static final U.a_2 fieldKeyR;
    public static final U.a_2 fieldKeyS;
    public static final U.a_2 fieldKeyT;
    public static final U.a_2 fieldKeyU;
    public static final U.a_2 fieldKeyV;
    public static final U.a_2 fieldKeyW;
    public static final U.a_2 fieldKeyX;

    static {
        StationFormScreens stationFormScreens = StationFormScreens.backButtonThird;
        fieldKeyA = new U.a_2(stationFormScreens, false, -933744857);
        // Referencing a StationLabelContent member forces that class's static initializer to build
        // all ten of its singletons before this line goes on.
        StationLabelContent stationLabelContent = StationLabelContent.releveLabel;
        fieldKeyB = new U.a_2(stationLabelContent, false, -1846941896);
        StationLabelContent stationLabelContent2 = StationLabelContent.saveLabel;
        fieldKeyC = new U.a_2(stationLabelContent2, false, 1207938543);
        // Trace: stationCodeLabel has index 4, so content rendered through fieldKeyD shows "Code
        // station *". Here it is the StationLabelContent member, not the StationFormScreens member
        // of the same name that ReleveKeys uses.
        StationLabelContent stationLabelContent3 = StationLabelContent.stationCodeLabel;
        fieldKeyD = new U.a_2(stationLabelContent3, false, 926635557);
        StationLabelContent stationLabelContent4 = StationLabelContent.camNordLabel;
        fieldKeyE = new U.a_2(stationLabelContent4, false, -2142665946);
        StationLabelContent stationLabelContent5 = StationLabelContent.deviceModelLabel;
        fieldKeyF = new U.a_2(stationLabelContent5, false, 726692545);
        StationLabelContent stationLabelContent6 = StationLabelContent.reconyxLabel;
        fieldKeyG = new U.a_2(stationLabelContent6, false, -1173223934);
        StationLabelContent stationLabelContent7 = StationLabelContent.serialNumberLabel;
        fieldKeyH = new U.a_2(stationLabelContent7, false, -650706710);
        StationLabelContent stationLabelContent8 = StationLabelContent.altitudeLabel;
        fieldKeyI = new U.a_2(stationLabelContent8, false, 1942378953);
        // From here through fieldKeyR, every key takes its content from StationFormScreens
        // instead.
        StationFormScreens stationFormScreens2 = StationFormScreens.orientationLabel;
        fieldKeyJ = new U.a_2(stationFormScreens2, false, 1111622066);
        StationFormScreens stationFormScreens3 = StationFormScreens.orientationRange;
        fieldKeyK = new U.a_2(stationFormScreens3, false, -1550447501);
        StationFormScreens stationFormScreens4 = StationFormScreens.fixationHeightLabel;
        fieldKeyL = new U.a_2(stationFormScreens4, false, 155702286);
        StationFormScreens stationFormScreens5 = StationFormScreens.habitatLabel;
        fieldKeyM = new U.a_2(stationFormScreens5, false, 814085165);
        StationFormScreens stationFormScreens6 = StationFormScreens.habitatExampleLabel;
        fieldKeyN = new U.a_2(stationFormScreens6, false, 1857873134);
        StationFormScreens stationFormScreens7 = StationFormScreens.trailDistanceLabel;
        fieldKeyO = new U.a_2(stationFormScreens7, false, 1472468044);
        StationFormScreens stationFormScreens8 = StationFormScreens.targetSpeciesLabel2;
        fieldKeyP = new U.a_2(stationFormScreens8, false, 2130850923);
        StationFormScreens stationFormScreens9 = StationFormScreens.remarksLabel;
        fieldKeyQ = new U.a_2(stationFormScreens9, false, -1120328404);
        StationFormScreens stationFormScreens10 = StationFormScreens.remarksLabelDefault;
        fieldKeyR = new U.a_2(stationFormScreens10, false, -1505733494);
        // accessLabel is index 0, so fieldKeyS shows "Accès, risque vol, particularités…", even
        // though it is assigned late here.
        StationLabelContent stationLabelContent9 = StationLabelContent.accessLabel;
        fieldKeyS = new U.a_2(stationLabelContent9, false, -461945525);
        // fieldKeyT to fieldKeyW are the only keys here built on DialogButtonContent members.
        var dialogButtonContent = DialogButtonContent.viewRelevesButton;
        fieldKeyT = new U.a_2(dialogButtonContent, false, -420895283);
        var dialogButtonContent2 = DialogButtonContent.deleteStationButton;
        fieldKeyU = new U.a_2(dialogButtonContent2, false, -2036278858);
        var dialogButtonContent3 = DialogButtonContent.confirmDeleteButton;
        fieldKeyV = new U.a_2(dialogButtonContent3, false, -1787220516);
        var dialogButtonContent4 = DialogButtonContent.dismissTextButton;
        fieldKeyW = new U.a_2(dialogButtonContent4, false, 541760026);
        // deleteStationLabel is index 2 and renders "Supprimer la station ?". With this line, all
        // ten StationLabelContent singletons are in use across the keys.
        StationLabelContent stationLabelContent10 = StationLabelContent.deleteStationLabel;
        fieldKeyX = new U.a_2(stationLabelContent10, false, -1274065867);
    }
}
