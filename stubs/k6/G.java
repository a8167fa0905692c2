// Stand-in for R8's name of kotlin-reflect's types.TypeAttributes (p = TypeAttributes.Companion.getEmpty(), the attributes of a captured type); the real class is final, so this holds the real kotlin.reflect.jvm.internal.impl.types.TypeAttributes.
package k6;

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

public final class G {
    public static final G p = new G(TypeAttributes.Companion.getEmpty());

    public final TypeAttributes real;

    public G(TypeAttributes real) {
        this.real = real;
    }
}
