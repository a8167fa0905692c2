// Stand-in for R8's name of kotlin-reflect's metadata enum ProtoBuf.Type.Argument.Projection (4 constants); kotlin-reflect is not served here, so this enum carries the real constants in their declaration order.
package O5;

public enum P_2 {
    IN, OUT, INV, STAR
}
