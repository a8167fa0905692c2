// Stand-in for R8's name of kotlin-reflect's metadata enum ProtoBuf.VersionRequirement.Level (3 constants; its switch map sits with the DeprecationLevel one, M4.d); kotlin-reflect is not served here, so this enum carries the real constants in their declaration order.
package O5;

public enum e0_2 {
    WARNING, ERROR, HIDDEN
}
