// Stand-in for R8's name of a kotlin-reflect deserialization internal (unidentified further); kotlin-reflect is not served here, and the code only names the type (parameters, fields, casts).
package g6;

public interface d {
}
