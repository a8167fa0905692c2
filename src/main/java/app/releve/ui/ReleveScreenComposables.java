/*
 * Two ComposableBlock constants built once in the static initializer. releveBackButtonLambda wraps
 * id 7, the "Retour" back icon, and newReleveButtonLambda wraps id 8, the add icon described as
 * "Nouveau relevé".
 */
package app.releve.ui;

import composable.ComposableBlock;

public abstract class ReleveScreenComposables {
    public static final ComposableBlock releveBackButtonLambda;
    public static final ComposableBlock newReleveButtonLambda;

    static {
        ObservationFormTextLambda observationFormTextLambda = ObservationFormTextLambda.RELEVE_BACK_ICON;
        releveBackButtonLambda = new ComposableBlock(observationFormTextLambda, false, -1486438338);
        ObservationFormTextLambda observationFormTextLambda2 = ObservationFormTextLambda.NEW_RELEVE_ICON;
        newReleveButtonLambda = new ComposableBlock(observationFormTextLambda2, false, -519730170);
    }
}
