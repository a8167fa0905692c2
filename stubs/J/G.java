// Stand-in for R8's name of androidx.compose.material3.AppBarKt: d(10 args) = TopAppBar(title, modifier,
// navigationIcon, actions, expandedHeight, windowInsets, colors, ...) (AppBarKt."TopAppBar-GHTll3U"); R8 dropped the
// scrollBehavior argument, always null, which the defaults mask still covers.
package J;

import Y.q_2;
import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import uistub.Ui;

public class G {
    protected G() {}

    public static void d(Function2<?, ?, ?> title, Modifier modifier, Function2<?, ?, ?> navigationIcon, Object actions,
                         Number expandedHeight, Object windowInsets, Object colors, Composer composer, int changed,
                         int defaults) {
        Ui.call(AppBarKt.class, "TopAppBar-GHTll3U", title, q_2.real(modifier), navigationIcon,
                Ui.scoped(actions, u.p0_2::of), expandedHeight.floatValue(), windowInsets, Ui.real(colors), null,
                composer, changed, defaults | 128);
    }
}
