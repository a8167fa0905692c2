/*
 * Builds five tool items once, at class initialization, each wrapping a shared content object in
 * U.a_2 with false and a fixed integer key.
 */
package app.map2;

public abstract class PrimaryToolItems {
    public static final U.a_2 cancelItem;
    public static final U.a_2 undoLastItem;
    public static final U.a_2 clearAllItem;
    public static final U.a_2 gpsItem;
    public static final U.a_2 pointItem;

    static {
        EditToolAction cancel = EditToolAction.cancel;
        cancelItem = new U.a_2(cancel, false, 196657958);
        EditToolAction undoLast = EditToolAction.undoLast;
        undoLastItem = new U.a_2(undoLast, false, -1443154158);
        EditToolAction clearAll = EditToolAction.clearAll;
        clearAllItem = new U.a_2(clearAll, false, -1660085175);
        EditToolAction gps = EditToolAction.gps;
        gpsItem = new U.a_2(gps, false, 611751927);
        // pointItem wraps ValidateButtonContent.validateDefault, the only entry here not taken
        // from EditToolAction.
        ValidateButtonContent validateDefault = ValidateButtonContent.validateDefault;
        pointItem = new U.a_2(validateDefault, false, 1572963180);
    }
}
