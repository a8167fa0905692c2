// Stand-in for R8's name of androidx.lifecycle.ViewTreeViewModelStoreOwner: g(view) = get(view), as an i0_2.
package androidx.lifecycle;

import android.view.View;

public final class V_2 {
    private V_2() {}

    public static i0_2 g(View view) {
        return i0_2.of(ViewTreeViewModelStoreOwner.get(view));
    }
}
