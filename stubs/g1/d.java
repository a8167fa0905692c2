// Stand-in for R8's name of androidx.compose.foundation.lazy.LazyDslKt: H(12 args) = LazyColumn(modifier, state,
// contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content),
// called with the same arguments, so the real LazyColumn applies the changed flags and the defaults mask.
package g1;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import uistub.Ui;

public final class d {
    private d() {}

    public static void H(Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
                         Object verticalArrangement, Object horizontalAlignment, Object flingBehavior,
                         boolean userScrollEnabled, Function1<?, ?> content, Composer composer, int changed, int defaults) {
        Ui.call(LazyDslKt.class, "LazyColumn", Y.q_2.real(modifier), Ui.real(state), Ui.real(contentPadding), reverseLayout,
                Ui.real(verticalArrangement), Ui.real(horizontalAlignment), flingBehavior, userScrollEnabled, content,
                composer, changed, defaults);
    }
}
