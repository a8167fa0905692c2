// Stand-in for a descriptive alias of the icon holder J2.g_2 (material-icons getters) under icons: see J2.Strings.
package icons;

public final class Strings extends J2.Strings {
    private Strings() {}
}
