// Stand-in for R8's name of androidx.compose.foundation.layout.FlowLayoutKt (a = FlowRow(modifier, horizontal
// arrangement, vertical arrangement, maxItemsInEachRow, maxLines, overflow, content)); the content gets a u.S_2.
package u;

import Y.q_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import uistub.Ui;

public final class K_2 {
    private K_2() {}

    public static void a(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical,
                         int maxItemsInEachRow, int maxLines, FlowRowOverflow overflow, Object content,
                         Composer composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(q_2.real(modifier), horizontal, vertical, maxItemsInEachRow, maxLines, overflow,
                Ui.scoped(content, S_2::of), composer, changed, defaults);
    }
}
