// Stand-in for a descriptive alias of Y.q_2 (androidx.compose.ui.Modifier) under app.layout that Java code declares.
package app.layout;

public interface Modifier extends androidx.compose.ui.Modifier {
}
