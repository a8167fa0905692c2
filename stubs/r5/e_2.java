// Stand-in for R8's name of a kotlin-reflect descriptors internal (unidentified further); kotlin-reflect is not served here, and the code only names the type (parameters, fields, casts).
package r5;

public interface e_2 {
}
