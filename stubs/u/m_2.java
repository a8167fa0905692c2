// Stand-in for R8's name of androidx.compose.foundation.layout.Arrangement: its constants in declaration order
// (a=Start, b=End, c=Top, d=Bottom, e=Center, f=SpaceEvenly, g=SpaceBetween, h=SpaceAround).
package u;

import androidx.compose.foundation.layout.Arrangement;

public final class m_2 {
    private m_2() {}

    private static final Arrangement A = Arrangement.INSTANCE;
    public static final Arrangement.Horizontal a = A.getStart();
    public static final Arrangement.Horizontal b = A.getEnd();
    public static final Arrangement.Vertical c = A.getTop();
    public static final Arrangement.Vertical d = A.getBottom();
    public static final Arrangement.HorizontalOrVertical e = A.getCenter();
    public static final Arrangement.HorizontalOrVertical f = A.getSpaceEvenly();
    public static final Arrangement.HorizontalOrVertical g = A.getSpaceBetween();
    public static final Arrangement.HorizontalOrVertical h = A.getSpaceAround();
}
