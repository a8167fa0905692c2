// Stand-in for a descriptive alias of androidx.compose.ui.Modifier.Companion: center is the empty Modifier (as a Y.q_2).
package alignment;

import Y.n_2;
import Y.q_2;

public final class Alignment2 {
    private Alignment2() {}

    public static final q_2 center = n_2.a;
}
