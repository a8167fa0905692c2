/*
 * Holds three static U.a_2 values: the OK and cancel button contents and the select-time text from
 * InventoryLambdas, each with false and its own integer.
 */
package app.photos;

public abstract class SettingsKeys {
    public static final U.a_2 primaryKey;
    public static final U.a_2 secondaryKey;
    public static final U.a_2 tertiaryKey;

    static {
        primaryKey = new U.a_2(ActionButtonContent.Companion.getOkContent(), false, 584333353);
        secondaryKey = new U.a_2(ActionButtonContent.Companion.getCancelContent(), false, -363718613);
        tertiaryKey = new U.a_2(InventoryLambdas.INSTANCE.getSELECT_TIME_TEXT(), false, 119289008);
    }
}
