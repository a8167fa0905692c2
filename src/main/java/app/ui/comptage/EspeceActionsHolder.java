/*
 * Static U.a_2 values for the point form, each built from a Function2 content, false and a fixed
 * int. Eight of them wrap ScreenLabelContent cases 10 to 17 in order, and saveButton takes its
 * content from DialogButtons.INSTANCE.
 */
package app.ui.comptage;

public abstract class EspeceActionsHolder {
    /**
     * Case 10 makes the same call as case 0, which ScreenActionsHolder.backIcon uses.
     */
    public static final U.a_2 backIcon = new U.a_2(ScreenLabelContent.BACK_LABEL_ALT, false, 857498540);
    public static final U.a_2 saveIcon = new U.a_2(ScreenLabelContent.SAVE_LABEL, false, -2048806981);
    public static final U.a_2 pointNameLabel = new U.a_2(ScreenLabelContent.POINT_NAME_LABEL, false, -1226286994);
    public static final U.a_2 placeHint = new U.a_2(ScreenLabelContent.PLACE_HINT_LABEL, false, 1424731533);
    public static final U.a_2 altitudeLabel = new U.a_2(ScreenLabelContent.ALTITUDE_LABEL, false, -494122587);
    public static final U.a_2 descriptionLabel = new U.a_2(ScreenLabelContent.DESCRIPTION_LABEL, false, 1761381222);
    public static final U.a_2 panoramaHint = new U.a_2(ScreenLabelContent.PANORAMA_LABEL, false, -1820388155);
    public static final U.a_2 remarksLabel = new U.a_2(ScreenLabelContent.REMARKS_LABEL, false, -278082265);
    public static final U.a_2 saveButton = new U.a_2(DialogButtons.INSTANCE.getSaveButton(), false, -1870017468);
}
