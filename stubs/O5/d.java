// Stand-in for R8's name of kotlin-reflect's metadata enum ProtoBuf.Annotation.Argument.Value.Type (13 constants, the switch maps index 0..12); kotlin-reflect is not served here, so this enum carries the real constants in their declaration order.
package O5;

public enum d {
    BYTE, CHAR, SHORT, INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, CLASS, ENUM, ANNOTATION, ARRAY
}
