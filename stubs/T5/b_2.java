// Stand-in for R8's name of kotlin-reflect's name.ClassId (fromString(string, isLocal) = ClassId.fromString); the real class is final, so this holds the real kotlin.reflect.jvm.internal.impl.name.ClassId that the real fromString parses.
package T5;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class b_2 {
    public final ClassId real;

    private b_2(ClassId real) {
        this.real = real;
    }

    public static b_2 fromString(String string, boolean isLocal) {
        return new b_2(ClassId.Companion.fromString(string, isLocal));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
