// Stand-in for R8's name of androidx.compose.animation.AnimatedVisibilityKt: b(10 args) = ColumnScope.AnimatedVisibility
// (scope, visible, modifier, enter, exit, label, content, ...), d(9 args) = AnimatedVisibility(visible, modifier, enter,
// exit, label, content, ...).
package androidx.compose.animation;

import Y.q_2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import uistub.Ui;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Object columnScope, boolean visible, Modifier modifier, EnterTransition enter,
                         ExitTransition exit, String label, Function3<?, ?, ?, ?> content, Composer composer,
                         int changed, int defaults) {
        // The modifier is unwrapped with q_2.real first, so Compose receives the Modifier behind a
        // Y.q_2 and never the wrapper.
        AnimatedVisibilityKt.AnimatedVisibility((ColumnScope) Ui.real(columnScope), visible, q_2.real(modifier), enter,
                exit, label, (Function3) content, composer, changed, defaults);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
                         Function3<?, ?, ?, ?> content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, q_2.real(modifier), enter, exit, label, (Function3) content,
                composer, changed, defaults);
    }
}
