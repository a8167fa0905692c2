package app.observations;

import app.ui.comptage.ScreenLabelContent;

/** The navigation icon of the passage screen's second top bar: the "Retour" arrow. */
public abstract class ObservationsComposables {
    public static final U.a_2 listContent = new U.a_2(ScreenLabelContent.BACK_LABEL, false, -1188427366);
}
