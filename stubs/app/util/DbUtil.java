// Stand-in for a descriptive alias of an R8-merged material-icons getter under app.util: getAddIcon = Filled.Add
// (the "Ajouter" button).
package app.util;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class DbUtil {
    private DbUtil() {}

    public static ImageVector getAddIcon() { return AddKt.getAdd(Icons.Filled.INSTANCE); }
}
