// Stand-in for R8's name of androidx.lifecycle.LifecycleEventObserver: c(owner, event) = onStateChanged, so an
// implementation registers with a real Lifecycle.
package androidx.lifecycle;

public interface u_2 extends LifecycleEventObserver {
    void c(w_2 owner, p_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        c(w_2.of(source), p_2.of(event));
    }
}
