// Stand-in for R8's name of a kotlin-reflect descriptors internal (unidentified further; M() = the array the code indexes); kotlin-reflect is not served here, so it is the interface its implementations fill in.
package r5;

public interface c_2 {
    Object[] M();
}
