/*
 * Holds sixteen ComposableBlock constants for the observation fields form. Each is built once in
 * the static initializer around one shared ObservationFormTextLambda instance, with false and a
 * fixed integer key that is different for every block. What a block shows depends only on the
 * wrapped instance's id, not on the field name here, and callers read these constants instead of
 * creating new blocks.
 */
package app.releve.ui;

import composable.ComposableBlock;

public abstract class ObservationFieldComposables {
    public static final ComposableBlock addObservationLambda;
    public static final ComposableBlock conditionsLabelLambda;
    public static final ComposableBlock dateLabelLambda;
    public static final ComposableBlock datePlaceholderLambda;
    /**
     * Wraps id 16: a delete icon described as "Supprimer", sized 18 and tinted from AppTypography.
     */
    public static final ComposableBlock deleteLambda;
    /**
     * Wraps id 10, which prints the fixed text "11:00".
     */
    public static final ComposableBlock elevenHourLambda;
    public static final ComposableBlock endTimeLabelLambda;
    /**
     * Wraps START_TIME_PLACEHOLDER (id 23), so it prints "08:30", the text that id produces.
     */
    public static final ComposableBlock endTimeValueLambda;
    /**
     * Wraps id 9, one of four ids that draw the same back icon described as "Retour".
     */
    public static final ComposableBlock observationBackLambda;
    public static final ComposableBlock observerLabelLambda;
    public static final ComposableBlock remarksLabelLambda;
    /**
     * Wraps id 18, a save icon described as "Enregistrer", with the same output as
     * SCREEN_SAVE_ICON.
     */
    public static final ComposableBlock saveLambda;
    /**
     * Wraps id 17, an emoji text drawn with emojiStyle rather than the default style.
     */
    public static final ComposableBlock squareEmojiLambda;
    public static final ComposableBlock startTimeLabelLambda;
    public static final ComposableBlock temperatureLabelLambda;
    /**
     * Wraps VEGETATION_PLACEHOLDER (id 14), which prints a long sample text ending in an ellipsis
     * rather than a short label.
     */
    public static final ComposableBlock vegetationLabelLambda;

    static {
        ObservationFormTextLambda observationFormTextLambda = ObservationFormTextLambda.FIELDS_BACK_ICON;
        // Reading a constant of ObservationFormTextLambda here makes the JVM initialize that class
        // first, so every wrapped instance already exists. Each assignment below is independent,
        // so their order does not affect the result.
        observationBackLambda = new ComposableBlock(observationFormTextLambda, false, -1025995316);
        ObservationFormTextLambda observationFormTextLambda2 = ObservationFormTextLambda.SQUARE_EMOJI;
        squareEmojiLambda = new ComposableBlock(observationFormTextLambda2, false, -1914852000);
        ObservationFormTextLambda observationFormTextLambda3 = ObservationFormTextLambda.FIELDS_SAVE_ICON;
        saveLambda = new ComposableBlock(observationFormTextLambda3, false, -1069280357);
        ObservationFormTextLambda observationFormTextLambda4 = ObservationFormTextLambda.ADD_OBSERVATION_ICON;
        addObservationLambda = new ComposableBlock(observationFormTextLambda4, false, -1045253239);
        ObservationFormTextLambda observationFormTextLambda5 = ObservationFormTextLambda.DATE_LABEL;
        dateLabelLambda = new ComposableBlock(observationFormTextLambda5, false, -2131753202);
        ObservationFormTextLambda observationFormTextLambda6 = ObservationFormTextLambda.DATE_PLACEHOLDER;
        datePlaceholderLambda = new ComposableBlock(observationFormTextLambda6, false, -1718846995);
        ObservationFormTextLambda observationFormTextLambda7 = ObservationFormTextLambda.START_TIME_LABEL;
        startTimeLabelLambda = new ComposableBlock(observationFormTextLambda7, false, -1902225678);
        ObservationFormTextLambda observationFormTextLambda8 = ObservationFormTextLambda.START_TIME_PLACEHOLDER;
        endTimeValueLambda = new ComposableBlock(observationFormTextLambda8, false, -1330996335);
        ObservationFormTextLambda observationFormTextLambda9 = ObservationFormTextLambda.END_TIME_LABEL;
        endTimeLabelLambda = new ComposableBlock(observationFormTextLambda9, false, 924861353);
        ObservationFormTextLambda observationFormTextLambda10 = ObservationFormTextLambda.ELEVEN_HOUR_TEXT;
        elevenHourLambda = new ComposableBlock(observationFormTextLambda10, false, 120446088);
        ObservationFormTextLambda observationFormTextLambda11 = ObservationFormTextLambda.OBSERVER_LABEL;
        observerLabelLambda = new ComposableBlock(observationFormTextLambda11, false, -260174843);
        ObservationFormTextLambda observationFormTextLambda12 = ObservationFormTextLambda.TEMPERATURE_LABEL;
        temperatureLabelLambda = new ComposableBlock(observationFormTextLambda12, false, -413947898);
        ObservationFormTextLambda observationFormTextLambda13 = ObservationFormTextLambda.CONDITIONS_LABEL;
        conditionsLabelLambda = new ComposableBlock(observationFormTextLambda13, false, -567720953);
        ObservationFormTextLambda observationFormTextLambda14 = ObservationFormTextLambda.VEGETATION_PLACEHOLDER;
        vegetationLabelLambda = new ComposableBlock(observationFormTextLambda14, false, 1098152742);
        ObservationFormTextLambda observationFormTextLambda15 = ObservationFormTextLambda.FIELDS_REMARKS_LABEL;
        remarksLabelLambda = new ComposableBlock(observationFormTextLambda15, false, -721494008);
        ObservationFormTextLambda observationFormTextLambda16 = ObservationFormTextLambda.DELETE_ICON;
        deleteLambda = new ComposableBlock(observationFormTextLambda16, false, 1942483645);
    }
}
