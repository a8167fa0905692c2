// Stand-in for a descriptive alias of the icon holder J2.g_2 (material-icons getters) under resources: see J2.Strings.
package resources;

public final class Strings extends J2.Strings {
    private Strings() {}
}
