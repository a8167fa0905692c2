// Stand-in for R8's name of a kotlin-reflect types internal (unidentified further); kotlin-reflect is not served here, and the code only names the type (parameters, fields, casts).
package k6;

public interface z_2 {
}
