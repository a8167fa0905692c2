/*
 * Captures the IBMR screen's state holders, score, scope, database, context and relevé id at
 * construction, and on each invocation passes them, with the scaffold's padding, to ReleveColumn.
 */
package ibmr;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingValues;
import app.data.DatabaseHolder;
import app.screens.ibmr.ReleveColumnKt;
import bridge.BridgeComposer;
import M.f0_2;

/**
 * The IBMR screen's body under its top bar: the relevé's sections, its taxa and the score card
 * (ReleveListContent) in a list padded by the scaffold.
 */
public final class ReleveContent implements b5.o_2 {
    /**
     * Read as a plain float when the object is built, so a new score needs a new ReleveContent.
     */
    public final float score;
    public final F6.d scope;
    public final f0_2 stationNom;
    public final f0_2 longueurTroncon;
    public final f0_2 profondeurMax;
    public final f0_2 typeEcoulement;
    public final f0_2 latitude;
    public final f0_2 longitude;
    public final f0_2 taxonQuery;
    public final f0_2 showSuggestions;
    public final f0_2 suggestions;
    public final f0_2 selectedTaxons;
    public final M4.l_2 scoreLabel;
    public final DatabaseHolder database;
    public final Context context;
    public final String releveId;

    /**
     * Stores each argument as given; the holders are the same objects the creating screen holds.
     */
    public ReleveContent(float score, F6.d scope, f0_2 stationNom, f0_2 longueurTroncon, f0_2 profondeurMax, f0_2 typeEcoulement, f0_2 latitude, f0_2 longitude, f0_2 taxonQuery, f0_2 showSuggestions, f0_2 suggestions, f0_2 selectedTaxons, M4.l_2 scoreLabel, DatabaseHolder database, Context context, String releveId) {
        this.score = score;
        this.scope = scope;
        this.stationNom = stationNom;
        this.longueurTroncon = longueurTroncon;
        this.profondeurMax = profondeurMax;
        this.typeEcoulement = typeEcoulement;
        this.latitude = latitude;
        this.longitude = longitude;
        this.taxonQuery = taxonQuery;
        this.showSuggestions = showSuggestions;
        this.suggestions = suggestions;
        this.selectedTaxons = selectedTaxons;
        this.scoreLabel = scoreLabel;
        this.database = database;
        this.context = context;
        this.releveId = releveId;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        M.q_2 c = (M.q_2) composer;
        // When changed masked with 0x13 equals 0x12 and c.C() is true, c.P() is called and
        // ReleveColumn is not; changed 0x12 takes that branch, while 0x13 or 0x02 always composes.
        if ((((Number) changed).intValue() & 0x13) == 0x12 && c.C()) {
            c.P();
        } else {
            // The padding is cast from the untyped argument, and the two trailing zeros are
            // ReleveColumn's extra flag arguments.
            ReleveColumnKt.ReleveColumn((PaddingValues) padding, this.score, this.scope, this.stationNom, this.longueurTroncon, this.profondeurMax, this.typeEcoulement, this.latitude, this.longitude, this.taxonQuery, this.showSuggestions, this.suggestions, this.selectedTaxons, this.scoreLabel, this.database, this.context, this.releveId, BridgeComposer.unwrap(c), 0, 0);
        }
        return M4.G.a;
    }
}
