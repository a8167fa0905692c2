/*
 * Builds five more U.a_2 constants in the same way as HabitatStyles. They wrap the four
 * HabitatLambda instances that HabitatStyles leaves out, plus ActionButtonContent.itemContent.
 */
package app.habitat;

import U.a_2;

public abstract class MapStyles {
    public static final a_2 DATE_STYLE;
    public static final a_2 NAME_STYLE = new a_2(HabitatLambda.BACK_SECONDARY, false, -962262588);
    public static final a_2 NOTE_STYLE;
    public static final a_2 SPECIAL_STYLE;
    public static final a_2 TIME_STYLE;

    static {
        // Names do not follow content here either: DATE_STYLE holds MAP_ACTION, TIME_STYLE holds
        // ZH_LABEL, NOTE_STYLE holds POLYGON_LABEL and NAME_STYLE holds BACK_SECONDARY.
        HabitatLambda habitatLambda = HabitatLambda.MAP_ACTION;
        DATE_STYLE = new a_2(habitatLambda, false, -1231167604);
        ActionButtonContent actionButtonContent = ActionButtonContent.itemContent;
        SPECIAL_STYLE = new a_2(actionButtonContent, false, 1228971815);
        HabitatLambda habitatLambda2 = HabitatLambda.ZH_LABEL;
        TIME_STYLE = new a_2(habitatLambda2, false, 1253309482);
        HabitatLambda habitatLambda3 = HabitatLambda.POLYGON_LABEL;
        NOTE_STYLE = new a_2(habitatLambda3, false, -749001847);
    }
}
