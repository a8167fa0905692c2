/*
 * Runs a prepared Room query on the DAO's database and turns the cursor into a result chosen by
 * kind. The result is an Integer read from the first column of the first row, one
 * VigiechiroReferentiel or null, or a list of them. Row mapping looks up 17 named columns and
 * passes their values straight to the entity constructor in a fixed order. Every branch closes its
 * cursor and releases the statement in a finally block, so each loader serves one call.
 */
package habitat.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import database.DbUtil;

import com.jalvedex.app.data.local.entity.VigiechiroReferentiel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class VigiechiroReferentielLoader implements Callable {
    // 0: count, 1: first row or null, otherwise: list of all rows
    public final int kind;
    /**
     * Only its __db database handle is read; no DAO method is called.
     */
    public final VigiechiroReferentielDao_Impl dao;
    /**
     * Owned by this loader: every branch of call releases it once reading is done.
     */
    public final RoomSQLiteQuery statement;

    public VigiechiroReferentielLoader(VigiechiroReferentielDao_Impl vigiechiroReferentielDao_Impl, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = vigiechiroReferentielDao_Impl;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kinds 2, 3 and any other value share the same list mapping; only kinds 0 and 1 differ in
        // result shape.
        switch (this.kind) {
            case 0:
                Cursor cursor = DbUtil.query(this.dao.__db, this.statement, false);
                try {
                    // Starting at 0 means an empty result counts as zero instead of returning
                    // null.
                    int _result = 0;
                    if (cursor.moveToFirst()) {
                        // Reads column 0 by position, not by name, so the query must put the count
                        // first; any further rows are ignored.
                        _result = cursor.getInt(0);
                    }
                    // Boxed because call returns Object, so callers must cast the result to
                    // Integer.
                    return Integer.valueOf(_result);
                } finally {
                    cursor.close();
                    // Release sits beside close in the same finally, so it runs even if getInt
                    // throws.
                    this.statement.release();
                }
            case 1:
                Cursor cursor2 = DbUtil.query(this.dao.__db, this.statement, false);
                try {
                    // All 17 indexes are looked up before the cursor moves, so a missing column
                    // throws even when the result has no rows.
                    int codeEspece = CursorUtil.getColumnIndexOrThrow(cursor2, "code_espece");
                    int saison = CursorUtil.getColumnIndexOrThrow(cursor2, "saison");
                    int cdNom = CursorUtil.getColumnIndexOrThrow(cursor2, "cd_nom");
                    int nomLatin = CursorUtil.getColumnIndexOrThrow(cursor2, "nom_latin");
                    int nomFrancais = CursorUtil.getColumnIndexOrThrow(cursor2, "nom_francais");
                    int moyGlobal = CursorUtil.getColumnIndexOrThrow(cursor2, "moy_global");
                    int etypGlobal = CursorUtil.getColumnIndexOrThrow(cursor2, "etyp_global");
                    int moySiPresent = CursorUtil.getColumnIndexOrThrow(cursor2, "moy_si_present");
                    int etypSiPresent = CursorUtil.getColumnIndexOrThrow(cursor2, "etyp_si_present");
                    int q25 = CursorUtil.getColumnIndexOrThrow(cursor2, "q25");
                    int q75 = CursorUtil.getColumnIndexOrThrow(cursor2, "q75");
                    int q98 = CursorUtil.getColumnIndexOrThrow(cursor2, "q98");
                    int nbOccurrences = CursorUtil.getColumnIndexOrThrow(cursor2, "nb_occurrences");
                    int dm25 = CursorUtil.getColumnIndexOrThrow(cursor2, "dm25");
                    int dm10 = CursorUtil.getColumnIndexOrThrow(cursor2, "dm10");
                    int dm02 = CursorUtil.getColumnIndexOrThrow(cursor2, "dm02");
                    int confiance = CursorUtil.getColumnIndexOrThrow(cursor2, "confiance");
                    // No row gives null; otherwise only the first row is mapped and any later rows
                    // are ignored.
                    if (!cursor2.moveToFirst()) {
                        return null;
                    }
                    String _tmpCodeEspece = cursor2.getString(codeEspece);
                    String _tmpSaison = cursor2.getString(saison);
                    // cd_nom is the only column with a null check; boxing it as Integer keeps a
                    // SQL NULL as null instead of turning it into 0.
                    Integer _tmpCdNom = cursor2.isNull(cdNom) ? null : Integer.valueOf(cursor2.getInt(cdNom));
                    String _tmpNomLatin = cursor2.getString(nomLatin);
                    String _tmpNomFrancais = cursor2.getString(nomFrancais);
                    // The four columns from moy_global to etyp_si_present are read as double, and
                    // q25 through dm02 as int, matching the constructor's parameter types.
                    double _tmpMoyGlobal = cursor2.getDouble(moyGlobal);
                    double _tmpEtypGlobal = cursor2.getDouble(etypGlobal);
                    double _tmpMoySiPresent = cursor2.getDouble(moySiPresent);
                    double _tmpEtypSiPresent = cursor2.getDouble(etypSiPresent);
                    int _tmpQ25 = cursor2.getInt(q25);
                    int _tmpQ75 = cursor2.getInt(q75);
                    int _tmpQ98 = cursor2.getInt(q98);
                    int _tmpNbOccurrences = cursor2.getInt(nbOccurrences);
                    int _tmpDm25 = cursor2.getInt(dm25);
                    int _tmpDm10 = cursor2.getInt(dm10);
                    int _tmpDm02 = cursor2.getInt(dm02);
                    // confiance is read with getString like the other text columns; only cd_nom is
                    // tested with isNull.
                    String _tmpConfiance = cursor2.getString(confiance);
                    // Arguments follow the lookup order exactly; swapping two of the same type,
                    // such as q25 and q75, would still compile but would store the wrong values.
                    return new VigiechiroReferentiel(_tmpCodeEspece, _tmpSaison, _tmpCdNom, _tmpNomLatin, _tmpNomFrancais, _tmpMoyGlobal, _tmpEtypGlobal, _tmpMoySiPresent, _tmpEtypSiPresent, _tmpQ25, _tmpQ75, _tmpQ98, _tmpNbOccurrences, _tmpDm25, _tmpDm10, _tmpDm02, _tmpConfiance);
                } finally {
                    cursor2.close();
                    // Releasing here, after close, ends this loader's use of the statement.
                    this.statement.release();
                }
            case 2:
                Cursor cursor3 = DbUtil.query(this.dao.__db, this.statement, false);
                try {
                    int codeEspece2 = CursorUtil.getColumnIndexOrThrow(cursor3, "code_espece");
                    int saison2 = CursorUtil.getColumnIndexOrThrow(cursor3, "saison");
                    int cdNom2 = CursorUtil.getColumnIndexOrThrow(cursor3, "cd_nom");
                    int nomLatin2 = CursorUtil.getColumnIndexOrThrow(cursor3, "nom_latin");
                    int nomFrancais2 = CursorUtil.getColumnIndexOrThrow(cursor3, "nom_francais");
                    int moyGlobal2 = CursorUtil.getColumnIndexOrThrow(cursor3, "moy_global");
                    int etypGlobal2 = CursorUtil.getColumnIndexOrThrow(cursor3, "etyp_global");
                    int moySiPresent2 = CursorUtil.getColumnIndexOrThrow(cursor3, "moy_si_present");
                    int etypSiPresent2 = CursorUtil.getColumnIndexOrThrow(cursor3, "etyp_si_present");
                    int q252 = CursorUtil.getColumnIndexOrThrow(cursor3, "q25");
                    int q752 = CursorUtil.getColumnIndexOrThrow(cursor3, "q75");
                    int q982 = CursorUtil.getColumnIndexOrThrow(cursor3, "q98");
                    int nbOccurrences2 = CursorUtil.getColumnIndexOrThrow(cursor3, "nb_occurrences");
                    int dm252 = CursorUtil.getColumnIndexOrThrow(cursor3, "dm25");
                    int dm102 = CursorUtil.getColumnIndexOrThrow(cursor3, "dm10");
                    int dm022 = CursorUtil.getColumnIndexOrThrow(cursor3, "dm02");
                    int confiance2 = CursorUtil.getColumnIndexOrThrow(cursor3, "confiance");
                    // getCount sizes the list from the whole result; zero rows yields an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        String _tmpCodeEspece2 = cursor3.getString(codeEspece2);
                        String _tmpSaison2 = cursor3.getString(saison2);
                        // Values are read inline as constructor arguments; Java evaluates them
                        // left to right, so columns are read in the same order as in case 1.
                        arrayList.add(new VigiechiroReferentiel(_tmpCodeEspece2, _tmpSaison2, cursor3.isNull(cdNom2) ? null : Integer.valueOf(cursor3.getInt(cdNom2)), cursor3.getString(nomLatin2), cursor3.getString(nomFrancais2), cursor3.getDouble(moyGlobal2), cursor3.getDouble(etypGlobal2), cursor3.getDouble(moySiPresent2), cursor3.getDouble(etypSiPresent2), cursor3.getInt(q252), cursor3.getInt(q752), cursor3.getInt(q982), cursor3.getInt(nbOccurrences2), cursor3.getInt(dm252), cursor3.getInt(dm102), cursor3.getInt(dm022), cursor3.getString(confiance2)));
                    }
                    return arrayList;
                } finally {
                    cursor3.close();
                    // As with the other branches, the release after the loop makes this loader
                    // single-use.
                    this.statement.release();
                }
            case 3:
                // Same column set and row mapping as case 2, so the returned list has the same
                // shape.
                Cursor cursor4 = DbUtil.query(this.dao.__db, this.statement, false);
                try {
                    int codeEspece3 = CursorUtil.getColumnIndexOrThrow(cursor4, "code_espece");
                    int saison3 = CursorUtil.getColumnIndexOrThrow(cursor4, "saison");
                    int cdNom3 = CursorUtil.getColumnIndexOrThrow(cursor4, "cd_nom");
                    int nomLatin3 = CursorUtil.getColumnIndexOrThrow(cursor4, "nom_latin");
                    int nomFrancais3 = CursorUtil.getColumnIndexOrThrow(cursor4, "nom_francais");
                    int moyGlobal3 = CursorUtil.getColumnIndexOrThrow(cursor4, "moy_global");
                    int etypGlobal3 = CursorUtil.getColumnIndexOrThrow(cursor4, "etyp_global");
                    int moySiPresent3 = CursorUtil.getColumnIndexOrThrow(cursor4, "moy_si_present");
                    int etypSiPresent3 = CursorUtil.getColumnIndexOrThrow(cursor4, "etyp_si_present");
                    int q253 = CursorUtil.getColumnIndexOrThrow(cursor4, "q25");
                    int q753 = CursorUtil.getColumnIndexOrThrow(cursor4, "q75");
                    int q983 = CursorUtil.getColumnIndexOrThrow(cursor4, "q98");
                    int nbOccurrences3 = CursorUtil.getColumnIndexOrThrow(cursor4, "nb_occurrences");
                    int dm253 = CursorUtil.getColumnIndexOrThrow(cursor4, "dm25");
                    int dm103 = CursorUtil.getColumnIndexOrThrow(cursor4, "dm10");
                    int dm023 = CursorUtil.getColumnIndexOrThrow(cursor4, "dm02");
                    int confiance3 = CursorUtil.getColumnIndexOrThrow(cursor4, "confiance");
                    // A result with no rows gives an empty list, as in case 2.
                    ArrayList arrayList2 = new ArrayList(cursor4.getCount());
                    while (cursor4.moveToNext()) {
                        String _tmpCodeEspece3 = cursor4.getString(codeEspece3);
                        String _tmpSaison3 = cursor4.getString(saison3);
                        arrayList2.add(new VigiechiroReferentiel(_tmpCodeEspece3, _tmpSaison3, cursor4.isNull(cdNom3) ? null : Integer.valueOf(cursor4.getInt(cdNom3)), cursor4.getString(nomLatin3), cursor4.getString(nomFrancais3), cursor4.getDouble(moyGlobal3), cursor4.getDouble(etypGlobal3), cursor4.getDouble(moySiPresent3), cursor4.getDouble(etypSiPresent3), cursor4.getInt(q253), cursor4.getInt(q753), cursor4.getInt(q983), cursor4.getInt(nbOccurrences3), cursor4.getInt(dm253), cursor4.getInt(dm103), cursor4.getInt(dm023), cursor4.getString(confiance3)));
                    }
                    return arrayList2;
                } finally {
                    cursor4.close();
                    // Released in the finally, so the statement is freed even if a column read
                    // throws partway through the loop.
                    this.statement.release();
                }
            default:
                // Reached for any kind other than 0 to 3, negative values included, and returns
                // the same kind of list as cases 2 and 3.
                Cursor cursor5 = DbUtil.query(this.dao.__db, this.statement, false);
                try {
                    int codeEspece4 = CursorUtil.getColumnIndexOrThrow(cursor5, "code_espece");
                    int saison4 = CursorUtil.getColumnIndexOrThrow(cursor5, "saison");
                    int cdNom4 = CursorUtil.getColumnIndexOrThrow(cursor5, "cd_nom");
                    int nomLatin4 = CursorUtil.getColumnIndexOrThrow(cursor5, "nom_latin");
                    int nomFrancais4 = CursorUtil.getColumnIndexOrThrow(cursor5, "nom_francais");
                    int moyGlobal4 = CursorUtil.getColumnIndexOrThrow(cursor5, "moy_global");
                    int etypGlobal4 = CursorUtil.getColumnIndexOrThrow(cursor5, "etyp_global");
                    int moySiPresent4 = CursorUtil.getColumnIndexOrThrow(cursor5, "moy_si_present");
                    int etypSiPresent4 = CursorUtil.getColumnIndexOrThrow(cursor5, "etyp_si_present");
                    int q254 = CursorUtil.getColumnIndexOrThrow(cursor5, "q25");
                    int q754 = CursorUtil.getColumnIndexOrThrow(cursor5, "q75");
                    int q984 = CursorUtil.getColumnIndexOrThrow(cursor5, "q98");
                    int nbOccurrences4 = CursorUtil.getColumnIndexOrThrow(cursor5, "nb_occurrences");
                    int dm254 = CursorUtil.getColumnIndexOrThrow(cursor5, "dm25");
                    int dm104 = CursorUtil.getColumnIndexOrThrow(cursor5, "dm10");
                    int dm024 = CursorUtil.getColumnIndexOrThrow(cursor5, "dm02");
                    // As in the other branches, every lookup happens before the first moveToNext,
                    // so a renamed column fails fast.
                    int confiance4 = CursorUtil.getColumnIndexOrThrow(cursor5, "confiance");
                    ArrayList arrayList3 = new ArrayList(cursor5.getCount());
                    while (cursor5.moveToNext()) {
                        String _tmpCodeEspece4 = cursor5.getString(codeEspece4);
                        String _tmpSaison4 = cursor5.getString(saison4);
                        // Only cd_nom gets an explicit null check; the remaining numeric columns
                        // are read as plain double or int.
                        arrayList3.add(new VigiechiroReferentiel(_tmpCodeEspece4, _tmpSaison4, cursor5.isNull(cdNom4) ? null : Integer.valueOf(cursor5.getInt(cdNom4)), cursor5.getString(nomLatin4), cursor5.getString(nomFrancais4), cursor5.getDouble(moyGlobal4), cursor5.getDouble(etypGlobal4), cursor5.getDouble(moySiPresent4), cursor5.getDouble(etypSiPresent4), cursor5.getInt(q254), cursor5.getInt(q754), cursor5.getInt(q984), cursor5.getInt(nbOccurrences4), cursor5.getInt(dm254), cursor5.getInt(dm104), cursor5.getInt(dm024), cursor5.getString(confiance4)));
                    }
                    return arrayList3;
                } finally {
                    cursor5.close();
                    // Release follows close here too, so this branch also leaves the statement
                    // unusable after a single call.
                    this.statement.release();
                }
        }
    }
}
