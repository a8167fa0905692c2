// Stand-in for R8's name of a kotlin-reflect metadata internal (unidentified further); kotlin-reflect is not served here, and the code only names the type (parameters, fields, casts).
package U5;

public interface m_2 {
}
