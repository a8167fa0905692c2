/*
 * Holds twenty-five shared ComposableLambda wrappers, all created when the class is initialized.
 * Each wraps a Function2 content instance from ObservationFormContent, ButtonLabelLambda or
 * ScreenContent3. Callers read the static fields directly. The class is abstract and has no
 * instance members, so it cannot be instantiated directly.
 */
package app.observation.ui;

import app.lambda.ComposableLambda;

/**
 * Lambdas composables partagées du formulaire d'observation.
 */
public abstract class ObservationFormLambdas {

    /**
     * Each wrapper takes its content, false, and its own integer constant. The constants differ
     * across all fields here, so a copied line left unchanged would give two lambdas the same
     * number.
     */
    public static final ComposableLambda ScreenTitleLambda = new ComposableLambda(ScreenContent3.backButtonAltItem, false, -186965234);
    /**
     * Reading ObservationFormContent constants here triggers that class's initialization first, so
     * its shared instances exist before these wrappers are built.
     */
    public static final ComposableLambda EditSessionButtonLambda = new ComposableLambda(ObservationFormContent.EditSessionButton, false, -1551072161);
    public static final ComposableLambda CloseButtonLambda = new ComposableLambda(ObservationFormContent.CloseButton, false, 1969863930);
    public static final ComposableLambda HomeButtonLambda = new ComposableLambda(ObservationFormContent.HomeButton, false, -1659192362);
    public static final ComposableLambda NoProtocolObservationLambda = new ComposableLambda(ObservationFormContent.NoProtocolObservationIcon, false, -1820428887);
    /**
     * Go by the wrapped object, not the field name. This field wraps
     * ButtonLabelLambda.CloseNoObsLabel, while the search placeholder at index 10 is wrapped
     * separately on the next line.
     */
    public static final ComposableLambda SpeciesSearchLambda = new ComposableLambda(ButtonLabelLambda.CloseNoObsLabel, false, -1199572606);
    public static final ComposableLambda SpeciesSearchPlaceholderLambda = new ComposableLambda(ObservationFormContent.SpeciesSearchPlaceholder, false, 112962115);
    public static final ComposableLambda IconOnlyButtonLambda = new ComposableLambda(ObservationFormContent.IconOnlyButton, false, -1286483900);
    public static final ComposableLambda ClearButtonLambda = new ComposableLambda(ObservationFormContent.ClearButton, false, 1910704189);
    public static final ComposableLambda SpeciesCodeLambda = new ComposableLambda(ButtonLabelLambda.BuildSwipeHint, false, -1248369979);
    public static final ComposableLambda SpeciesNameLambda = new ComposableLambda(ButtonLabelLambda.RetryForceValidateLabel, false, -1892554749);
    public static final ComposableLambda SpeciesRankLambda = new ComposableLambda(ButtonLabelLambda.ResumeInputLabel, false, -911803967);
    public static final ComposableLambda DorsalScaleLambda = new ComposableLambda(ScreenContent3.searchIconItem, false, -1000562499);
    public static final ComposableLambda PlateLambda = new ComposableLambda(ScreenContent3.speciesHistoryTitleItem, false, 1637296540);
    public static final ComposableLambda SpeciesStatusLambda = new ComposableLambda(ButtonLabelLambda.ConfirmForceValidateLabel, false, 164048762);
    public static final ComposableLambda SpeciesCommentLambda = new ComposableLambda(ButtonLabelLambda.ResumeInputAlt, false, 2067712440);
    public static final ComposableLambda DetailLambda = new ComposableLambda(ScreenContent3.targetIconItem, false, -1624858188);
    /**
     * ObservationFormContent indices 0 to 12 are all wrapped in this class; indices 13 to 29 have
     * no wrapper here.
     */
    public static final ComposableLambda SpeciesTargetsTitleLambda = new ComposableLambda(ObservationFormContent.SpeciesTargetsTitle, false, -673026349);
    public static final ComposableLambda StatusOptionLambda = new ComposableLambda(ButtonLabelLambda.SaveButtonLabel, false, 7624915);
    public static final ComposableLambda ObserverOptionLambda = new ComposableLambda(ButtonLabelLambda.CancelDialogLabel, false, 2107363345);
    public static final ComposableLambda EditSessionTextLambda = new ComposableLambda(ObservationFormContent.EditSessionText, false, -1987289684);
    public static final ComposableLambda ObserverLabelLambda = new ComposableLambda(ObservationFormContent.ObserverLabel, false, 1836088507);
    public static final ComposableLambda EndTimeLabelLambda = new ComposableLambda(ObservationFormContent.EndTimeLabel, false, 161368356);
    public static final ComposableLambda AirTemperatureLambda = new ComposableLambda(ObservationFormContent.AirTemperatureLabel, false, -1218416957);
    public static final ComposableLambda RemarksLambda = new ComposableLambda(ObservationFormContent.RemarksLabel, false, 1696765026);
}
