// Stand-in for R8's name of kotlin-reflect's name.FqName (new c_2("a.b.C")); kotlin-reflect is not served here, so it keeps the dotted name as given, compared by value.
package T5;

public final class c_2 {
    public final String fqName;

    public c_2(String fqName) {
        this.fqName = fqName;
    }

    public String asString() {
        return fqName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).fqName.equals(fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName;
    }
}
