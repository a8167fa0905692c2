// Stand-in for R8's name of kotlin-reflect's metadata enum ProtoBuf.Class.Kind (7 constants, the switch map that precedes r5.f_2 ClassKind); kotlin-reflect is not served here, so this enum carries the real constants in their declaration order.
package O5;

public enum j_2 {
    CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT, COMPANION_OBJECT
}
