// Stand-in for R8's name of androidx.compose.ui.ComposedModifierKt (d = materializeModifier) merged with Modifier.then (b).
package Y;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    public static q_2 d(Composer composer, Modifier modifier) {
        return q_2.of(ComposedModifierKt.materializeModifier(composer, q_2.real(modifier)));
    }

    public static q_2 b(Modifier modifier, Modifier other) {
        return q_2.of(q_2.real(modifier).then(q_2.real(other)));
    }
}
