// Stand-in for R8's name of androidx.compose.material3.ScaffoldKt: a(13 args) = Scaffold(modifier, topBar, bottomBar,
// snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor,
// contentWindowInsets, content, ...); the content gets its PaddingValues as a u.i0_2.
package J;

import Y.q_2;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import uistub.Ui;

public final class M2_2 {
    private M2_2() {}

    public static void a(Modifier modifier, Function2<?, ?, ?> topBar, Function2<?, ?, ?> bottomBar,
                         Function2<?, ?, ?> snackbarHost, Function2<?, ?, ?> floatingActionButton,
                         int floatingActionButtonPosition, long containerColor, long contentColor,
                         Object contentWindowInsets, Object content, Composer composer, int changed, int defaults) {
        Ui.call(ScaffoldKt.class, "Scaffold-TvnljyQ", q_2.real(modifier), topBar, bottomBar, snackbarHost,
                floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets,
                Ui.scoped(content, u.i0_2::of), composer, changed, defaults);
    }
}
