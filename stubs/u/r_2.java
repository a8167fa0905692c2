// Stand-in for R8's name of androidx.compose.foundation.layout.BoxKt: e = maybeCachedBoxMeasurePolicy(alignment,
// propagateMinConstraints), a = Box(modifier).
package u;

import Y.q_2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class r_2 {
    private r_2() {}

    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(q_2.real(modifier), composer, changed);
    }
}
