// Stand-in for R8's name of androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner: a = the object,
// a(owner) = provides(owner), the static a(composer) = current (getCurrent), the owner as the i0_2 stand-in.
package w1;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {}

    public M.v0_2 a(ViewModelStoreOwner owner) {
        return new M.v0_2(LocalViewModelStoreOwner.INSTANCE.provides(owner));
    }

    public static androidx.lifecycle.i0_2 a(Object composer) {
        return androidx.lifecycle.i0_2.of(LocalViewModelStoreOwner.INSTANCE.getCurrent(bridge.BridgeComposer.unwrap(composer), 0));
    }
}
