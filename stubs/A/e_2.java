// Stand-in for R8's name of androidx.compose.foundation.shape.RoundedCornerShapeKt: a(dp) = RoundedCornerShape(dp),
// field a = CircleShape.
package A;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import uistub.Ui;

public final class e_2 {
    private e_2() {}

    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();

    public static RoundedCornerShape a(Number radius) {
        return (RoundedCornerShape) Ui.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", radius.floatValue());
    }
}
