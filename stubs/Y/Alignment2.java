// Stand-in for a descriptive alias that Java code uses for androidx.compose.ui.Modifier.Companion (INSTANCE).
package Y;

public final class Alignment2 {
    private Alignment2() {}

    public static final q_2 INSTANCE = n_2.a;
}
