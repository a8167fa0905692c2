/*
 * Builds five static U.a_2 values, each wrapping a different ActionButtonContent entry with false
 * and its own fixed integer.
 */
package app.photos;

public abstract class FilterKeys {
    public static final U.a_2 primaryKey;
    public static final U.a_2 quinaryKey;
    public static final U.a_2 quaternaryKey;
    public static final U.a_2 secondaryKey;
    public static final U.a_2 tertiaryKey;

    static {
        // The static block assigns primary, secondary, tertiary, quaternary, then quinary, an
        // order unlike the field declarations.
        primaryKey = new U.a_2(ActionButtonContent.Companion.getGetMoreInfos(), false, -291572253);
        secondaryKey = new U.a_2(ActionButtonContent.Companion.getItemView(), false, 172042098);
        tertiaryKey = new U.a_2(ActionButtonContent.Companion.getFloatingActionSpriteEditModeButton(), false, 1392441712);
        quaternaryKey = new U.a_2(ActionButtonContent.Companion.getResumeContent(), false, -563705201);
        quinaryKey = new U.a_2(ActionButtonContent.Companion.getStyledMapComposerView(), false, 1169487366);
    }
}
