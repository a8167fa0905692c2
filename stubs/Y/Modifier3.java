// Stand-in for a descriptive alias of Y.q_2 (androidx.compose.ui.Modifier) that Java code declares.
package Y;

public interface Modifier3 extends androidx.compose.ui.Modifier {
}
