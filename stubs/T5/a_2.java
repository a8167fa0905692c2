// Stand-in for R8's name of kotlin-reflect's name.ClassId (package FqName + class Name); kotlin-reflect is not served here, so it keeps both parts as given.
package T5;

public final class a_2 {
    public final c_2 packageFqName;
    public final e_2 shortClassName;

    public a_2(c_2 packageFqName, e_2 shortClassName) {
        this.packageFqName = packageFqName;
        this.shortClassName = shortClassName;
    }

    public c_2 asSingleFqName() {
        String pkg = packageFqName.fqName;
        return new c_2(pkg.isEmpty() ? shortClassName.name : pkg + "." + shortClassName.name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).packageFqName.equals(packageFqName)
                && ((a_2) other).shortClassName.equals(shortClassName);
    }

    @Override
    public int hashCode() {
        return packageFqName.hashCode() * 31 + shortClassName.hashCode();
    }

    @Override
    public String toString() {
        return asSingleFqName().fqName;
    }
}
