// Stand-in for R8's name of kotlin.Pair (final in the library, so this wraps one): fields m = first, o = second;
// toPair() hands on the real kotlin.Pair (N4.E_2.b0 = mapOf uses it).
package M4;

public final class l_2 implements java.io.Serializable {
    public final Object m;
    public final Object o;

    public l_2(Object first, Object second) {
        this.m = first;
        this.o = second;
    }

    public kotlin.Pair<Object, Object> toPair() {
        return new kotlin.Pair<>(m, o);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && toPair().equals(((l_2) other).toPair());
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
