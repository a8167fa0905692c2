/*
 * Holds four shared composable wrappers. The static initializer builds each one once, on first use
 * of the class, around one of the ScreenLambda singletons with indices 16 to 19, a fixed integer
 * and false. Callers then reuse the same instances.
 */
package app.ui.releve;

import U.ComposableLambda;

public abstract class ExtraKeys {
    public static final ComposableLambda CoverKey;
    public static final ComposableLambda ReturnAltKey;
    public static final ComposableLambda NewReleveKey;
    public static final ComposableLambda HomeAltKey;

    static {
        ScreenLambda screenLambda = ScreenLambda.ReleveLabel;
        CoverKey = new ComposableLambda(screenLambda, false, -669026043);
        ScreenLambda screenLambda2 = ScreenLambda.ReturnNavigationAlt;
        ReturnAltKey = new ComposableLambda(screenLambda2, false, -894583580);
        ScreenLambda screenLambda3 = ScreenLambda.NewReleveAction;
        NewReleveKey = new ComposableLambda(screenLambda3, false, 1278523978);
        ScreenLambda screenLambda4 = ScreenLambda.FallbackNavigationAlt;
        HomeAltKey = new ComposableLambda(screenLambda4, false, 1724061289);
    }
}
