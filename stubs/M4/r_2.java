// Stand-in for R8's name of kotlin.Triple (final in the library, so this wraps one): fields m, o, p = first,
// second, third.
package M4;

public final class r_2 implements java.io.Serializable {
    public final Object m;
    public final Object o;
    public final Object p;

    public r_2(Object first, Object second, Object third) {
        this.m = first;
        this.o = second;
        this.p = third;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && toTriple().equals(((r_2) other).toTriple());
    }

    @Override
    public int hashCode() {
        return toTriple().hashCode();
    }

    @Override
    public String toString() {
        return toTriple().toString();
    }

    public kotlin.Triple<Object, Object, Object> toTriple() {
        return new kotlin.Triple<>(m, o, p);
    }
}
