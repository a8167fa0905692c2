// Stand-in for R8's name of androidx.compose.material3.ExposedDropdownMenu_androidKt: a(7 args) =
// ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content, ...).
package J;

import Y.q_2;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Calls ExposedDropdownMenuBox, casting the callbacks to raw types and unwrapping the modifier.
 */
public final class x1_2 {
    private x1_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(boolean expanded, Function1<?, ?> onExpandedChange, Modifier modifier, Function3<?, ?, ?, ?> content,
                         Composer composer, int changed, int defaults) {
        ExposedDropdownMenu_androidKt.ExposedDropdownMenuBox(expanded, (Function1) onExpandedChange,
                q_2.real(modifier), (Function3) content, composer, changed, defaults);
    }
}
