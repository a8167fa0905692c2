// Stand-in for an R8-merged material-icons getter under symbols: icon = Filled.Close (the sessions header's icon in
// app.species.ui2.SessionLambdas, as every RemoveIcons alias of the code: app.icons.RemoveIcons, app.icons.remove.RemoveIcons).
package symbols;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class RemoveIcons {
    private RemoveIcons() {}

    public static ImageVector icon() { return CloseKt.getClose(Icons.Filled.INSTANCE); }
}
