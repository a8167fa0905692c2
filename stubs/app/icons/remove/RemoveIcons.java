// Stand-in for a descriptive alias of an R8-merged material-icons getter under app.icons.remove: getRemoveIcon =
// Filled.Close (the "Clôturer", "Effacer" and "Supprimer" icon buttons; chosen from their labels).
package app.icons.remove;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import app.vector.ButtonStyle;

public final class RemoveIcons {
    private RemoveIcons() {}

    public static ButtonStyle getRemoveIcon() { return new ButtonStyle(CloseKt.getClose(Icons.Filled.INSTANCE)); }
}
