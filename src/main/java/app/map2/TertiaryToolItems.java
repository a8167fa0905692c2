/*
 * Builds five more tool items at class initialization in the same way: U.a_2 over shared content
 * with false and a fixed key.
 */
package app.map2;

public abstract class TertiaryToolItems {
    public static final U.a_2 cancelAllItem;
    public static final U.a_2 undoItem;
    public static final U.a_2 clearItem;
    public static final U.a_2 deleteItem;
    public static final U.a_2 addVertexItem;

    static {
        EditToolAction cancelAll = EditToolAction.cancelAll;
        cancelAllItem = new U.a_2(cancelAll, false, 33318749);
        EditToolAction undo = EditToolAction.undo;
        undoItem = new U.a_2(undo, false, -815525394);
        EditToolAction clear = EditToolAction.clear;
        clearItem = new U.a_2(clear, false, -1854858715);
        // deleteItem holds ValidateButtonContent.validateAlt; the delete icon is in clearItem,
        // from EditToolAction index 11.
        ValidateButtonContent validateAlt = ValidateButtonContent.validateAlt;
        deleteItem = new U.a_2(validateAlt, false, -534441437);
        EditToolAction addVertex = EditToolAction.addVertex;
        addVertexItem = new U.a_2(addVertex, false, -1157529043);
    }
}
