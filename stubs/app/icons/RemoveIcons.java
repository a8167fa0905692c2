// Stand-in for an R8-merged material-icons getter under app.icons: v = Filled.Close (the "Supprimer" icon button and
// the "Fermer" button of branedor's HabitatComposables; chosen from their labels).
package app.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

public final class RemoveIcons {
    private RemoveIcons() {}

    public static l0.d v() { return new l0.d(CloseKt.getClose(Icons.Filled.INSTANCE)); }
}
