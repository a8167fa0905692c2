// Stand-in for R8's name of androidx.compose.ui.platform.CompositionLocalsKt: its locals in declaration order, as read
// at the call sites (e = LocalGraphicsContext, f = LocalDensity, l = LocalLayoutDirection).
package x0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class i0_2 {
    private i0_2() {}

    public static final ProvidableCompositionLocal<?> e = CompositionLocalsKt.getLocalGraphicsContext();
    public static final ProvidableCompositionLocal<?> f = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal<?> l = CompositionLocalsKt.getLocalLayoutDirection();
}
