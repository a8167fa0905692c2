/*
 * Orders LigneComptage entries by last-touch timestamp, passing the second entry's value to
 * d5.a_2.q first.
 */
package app.ui.comptage;

import java.util.Comparator;

public final class EntryComparator implements Comparator {
    // Most recently touched entries first.
    @Override
    public final int compare(Object o, Object o1) {
        return d5.a_2.q(((LigneComptage) o1).getLastTouchTimestamp(), ((LigneComptage) o).getLastTouchTimestamp());
    }
}
