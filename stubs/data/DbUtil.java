// Stand-in for R8's merge under data.DbUtil of kotlin.collections.CollectionsKt.last (lastItem) and a material-icons
// getter (addVertexIcon = Filled.AddLocation, the "Ajouter sommet" button; inventoryIcon = Filled.Add, the "Nouvel
// inventaire" button; chosen from their labels).
package data;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.AddLocationKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class DbUtil {
    private DbUtil() {}

    public static <T> T lastItem(List<? extends T> list) { return CollectionsKt.last(list); }
    public static ImageVector inventoryIcon() { return AddKt.getAdd(Icons.Filled.INSTANCE); }
    public static ImageVector addVertexIcon() { return AddLocationKt.getAddLocation(Icons.Filled.INSTANCE); }
}
