// Stand-in for a descriptive alias of an R8-merged material-icons getter under db: addIcon = Filled.Add (the
// "Nouveau relevé" and "Ajouter une observation" buttons; chosen from their labels).
package db;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class DbUtil {
    private DbUtil() {}

    public static ImageVector addIcon() { return AddKt.getAdd(Icons.Filled.INSTANCE); }

    /** The same add icon under its other name (the icon beside "Nouvelle nuit" and "Ajouter espèce" in SessionLambdas and FormFieldLambdas). */
    public static ImageVector icon() { return addIcon(); }
}
