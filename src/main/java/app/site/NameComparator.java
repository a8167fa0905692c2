/*
 * Orders String values by their SiteScreens.levelRank, compared with RemoveIcons.compareValues;
 * non-String inputs throw ClassCastException.
 */
package app.site;

import compare.RemoveIcons;
import java.util.Comparator;

public final class NameComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return RemoveIcons.compareValues(SiteScreens.levelRank((String) first), SiteScreens.levelRank((String) second));
    }
}
