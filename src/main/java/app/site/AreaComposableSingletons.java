/*
 * Builds twelve shared a_2 values when the class loads. Each one pairs an AreaUiLambda or
 * SiteActionButtons constant with false and a fixed integer. Because every field is final and set
 * once, every read returns the same object.
 */
package app.site;

import U.a_2;

public abstract class AreaComposableSingletons {
    public static final a_2 lambda12;
    /**
     * Reading AreaUiLambda.ReturnButtonFirst first initialises AreaUiLambda, whose static block
     * creates all its constants, so the AreaUiLambda arguments here are never null.
     */
    public static final a_2 lambda1 = new a_2(AreaUiLambda.ReturnButtonFirst, false, -1839900909);
    public static final a_2 lambda2 = new a_2(AreaUiLambda.DeleteButtonLabel, false, -1847962713);
    public static final a_2 lambda3 = new a_2(AreaUiLambda.QuickObsLabel, false, -791503810);
    public static final a_2 lambda4 = new a_2(AreaUiLambda.QuickObsTitle, false, 874369885);
    public static final a_2 lambda5 = new a_2(AreaUiLambda.TerrainLabel, false, -1918106695);
    public static final a_2 lambda6 = new a_2(AreaUiLambda.SynthesisLabel, false, -1262286224);
    public static final a_2 lambda7 = new a_2(SiteActionButtons.BADGE_PLUS, false, -794137453);
    public static final a_2 lambda8 = new a_2(SiteActionButtons.EXPORT_DATA, false, -1921562776);
    public static final a_2 lambda9 = new a_2(SiteActionButtons.DELETE_LABEL, false, 371183230);
    public static final a_2 lambda10 = new a_2(SiteActionButtons.CANCEL_LABEL, false, 196060928);
    public static final a_2 lambda11 = new a_2(AreaUiLambda.DeleteActionLabel, false, -376970108);

    static {
        // The static block runs after all the field initialisers above it, so lambda12 is the last
        // field set. Being final, it must be assigned exactly once here.
        lambda12 = new a_2(AreaUiLambda.DeleteAreaPrompt, false, 1682952389);
    }
}
