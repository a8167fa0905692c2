// Stand-in for R8's name of kotlin-reflect's metadata enum ProtoBuf.MemberKind (4 constants, chosen from the switch map beside the unboxed 4-constant member kind); kotlin-reflect is not served here, so this enum carries the real constants in their declaration order.
package O5;

public enum B_2 {
    DECLARATION, FAKE_OVERRIDE, DELEGATION, SYNTHESIZED
}
