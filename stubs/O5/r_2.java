// Stand-in for R8's name of a 3-constant kotlin-reflect metadata enum (chosen: ProtoBuf.VersionRequirement.VersionKind; the call sites only take its size); kotlin-reflect is not served here, so this enum carries the real constants in their declaration order.
package O5;

public enum r_2 {
    LANGUAGE_VERSION, COMPILER_VERSION, API_VERSION
}
