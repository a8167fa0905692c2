/*
 * Shared static U.a_2 values for the counting screen, each built from a Function2 content, false
 * and a fixed int. Ten wrap ScreenLabelContent constants. okButton, cancelButton, closeButton and
 * clotureButton take their content from DialogButtons.INSTANCE, so loading this class also reads
 * that instance.
 */
package app.ui.comptage;

public abstract class ScreenActionsHolder {
    public static final U.a_2 backIcon = new U.a_2(ScreenLabelContent.BACK_LABEL, false, 1025925062);
    public static final U.a_2 homeIcon = new U.a_2(ScreenLabelContent.HOME_LABEL, false, 1097402709);
    public static final U.a_2 clotureButton = new U.a_2(DialogButtons.INSTANCE.getClotureButton(), false, 1317695963);
    /**
     * The names cross over here. addSpeciesIcon wraps ADD_SPECIES_TITLE, which is case 5 and calls
     * U1_2.a. addSpeciesTitle wraps ADD_SPECIES_LABEL, which is case 1 and calls C4_2.b.
     */
    public static final U.a_2 addSpeciesIcon = new U.a_2(ScreenLabelContent.ADD_SPECIES_TITLE, false, -1070332733);
    public static final U.a_2 airTemperatureLabel = new U.a_2(ScreenLabelContent.AIR_TEMPERATURE_LABEL, false, 169525832);
    public static final U.a_2 visibilityLabel = new U.a_2(ScreenLabelContent.VISIBILITY_LABEL, false, -614546127);
    public static final U.a_2 distanceHint = new U.a_2(ScreenLabelContent.DISTANCE_HINT_LABEL, false, -1370311950);
    public static final U.a_2 weatherNotesLabel = new U.a_2(ScreenLabelContent.WEATHER_NOTES_LABEL, false, -1643820976);
    public static final U.a_2 okButton = new U.a_2(DialogButtons.INSTANCE.getOkButton(), false, 1372533452);
    public static final U.a_2 cancelButton = new U.a_2(DialogButtons.INSTANCE.getCancelButton(), false, 1107885962);
    public static final U.a_2 closeButton = new U.a_2(DialogButtons.INSTANCE.getCloseButton(), false, 583264660);
    public static final U.a_2 addSpeciesTitle = new U.a_2(ScreenLabelContent.ADD_SPECIES_LABEL, false, -1027049573);
    public static final U.a_2 searchLabel = new U.a_2(ScreenLabelContent.SEARCH_LABEL, false, -70354772);
    /**
     * Wraps case 3, the only U1_2.a case that passes null as its second argument.
     */
    public static final U.a_2 speciesIcon = new U.a_2(ScreenLabelContent.SPECIES_LABEL, false, -1963039382);
}
