/*
 * Queries the mesuresCompensatoiresDao for the given siteId once, in the constructor, and exposes
 * the returned Flow unchanged to readers.
 */
package app.ui.mesure;

import kotlinx.coroutines.flow.Flow;
import app.data.DatabaseHolder;

public final class CompensatoryMeasureLoader {
    public final Flow compensatoryMeasure;

    public CompensatoryMeasureLoader(String siteId, DatabaseHolder database) {
        this.compensatoryMeasure = database.getDb().mesuresCompensatoiresDao().getBySite(siteId);
    }
}
