/*
 * Holds four shared U.a_2 wrappers, each built once when the class loads. Three wrap the
 * MeasureFieldLabel constants for indices 0 to 2, and one wraps PlaceTypeContent.buttonContent.
 */
package app.ui.mesure;

public abstract class MeasureLabels {
    public static final U.a_2 ficheMesureLambda = new U.a_2(MeasureFieldLabel.ficheMesure, false, -624576228);
    public static final U.a_2 backLambda = new U.a_2(MeasureFieldLabel.back, false, -691007429);
    public static final U.a_2 modifierLambda = new U.a_2(MeasureFieldLabel.modifierMesure, false, 945571393);
    public static final U.a_2 fallbackLambda = new U.a_2(PlaceTypeContent.buttonContent, false, 1007270499);
}
