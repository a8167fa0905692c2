// Stand-in for R8's name of kotlin-reflect's name.Name (e = Name.identifier, d = Name.guessByFirstCharacter); the real class is final, so this holds the real kotlin.reflect.jvm.internal.impl.name.Name and hands on to it.
package T5;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class e_2 {
    public final Name real;

    private e_2(Name real) {
        this.real = real;
    }

    public static e_2 e(String name) {
        return new e_2(Name.identifier(name));
    }

    public static e_2 d(String name) {
        return new e_2(Name.guessByFirstCharacter(name));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).real.equals(real);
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
