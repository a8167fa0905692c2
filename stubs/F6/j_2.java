// Stand-in for R8's merged property-reference class (kotlin.jvm.internal.PropertyReference0Impl subclass), kind 0: the
// bound reference State::value, read from the receiver without kotlin-reflect as the compiled subclasses do.
package F6;

import androidx.compose.runtime.State;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class j_2 extends PropertyReference0Impl implements i5.r_2 {
    private final int kind;

    public j_2(int kind, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 0) throw new IllegalStateException("F6.j_2 kind " + kind);
        return ((State<?>) getBoundReceiver()).getValue();
    }
}
