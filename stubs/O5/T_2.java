// Stand-in for R8's name of a kotlin-reflect metadata type (unidentified further); kotlin-reflect is not served here, and the code only names the type (parameters, fields, casts).
package O5;

public interface T_2 {
}
