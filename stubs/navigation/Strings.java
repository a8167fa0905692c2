// Stand-in for a descriptive alias of the icon holder J2.g_2 (material-icons getters) under navigation: see J2.Strings.
package navigation;

public final class Strings extends J2.Strings {
    private Strings() {}
}
