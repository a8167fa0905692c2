/*
 * Builds twelve U.a_2 constants when the class loads, each wrapping one HabitatLambda or
 * ActionButtonContent instance with false and an int key. BACK_BUTTON's initializer runs first,
 * then the static block in order. The first read of HabitatLambda or ActionButtonContent here
 * triggers that class's own static setup.
 */
package app.habitat;

import U.a_2;

public abstract class HabitatStyles {
    /**
     * The int keys here and in MapStyles are all different from one another.
     */
    public static final a_2 BACK_BUTTON = new a_2(HabitatLambda.BACK, false, -1562668021);
    public static final a_2 BACK_STYLE;
    public static final a_2 CONFIRM_DELETE_STYLE;
    public static final a_2 DELETE_BUTTON;
    public static final a_2 DELETE_STYLE;
    public static final a_2 MAP_STYLE;
    public static final a_2 NATURA_STYLE;
    public static final a_2 PRIORITY_STYLE;
    public static final a_2 REMARKS_STYLE;
    public static final a_2 SAVE_BUTTON;
    public static final a_2 SAVE_STYLE;
    public static final a_2 WETLAND_STYLE;

    static {
        HabitatLambda habitatLambda = HabitatLambda.DELETE;
        DELETE_BUTTON = new a_2(habitatLambda, false, -1314246153);
        HabitatLambda habitatLambda2 = HabitatLambda.SAVE;
        SAVE_BUTTON = new a_2(habitatLambda2, false, -871327652);
        HabitatLambda habitatLambda3 = HabitatLambda.PRIORITY_LABEL;
        PRIORITY_STYLE = new a_2(habitatLambda3, false, -1174224283);
        HabitatLambda habitatLambda4 = HabitatLambda.NATURA_LABEL;
        NATURA_STYLE = new a_2(habitatLambda4, false, -1242515428);
        HabitatLambda habitatLambda5 = HabitatLambda.WETLAND_LABEL;
        WETLAND_STYLE = new a_2(habitatLambda5, false, 1425462158);
        // Four field names do not match their content: DELETE_STYLE holds editButton, SAVE_STYLE
        // holds drawPolygonButton, BACK_STYLE holds deleteButton and MAP_STYLE holds cancelButton.
        // Go by the wrapped instance when choosing a constant.
        ActionButtonContent actionButtonContent = ActionButtonContent.editButton;
        DELETE_STYLE = new a_2(actionButtonContent, false, -1600710776);
        ActionButtonContent actionButtonContent2 = ActionButtonContent.drawPolygonButton;
        SAVE_STYLE = new a_2(actionButtonContent2, false, 1384126741);
        HabitatLambda habitatLambda6 = HabitatLambda.REMARKS_LABEL;
        REMARKS_STYLE = new a_2(habitatLambda6, false, 1865345673);
        ActionButtonContent actionButtonContent3 = ActionButtonContent.deleteButton;
        BACK_STYLE = new a_2(actionButtonContent3, false, 2000791552);
        ActionButtonContent actionButtonContent4 = ActionButtonContent.cancelButton;
        MAP_STYLE = new a_2(actionButtonContent4, false, 1127125950);
        HabitatLambda habitatLambda7 = HabitatLambda.CONFIRM_DELETE;
        CONFIRM_DELETE_STYLE = new a_2(habitatLambda7, false, -138615655);
    }
}
