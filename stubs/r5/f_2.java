// Stand-in for R8's name of kotlin-reflect's descriptors.ClassKind (.CLASS, .INTERFACE at the call sites); kotlin-reflect is not served here, so this enum carries the real constants in their declaration order.
package r5;

public enum f_2 {
    CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT
}
