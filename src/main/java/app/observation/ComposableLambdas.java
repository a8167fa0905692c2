/*
 * Builds sixteen U.a_2 wrappers once at class load, each around a shared label or action callback
 * and paired with false and a fixed int. Eight wrap ButtonLabels actions and eight wrap
 * ComposableSwitch labels, so screens reuse these same objects instead of creating new ones on
 * each call.
 */
package app.observation;

public abstract class ComposableLambdas {
    public static final U.a_2 resumeActionLambda = new U.a_2(ButtonLabels.RESUME_ACTION, false, 1540243678);
    public static final U.a_2 abandonActionLambda = new U.a_2(ButtonLabels.ABANDON_ACTION, false, -1477813278);
    /**
     * These entries reuse the ComposableSwitch singletons, so editing a label string inside
     * ComposableSwitch changes what these wrappers render too.
     */
    public static final U.a_2 saveLabelLambda = new U.a_2(ComposableSwitch.saveLabel, false, -943725583);
    public static final U.a_2 interruptedLabelLambda = new U.a_2(ComposableSwitch.interruptedLabel, false, 322345202);
    public static final U.a_2 backLabelLambda = new U.a_2(ComposableSwitch.backLabel, false, 115419584);
    public static final U.a_2 finishActionLambda = new U.a_2(ButtonLabels.FINISH_ACTION, false, -256164876);
    public static final U.a_2 confirmSiteActionLambda = new U.a_2(ButtonLabels.CONFIRM_SITE_ACTION, false, -775787174);
    public static final U.a_2 changeActionLambda = new U.a_2(ButtonLabels.CHANGE_ACTION, false, -1424345252);
    public static final U.a_2 changeSpeciesActionLambda = new U.a_2(ButtonLabels.CHANGE_SPECIES_ACTION, false, -1165216574);
    public static final U.a_2 pointLabelLambda = new U.a_2(ComposableSwitch.pointLabel, false, 2079182335);
    public static final U.a_2 polygonLabelLambda = new U.a_2(ComposableSwitch.polygonLabel, false, -967102090);
    public static final U.a_2 searchLabelLambda = new U.a_2(ComposableSwitch.searchLabel, false, 1343504642);
    public static final U.a_2 headcountLabelLambda = new U.a_2(ComposableSwitch.headcountLabel, false, -2044056354);
    public static final U.a_2 remarksLabelLambda = new U.a_2(ComposableSwitch.remarksLabel, false, 1902468857);
    public static final U.a_2 saveOtherSpeciesActionLambda = new U.a_2(ButtonLabels.SAVE_OTHER_SPECIES_ACTION, false, 407081048);
    public static final U.a_2 saveNewPointActionLambda = new U.a_2(ButtonLabels.SAVE_NEW_POINT_ACTION, false, -509533094);
}
