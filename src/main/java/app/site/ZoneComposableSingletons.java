/*
 * Builds ten shared a_2 values once at class load, each from an AreaUiLambda or SiteActionButtons
 * constant, with false and a fixed integer.
 */
package app.site;

import U.a_2;

public abstract class ZoneComposableSingletons {
    public static final a_2 lambda1 = new a_2(AreaUiLambda.StudyAreasLabel, false, -1351155042);
    /**
     * lambda10 is declared out of numeric order. Each initialiser only reads another class's
     * constant, so the order changes nothing.
     */
    public static final a_2 lambda10 = new a_2(AreaUiLambda.TreeIconLabel, false, -427583925);
    public static final a_2 lambda2 = new a_2(AreaUiLambda.ReturnButtonSecond, false, -2026005409);
    public static final a_2 lambda3 = new a_2(AreaUiLambda.NewAreaTitle, false, -66590846);
    public static final a_2 lambda4 = new a_2(SiteActionButtons.QUICK_OBSERVATION, false, 1334901627);
    public static final a_2 lambda5 = new a_2(SiteActionButtons.HABITATS, false, -862585031);
    public static final a_2 lambda6 = new a_2(SiteActionButtons.SYNTHESIS, false, 1545495842);
    public static final a_2 lambda7 = new a_2(SiteActionButtons.PROJECT, false, 479603723);
    public static final a_2 lambda8 = new a_2(AreaUiLambda.SearchAreaHint, false, -1621651810);
    public static final a_2 lambda9 = new a_2(AreaUiLambda.EmptyTitle, false, -1044456097);
}
