// Stand-in for R8's name of androidx.compose.foundation.ScrollKt, relocated into this package by R8:
// F(composer) = rememberScrollState(0) (as the p.F0_2 stand-in), H(modifier, state) = verticalScroll(state).
package app.species.ui2;

import Y.q_2;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Y_2 {
    private Y_2() {}

    public static p.F0_2 F(Composer composer) {
        return new p.F0_2(ScrollKt.rememberScrollState(0, composer, 0, 1));
    }

    public static q_2 H(Modifier modifier, Object state) {
        return q_2.of(ScrollKt.verticalScroll(q_2.real(modifier), (ScrollState) uistub.Ui.real(state), true, null, false));
    }
}
