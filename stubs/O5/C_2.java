// Stand-in for R8's name of kotlin-reflect's metadata enum ProtoBuf.Modality (4 constants, chosen from the switch map next to r5.x_2 Modality); kotlin-reflect is not served here, so this enum carries the real constants in their declaration order.
package O5;

public enum C_2 {
    FINAL, OPEN, ABSTRACT, SEALED
}
