// Stand-in for R8's name of kotlin-reflect's descriptors.Visibilities: c = Visibilities.Protected (the visibility ProtectedStaticVisibility normalizes to).
package r5;

public final class c0_2 {
    private c0_2() {}

    public static final Visibility c = new Visibility("protected", true) {};
}
