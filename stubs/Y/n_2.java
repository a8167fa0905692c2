// Stand-in for R8's name of androidx.compose.ui.Modifier.Companion: n_2.a is the empty Modifier (as a Y.q_2).
package Y;

import androidx.compose.ui.Modifier;

public final class n_2 extends q_2.Ref {
    public static final n_2 a = new n_2();

    private n_2() { super(Modifier.Companion); }
}
