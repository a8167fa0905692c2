/*
 * Holds six shared ComposableLambda wrappers, each built once at class load. Three wrap
 * ScreenContent3 singletons: index 23 is the title, 24 the back button and 25 the new-inventory
 * button. The other three wrap ButtonLabelLambda entries.
 */
package app.observation.ui;

import lambda.ComposableLambda;

public abstract class InventoryItems {
    public static final ComposableLambda inventoriesListItem = new ComposableLambda(ScreenContent3.inventoriesTitleItem, false, 389921479);
    public static final ComposableLambda backListItem = new ComposableLambda(ScreenContent3.backButtonItem, false, -1116754232);
    public static final ComposableLambda observerListItem = new ComposableLambda(ButtonLabelLambda.OpenSectionLabel, false, 902229780);
    public static final ComposableLambda sexListItem = new ComposableLambda(ButtonLabelLambda.OpenPlateLabel, false, 1546254091);
    public static final ComposableLambda speciesListItem = new ComposableLambda(ButtonLabelLambda.OpenHerptoLabel, false, 126930060);
    /**
     * Wraps index 25, the new-inventory button with icon and label, not the plain title text of
     * index 0.
     */
    public static final ComposableLambda newInventoryListItem = new ComposableLambda(ScreenContent3.newInventoryButtonItem, false, 399766672);
}
