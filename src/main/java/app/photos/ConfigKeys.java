/*
 * Holds a single static U.a_2 value built from the reset button content.
 */
package app.photos;

public abstract class ConfigKeys {
    public static final U.a_2 defaultKey = new U.a_2(ActionButtonContent.Companion.getResetContent(), false, 1242678276);
}
