// Stand-in for R8's name of kotlin-reflect's name.Name (e = Name.identifier, d = Name.guessByFirstCharacter: '<' starts a special name); kotlin-reflect is not served here, so it keeps the name as given.
package T5;

public final class e_2 {
    public final String name;
    public final boolean special;

    private e_2(String name, boolean special) {
        this.name = name;
        this.special = special;
    }

    public static e_2 e(String name) {
        return new e_2(name, false);
    }

    public static e_2 d(String name) {
        return new e_2(name, name.startsWith("<"));
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).name.equals(name) && ((e_2) other).special == special;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + (special ? 1 : 0);
    }

    @Override
    public String toString() {
        return name;
    }
}
