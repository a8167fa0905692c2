// Stand-in for a descriptive alias of kotlin-reflect's descriptors.Visibility; it extends the real kotlin.reflect.jvm.internal.impl.descriptors.Visibility (name, isPublicAPI) and keeps the R8 member names of its subclasses, each one handing on to the real one: b() = getInternalDisplayName(), c() = normalize().
package r5;

public abstract class Visibility extends kotlin.reflect.jvm.internal.impl.descriptors.Visibility {
    protected Visibility(String name, boolean isPublicAPI) {
        super(name, isPublicAPI);
    }

    public String b() {
        return super.getInternalDisplayName();
    }

    public Visibility c() {
        return this;
    }

    @Override
    public String getInternalDisplayName() {
        return b();
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.descriptors.Visibility normalize() {
        return c();
    }
}
