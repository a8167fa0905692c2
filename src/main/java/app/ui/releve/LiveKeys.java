/*
 * Builds twenty shared composable wrappers in one static initializer, run once when the class is
 * first used; afterwards they are read as constants. Sixteen wrap a ScreenLambda singleton. The
 * other four wrap a button content object obtained from ActionButtons.INSTANCE. Each wrapper gets
 * its own fixed integer and false. Go by the initializer rather than the field names to know what
 * a key draws: for example, RemarquesKey wraps SurfaceLabel.
 */
package app.ui.releve;

import U.ComposableLambda;

public abstract class LiveKeys {
    public static final ComposableLambda ArbuKey;
    public static final ComposableLambda HomeKey;
    public static final ComposableLambda SessionKey;
    public static final ComposableLambda SyntaxonKey;
    public static final ComposableLambda ExKey;
    public static final ComposableLambda RemarquesKey;
    public static final ComposableLambda EspeceKey;
    public static final ComposableLambda NomKey;
    public static final ComposableLambda SurfaceKey;
    public static final ComposableLambda PenteKey;
    public static final ComposableLambda AltitudeKey;
    public static final ComposableLambda ArboKey;
    public static final ComposableLambda ReleveKey;
    public static final ComposableLambda ReturnKey;
    public static final ComposableLambda AccueilKey;
    public static final ComposableLambda AjouterKey;
    public static final ComposableLambda KeyQ;
    public static final ComposableLambda KeyR;
    public static final ComposableLambda KeyS;
    public static final ComposableLambda KeyT;

    static {
        ScreenLambda screenLambda = ScreenLambda.ReturnNavigation;
        // ArbuKey wraps ScreenLambda index 0, the back button described as "Retour", and HomeKey
        // wraps index 8, the "Accueil" button.
        ArbuKey = new ComposableLambda(screenLambda, false, 839421208);
        ScreenLambda screenLambda2 = ScreenLambda.HomeNavigation;
        HomeKey = new ComposableLambda(screenLambda2, false, 1989357481);
        // The getter result is typed as Object and is wrapped as returned; KeyQ, KeyR and KeyS
        // below are built the same way from the outlined, plain and item getters.
        Object actionButtons = ActionButtons.INSTANCE.getFILLED_TONAL_BUTTON();
        SessionKey = new ComposableLambda(actionButtons, false, 402130910);
        ScreenLambda screenLambda3 = ScreenLambda.AddSpeciesAction;
        SyntaxonKey = new ComposableLambda(screenLambda3, false, 1394838157);
        ScreenLambda screenLambda4 = ScreenLambda.FallbackNavigation;
        ExKey = new ComposableLambda(screenLambda4, false, -1674463346);
        ScreenLambda screenLambda5 = ScreenLambda.SurfaceLabel;
        // From here on, each key draws the label of the lambda assigned just above it: EspeceKey
        // draws "Pente (°)", NomKey "Alt. (m)", SurfaceKey "Arbo (m)" and PenteKey "Arbu (m)".
        RemarquesKey = new ComposableLambda(screenLambda5, false, -1302733758);
        ScreenLambda screenLambda6 = ScreenLambda.PenteLabel;
        EspeceKey = new ComposableLambda(screenLambda6, false, 2059724331);
        ScreenLambda screenLambda7 = ScreenLambda.AltitudeLabel;
        NomKey = new ComposableLambda(screenLambda7, false, 813816394);
        ScreenLambda screenLambda8 = ScreenLambda.ArboLabel;
        SurfaceKey = new ComposableLambda(screenLambda8, false, 484850940);
        ScreenLambda screenLambda9 = ScreenLambda.ArbuLabel;
        PenteKey = new ComposableLambda(screenLambda9, false, 1641836595);
        ScreenLambda screenLambda10 = ScreenLambda.HerbLabel;
        // AltitudeKey draws "Herb (m)", ArboKey "Syntaxon", ReleveKey the "Ex: Mesobromion erecti"
        // example, ReturnKey "Remarques", AccueilKey "Espèce" and AjouterKey the
        // scientific-or-vernacular name label.
        AltitudeKey = new ComposableLambda(screenLambda10, false, 1673396212);
        ScreenLambda screenLambda11 = ScreenLambda.SyntaxonLabel;
        ArboKey = new ComposableLambda(screenLambda11, false, -84605354);
        ScreenLambda screenLambda12 = ScreenLambda.ExLabel;
        ReleveKey = new ComposableLambda(screenLambda12, false, 1296554933);
        ScreenLambda screenLambda13 = ScreenLambda.RemarquesLabel;
        ReturnKey = new ComposableLambda(screenLambda13, false, -914254347);
        ScreenLambda screenLambda14 = ScreenLambda.EspeceLabel;
        AccueilKey = new ComposableLambda(screenLambda14, false, -1814985166);
        ScreenLambda screenLambda15 = ScreenLambda.NomScientifiqueLabel;
        AjouterKey = new ComposableLambda(screenLambda15, false, 1091523187);
        Object actionButtons2 = ActionButtons.INSTANCE.getOUTLINED_BUTTON();
        KeyQ = new ComposableLambda(actionButtons2, false, -709584522);
        Object actionButtons3 = ActionButtons.INSTANCE.getBUTTON();
        KeyR = new ComposableLambda(actionButtons3, false, -1163042248);
        Object actionButtons4 = ActionButtons.INSTANCE.getITEM();
        KeyS = new ComposableLambda(actionButtons4, false, 1055397908);
        // KeyT wraps ScreenLambda index 9, the only icon case with its own modifier and tint.
        ScreenLambda screenLambda16 = ScreenLambda.DeleteAction;
        KeyT = new ComposableLambda(screenLambda16, false, -1666061175);
    }
}
