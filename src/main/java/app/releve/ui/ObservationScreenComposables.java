/*
 * Seven ComposableBlock constants for the screen whose title comes from id 0. Each is created once
 * in the static initializer around a shared ObservationFormTextLambda instance, with false and its
 * own integer key. What each block draws is fixed by the wrapped instance's id; for example,
 * backButtonLambda wraps id 1 and draws the "Retour" icon.
 */
package app.releve.ui;

import composable.ComposableBlock;

public abstract class ObservationScreenComposables {
    public static final ComposableBlock backButtonLambda;
    /**
     * Wraps id 3, so its text is "Effectif *" with the asterisk.
     */
    public static final ComposableBlock headcountLabelLambda;
    public static final ComposableBlock newObservationTitleLambda;
    /**
     * Wraps id 6, whose output matches remarksLabelLambda in ObservationFieldComposables.
     */
    public static final ComposableBlock remarksLabelLambda;
    public static final ComposableBlock saveButtonLambda;
    public static final ComposableBlock timeLabelLambda;
    /**
     * Wraps TIME_PLACEHOLDER (id 5), which prints the literal "09:14".
     */
    public static final ComposableBlock timeValueLambda;

    static {
        // Reading these constants initializes ObservationFormTextLambda first, so no block is
        // built around a null instance.
        ObservationFormTextLambda observationFormTextLambda = ObservationFormTextLambda.NEW_OBSERVATION_TITLE;
        newObservationTitleLambda = new ComposableBlock(observationFormTextLambda, false, -1632550890);
        ObservationFormTextLambda observationFormTextLambda2 = ObservationFormTextLambda.SCREEN_BACK_ICON;
        backButtonLambda = new ComposableBlock(observationFormTextLambda2, false, 696574551);
        ObservationFormTextLambda observationFormTextLambda3 = ObservationFormTextLambda.SCREEN_SAVE_ICON;
        saveButtonLambda = new ComposableBlock(observationFormTextLambda3, false, 222734504);
        ObservationFormTextLambda observationFormTextLambda4 = ObservationFormTextLambda.HEADCOUNT_REQUIRED_LABEL;
        headcountLabelLambda = new ComposableBlock(observationFormTextLambda4, false, 144766165);
        ObservationFormTextLambda observationFormTextLambda5 = ObservationFormTextLambda.TIME_LABEL;
        timeLabelLambda = new ComposableBlock(observationFormTextLambda5, false, 1094870782);
        ObservationFormTextLambda observationFormTextLambda6 = ObservationFormTextLambda.TIME_PLACEHOLDER;
        timeValueLambda = new ComposableBlock(observationFormTextLambda6, false, -620727809);
        ObservationFormTextLambda observationFormTextLambda7 = ObservationFormTextLambda.SCREEN_REMARKS_LABEL;
        remarksLabelLambda = new ComposableBlock(observationFormTextLambda7, false, 853173469);
    }
}
