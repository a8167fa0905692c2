// Stand-in for R8's name of androidx.compose.ui.Alignment.Companion: its constants (the letters follow the
// declaration order, read from the call sites: m=TopStart, r=Center, w=Top, x=CenterVertically, z=Start,
// A=CenterHorizontally, B=End).
package Y;

import androidx.compose.ui.Alignment;

public final class b_2 {
    private b_2() {}

    private static final Alignment.Companion C = Alignment.Companion;
    public static final Alignment m = C.getTopStart();
    public static final Alignment n = C.getTopCenter();
    public static final Alignment o = C.getTopEnd();
    public static final Alignment p = C.getCenterStart();
    public static final Alignment r = C.getCenter();
    public static final Alignment s = C.getCenterEnd();
    public static final Alignment t = C.getBottomStart();
    public static final Alignment u = C.getBottomCenter();
    public static final Alignment v = C.getBottomEnd();
    public static final Alignment.Vertical w = C.getTop();
    public static final Alignment.Vertical x = C.getCenterVertically();
    public static final Alignment.Vertical y = C.getBottom();
    public static final Alignment.Horizontal z = C.getStart();
    public static final Alignment.Horizontal A = C.getCenterHorizontally();
    public static final Alignment.Horizontal B = C.getEnd();
}
