// Stand-in for R8's name of androidx.lifecycle.compose's LocalLifecycleOwner: a = the local, a(owner) = provides(owner).
package t1;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

public final class d {
    public static final d a = new d();

    private d() {}

    public M.v0_2 a(LifecycleOwner owner) {
        return new M.v0_2(LocalLifecycleOwnerKt.getLocalLifecycleOwner().provides(owner));
    }
}
