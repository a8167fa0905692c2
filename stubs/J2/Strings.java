// Stand-in for a descriptive alias of the icon holder J2.g_2 (material-icons getters): backIcon/v = ArrowBack,
// homeIcon/getHomeIcon/x = Home, calendarIcon = DateRange, getBareIcon = Search, cancelIcon = Close.
package J2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import l0.d;

public class Strings {
    protected Strings() {}

    public static d backIcon() { return g_2.v(); }
    public static d v() { return g_2.v(); }
    public static d homeIcon() { return g_2.x(); }
    public static d getHomeIcon() { return g_2.x(); }
    public static d x() { return g_2.x(); }
    public static d calendarIcon() { return g_2.w(); }
    public static d getBareIcon() { return g_2.y(); }
    public static d cancelIcon() { return new d(CloseKt.getClose(Icons.Filled.INSTANCE)); }
}
