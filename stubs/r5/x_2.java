// Stand-in for R8's name of kotlin-reflect's descriptors.Modality (FINAL, SEALED, OPEN, ABSTRACT; m = its Companion); kotlin-reflect is not served here, so this enum carries the real constants in their declaration order.
package r5;

public enum x_2 {
    FINAL, SEALED, OPEN, ABSTRACT;

    public static final O_2 m = new O_2();
}
