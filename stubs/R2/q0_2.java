// Stand-in for R8's merged holder R2.q0_2: A(a, b) = a + b (string-concat outline); k(n, s) = n + s (the same, a number first); o(a, b, c, d) = a + b + c + d (the same, four strings); w(space, alignment) = rowMeasurePolicy(Arrangement.spacedBy(space.dp), alignment) (as RowPolicies.spacedRow, the space a float); d(scope, composer) = the remembering step of rememberCoroutineScope (the real CompositionScopedCoroutineScopeCanceller, under M.z_2, stored in the slot the caller read empty).
package R2;

import bridge.BridgeComposer;

public final class q0_2 {
    private q0_2() {}

    public static String A(String first, String second) {
        return first + second;
    }

    public static String k(int first, String second) {
        return first + second;
    }

    public static String o(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static androidx.compose.ui.layout.MeasurePolicy w(float space, androidx.compose.ui.Alignment.Vertical alignment,
                                                             Object composer, int changed) {
        return u.n0_2.b(new u.j_2(space), alignment, BridgeComposer.unwrap(composer), changed);
    }

    public static M.z_2 d(F6.d scope, Object composer) {
        M.z_2 holder = new M.z_2(scope);
        BridgeComposer.unwrap(composer).updateRememberedValue(holder);
        return holder;
    }
}
