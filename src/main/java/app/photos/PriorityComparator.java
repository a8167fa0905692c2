/*
 * Orders SearchResult objects by their getSection() ordinals, compared through d5.a_2.q.
 */
package app.photos;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return d5.a_2.q(((SearchResult) left).getSection().ordinal(), ((SearchResult) right).getSection().ordinal());
    }
}
