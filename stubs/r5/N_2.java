// Stand-in for R8's name of a kotlin-reflect descriptors type (a descriptor's container; unidentified further); kotlin-reflect is not served here, and the code only passes it on.
package r5;

public interface N_2 {
}
