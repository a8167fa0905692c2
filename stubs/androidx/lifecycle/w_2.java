// Stand-in for R8's name of androidx.lifecycle.LifecycleOwner: an interface over the real one; w_2.of wraps a real owner.
package androidx.lifecycle;

public interface w_2 extends LifecycleOwner {
    static w_2 of(LifecycleOwner owner) {
        if (owner == null || owner instanceof w_2) return (w_2) owner;
        return owner::getLifecycle;
    }
}
