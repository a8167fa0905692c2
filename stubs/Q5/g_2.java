// Stand-in for R8's name of kotlin-reflect's metadata NameResolver (getString(index) = the string table entry, f(index) = getQualifiedClassName, g(index) = isLocalClassName); kotlin-reflect is not served here, so it is the interface its implementations fill in.
package Q5;

public interface g_2 {
    String getString(int index);

    String f(int index);

    boolean g(int index);
}
