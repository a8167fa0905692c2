// Stand-in for R8's name of kotlin-reflect's metadata enum ProtoBuf.TypeParameter.Variance (3 constants, switched on beside the Variance map); kotlin-reflect is not served here, so this enum carries the real constants in their declaration order.
package O5;

public enum X_2 {
    IN, OUT, INV
}
