// Stand-in for a descriptive alias of l0.d (androidx.compose.ui.graphics.vector.ImageVector) that Java code declares.
package l0;

public interface ImageVector extends uistub.Ui.Real {
}
