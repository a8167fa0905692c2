// Shared part of the kotlin-reflect name stand-ins (a_2 CallableId, b_2 ClassId, c_2 FqName, e_2 Name): each holds
// the real, final library value; equal when of the same stand-in and holding equal values, printed as that value.
package T5;

public abstract class NameHolder<T> {
    public final T real;

    protected NameHolder(T real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((NameHolder<?>) other).real.equals(real);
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
