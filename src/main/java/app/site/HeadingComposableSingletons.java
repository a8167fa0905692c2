/*
 * Builds two shared a_2 values once at class load, from AreaUiLambda.ReturnButtonThird and a
 * SiteActionButtons constant.
 */
package app.site;

import U.a_2;

public abstract class HeadingComposableSingletons {
    public static final a_2 lambda2;
    public static final a_2 lambda1 = new a_2(AreaUiLambda.ReturnButtonThird, false, 62622171);

    static {
        lambda2 = new a_2(SiteActionButtons.EMPTY_INFRASTRUCTURE, false, -1703193706);
    }
}
