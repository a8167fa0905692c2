// Stand-in for R8's merge under data.DbUtil of kotlin.collections.CollectionsKt.last (lastItem) and a material-icons
// getter (addVertexIcon = Filled.AddLocation, the "Ajouter sommet" button; chosen from its label).
package data;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddLocationKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class DbUtil {
    private DbUtil() {}

    public static <T> T lastItem(List<? extends T> list) { return CollectionsKt.last(list); }
    public static ImageVector addVertexIcon() { return AddLocationKt.getAddLocation(Icons.Filled.INSTANCE); }
}
