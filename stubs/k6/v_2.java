// Stand-in for R8's name of kotlin-reflect's types.KotlinType (R() = isMarkedNullable); the real class is sealed (private constructor), so this holds the real kotlin.reflect.jvm.internal.impl.types.KotlinType and hands on to it.
package k6;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class v_2 {
    public final KotlinType real;

    public v_2(KotlinType real) {
        this.real = real;
    }

    public boolean R() {
        return real.isMarkedNullable();
    }
}
