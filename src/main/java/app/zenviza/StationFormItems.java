/*
 * Wraps chosen StationFormScreens and DialogButtonContent singletons in U.a_2 holders, each built
 * with false and its own integer constant. Each field is created once, when the class is
 * initialized, and then shared by every reader.
 */
package app.zenviza;

// Shared composable lambda instances of the station and reading forms.
public abstract class StationFormItems {
    /**
     * Reading StationFormScreens' static fields here initializes that class first, so the wrapped
     * instances are in place before these constructors run.
     */
    public static final U.a_2 returnItem = new U.a_2(StationFormScreens.backButton, false, -1212997274);
    public static final U.a_2 homeItem = new U.a_2(StationFormScreens.homeButton, false, -1121813897);
    /**
     * Only ids 0 to 7 of StationFormScreens are wrapped here. The other constants there are not
     * referenced by this class.
     */
    public static final U.a_2 newReleveItem = new U.a_2(StationFormScreens.newReleveTitle, false, -213413303);
    public static final U.a_2 dateItem = new U.a_2(StationFormScreens.dateLabel, false, 628600191);
    public static final U.a_2 levelItem = new U.a_2(StationFormScreens.levelLabel, false, 953215528);
    public static final U.a_2 photoCountItem = new U.a_2(StationFormScreens.photoCountLabel, false, -1024632856);
    public static final U.a_2 remarksItem = new U.a_2(StationFormScreens.remarksLabel, false, -1316325405);
    public static final U.a_2 tracesItem = new U.a_2(StationFormScreens.tracesLabel, false, 64558244);
    /**
     * The last three holders wrap DialogButtonContent members instead of StationFormScreens ones.
     */
    public static final U.a_2 secondaryItemOne = new U.a_2(DialogButtonContent.cancelOutlinedButton, false, 1114052845);
    public static final U.a_2 secondaryItemTwo = new U.a_2(DialogButtonContent.saveButton, false, -750110161);
    public static final U.a_2 secondaryItemThree = new U.a_2(DialogButtonContent.emptyRelevesItem, false, 868169166);
}
