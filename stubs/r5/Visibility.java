// Stand-in for a descriptive alias of kotlin-reflect's descriptors.Visibility (name, isPublicAPI; b() = internalDisplayName, c() = normalize()); kotlin-reflect is not served here, so it keeps what it is given.
package r5;

public abstract class Visibility {
    public final String name;
    public final boolean isPublicAPI;

    protected Visibility(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }

    public String b() {
        return name;
    }

    public Visibility c() {
        return this;
    }

    @Override
    public String toString() {
        return b();
    }
}
