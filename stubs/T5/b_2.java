// Stand-in for R8's name of a kotlin-reflect name/constant internal (unidentified further); kotlin-reflect is not served here, and the code only names the type (parameters, fields, casts).
package T5;

public interface b_2 {
}
