/*
 * Builds six tool items once, at class initialization, each a U.a_2 over a shared content
 * singleton with false and a fixed integer key; none of these keys is reused by the other two
 * holders.
 */
package app.map2;

public abstract class SecondaryToolItems {
    public static final U.a_2 pointerHintItem;
    public static final U.a_2 cancelEditItem;
    public static final U.a_2 offlineItem;
    public static final U.a_2 trashItem;
    public static final U.a_2 mapLayerItem;
    public static final U.a_2 myLocationItem;

    static {
        // Reading an EditToolAction field initializes that class first, so its singletons already
        // exist here.
        EditToolAction pointerHint = EditToolAction.pointerHint;
        pointerHintItem = new U.a_2(pointerHint, false, -2085084769);
        EditToolAction cancelEdit = EditToolAction.cancelEdit;
        cancelEditItem = new U.a_2(cancelEdit, false, 701874750);
        EditToolAction offline = EditToolAction.offline;
        offlineItem = new U.a_2(offline, false, -1137876780);
        // trashItem wraps ValidateButtonContent.validateSpaced rather than an EditToolAction.
        ValidateButtonContent validateSpaced = ValidateButtonContent.validateSpaced;
        trashItem = new U.a_2(validateSpaced, false, -940137928);
        EditToolAction mapLayer = EditToolAction.mapLayer;
        mapLayerItem = new U.a_2(mapLayer, false, 281503407);
        EditToolAction myLocation = EditToolAction.myLocation;
        myLocationItem = new U.a_2(myLocation, false, -1015713426);
    }
}
