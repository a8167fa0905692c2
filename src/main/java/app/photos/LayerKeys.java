/*
 * Holds a single static U.a_2 value built from the save button content.
 */
package app.photos;

public abstract class LayerKeys {
    public static final U.a_2 primaryKey = new U.a_2(ActionButtonContent.Companion.getSaveButton(), false, -2024833755);
}
