package app.ui.mesure;

import D6.h_2;
import app.data.DatabaseHolder;

/**
 * The lookup runs once, in the constructor; the field never reflects later changes to the
 * database.
 */
public final class CompensatoryMeasureLoader {
    public final h_2 compensatoryMeasure;

    public CompensatoryMeasureLoader(String siteId, DatabaseHolder database) {
        this.compensatoryMeasure = database.db.mesuresCompensatoiresDao().getBySite(siteId);
    }
}
