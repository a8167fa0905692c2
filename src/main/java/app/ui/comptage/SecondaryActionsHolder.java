/*
 * Holds two U.a_2 values wrapping ScreenLabelContent cases 18 and 19 with fixed int arguments.
 */
package app.ui.comptage;

public abstract class SecondaryActionsHolder {
    public static final U.a_2 backIcon = new U.a_2(ScreenLabelContent.BACK_LABEL_THIRD, false, -844481108);
    public static final U.a_2 newPointIcon = new U.a_2(ScreenLabelContent.NEW_POINT_TITLE, false, -1564163724);
}
