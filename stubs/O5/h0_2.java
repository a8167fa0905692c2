// Stand-in for R8's name of kotlin-reflect's metadata enum ProtoBuf.Visibility (6 constants; the switch maps' order INTERNAL, PRIVATE, PRIVATE_TO_THIS, PROTECTED, PUBLIC, LOCAL matches it); kotlin-reflect is not served here, so this enum carries the real constants in their declaration order.
package O5;

public enum h0_2 {
    INTERNAL, PRIVATE, PROTECTED, PUBLIC, PRIVATE_TO_THIS, LOCAL
}
