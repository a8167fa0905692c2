// Stand-in for R8's name of androidx.compose.foundation.layout.SpacerKt (b(composer, modifier) = Spacer(modifier)).
package u;

import Y.q_2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class e_2 {
    private e_2() {}

    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(q_2.real(modifier), composer, 0);
    }
}
