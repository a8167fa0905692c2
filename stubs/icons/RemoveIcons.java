// Stand-in for a descriptive alias of an R8-merged material-icons holder under icons: undoIcon = AutoMirrored Filled.Undo
// ("Défaire", "Annuler dernier point"), mapLayerIcon = Filled.Layers ("Fond de carte"); chosen from the labels at the call sites.
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.UndoKt;
import androidx.compose.material.icons.filled.LayersKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class RemoveIcons {
    private RemoveIcons() {}

    public static ImageVector undoIcon() { return UndoKt.getUndo(Icons.AutoMirrored.Filled.INSTANCE); }
    public static ImageVector mapLayerIcon() { return LayersKt.getLayers(Icons.Filled.INSTANCE); }
}
