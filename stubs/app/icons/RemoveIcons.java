// Stand-in for a descriptive alias of an R8-merged material-icons getter under app.icons: v = Filled.Close (the "Supprimer"
// and "Fermer" icon buttons of app.branedor.HabitatComposables; chosen from their labels, as app.icons.remove.RemoveIcons).
package app.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import l0.d;

public final class RemoveIcons {
    private RemoveIcons() {}

    public static d v() { return new d(CloseKt.getClose(Icons.Filled.INSTANCE)); }
}
