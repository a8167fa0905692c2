/*
 * Holds four static U.a_2 values built from the quit and continue-entry button contents and two
 * InventoryLambdas texts, the quit prompt and the unsaved-changes message.
 */
package app.photos;

public abstract class SortKeys {
    /**
     * Initialized at its declaration, before the static block runs.
     */
    public static final U.a_2 primaryKey = new U.a_2(ActionButtonContent.Companion.getQuitContent(), false, -1660878318);
    public static final U.a_2 quaternaryKey;
    public static final U.a_2 secondaryKey;
    public static final U.a_2 tertiaryKey;

    static {
        secondaryKey = new U.a_2(ActionButtonContent.Companion.getContinueEntryContent(), false, -1734462896);
        tertiaryKey = new U.a_2(InventoryLambdas.INSTANCE.getQUIT_PROMPT(), false, -1029091733);
        quaternaryKey = new U.a_2(InventoryLambdas.INSTANCE.getUNSAVED_CHANGES_MESSAGE(), false, 1081599626);
    }
}
