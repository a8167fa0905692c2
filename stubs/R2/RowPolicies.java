// Stand-in for a descriptive alias of R8's RowKt under R2: spacedRow(dp, alignment) = rowMeasurePolicy(Arrangement.spacedBy(dp.dp), alignment).
package R2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowPolicies {
    private RowPolicies() {}

    public static MeasurePolicy spacedRow(int space, Alignment.Vertical alignment, Object composer, int changed) {
        return u.n0_2.b(new u.j_2(space), alignment, bridge.BridgeComposer.unwrap(composer), changed);
    }
}
