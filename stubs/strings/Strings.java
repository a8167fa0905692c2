// Stand-in for a descriptive alias of the icon holder J2.g_2 (material-icons getters) under strings: see J2.Strings.
package strings;

public final class Strings extends J2.Strings {
    private Strings() {}
}
