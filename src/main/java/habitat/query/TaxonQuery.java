/*
 * Runs a prepared Room query against the DAO's database when invoked and maps the cursor by kind.
 * Kind 0 returns the first column of the first row as an Integer, and kinds 1 and default return
 * every row as a list of IbmrTaxon. Kinds 2 and 3 return the first row as one IbmrTaxon, or null
 * when there is none. Each branch looks up column indexes by name once and then reads every row by
 * position. Every branch closes its cursor in finally; all kinds except 1 also release the
 * statement there.
 */
package habitat.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.jalvedex.app.data.local.entity.IbmrTaxon;

import cursors.CursorColumns;
import database.DatabaseQueries;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaxonQuery implements Callable {
    /**
     * Picks both the row mapping in call and whether finalize releases the statement.
     */
    public final int kind;
    public final IbmrTaxonDaoImpl dao;
    /**
     * Held for this object's lifetime; call releases it after use in every branch except kind 1.
     */
    public final RoomSQLiteQuery statement;

    public TaxonQuery(IbmrTaxonDaoImpl d, RoomSQLiteQuery s, int k) { kind = k; dao = d; statement = s; }

    @Override
    public Object call() {
        switch (kind) {
            case 0: {
                // The cursor is opened before the try, so if this call throws there is no cursor
                // to close and the statement is not released by this branch.
                Cursor _cursor = DatabaseQueries.query(dao.__db, statement, false);
                try {
                    Integer _result;
                    // With no row the result is 0, not null, so callers always get a number; a
                    // single-row result such as a count of 7 yields 7.
                    if (_cursor.moveToFirst()) {
                        _result = _cursor.getInt(0);
                    } else {
                        _result = 0;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    statement.release();
                }
            }
            case 1: {
                Cursor _cursor = DatabaseQueries.query(dao.__db, statement, false);
                try {
                    // Indexes are resolved once before reading, so a column order in the SELECT
                    // that differs from the entity's field order still maps correctly.
                    int _cursorIndexOfId = CursorColumns.columnIndex(_cursor, "id");
                    int _cursorIndexOfCdNom = CursorColumns.columnIndex(_cursor, "cd_nom");
                    int _cursorIndexOfNomTaxon = CursorColumns.columnIndex(_cursor, "nom_taxon");
                    int _cursorIndexOfGroupe = CursorColumns.columnIndex(_cursor, "groupe");
                    int _cursorIndexOfCsi = CursorColumns.columnIndex(_cursor, "csi");
                    int _cursorIndexOfEi = CursorColumns.columnIndex(_cursor, "ei");
                    int _cursorIndexOfDetLaboRecommande = CursorColumns.columnIndex(_cursor, "det_labo_recommande");
                    int _cursorIndexOfNote = CursorColumns.columnIndex(_cursor, "note");
                    int _cursorIndexOfSource = CursorColumns.columnIndex(_cursor, "source");
                    // Sized from getCount so the list need not grow; an empty result gives an
                    // empty list, never null.
                    final List<IbmrTaxon> _result = new ArrayList<IbmrTaxon>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once and stops after the last.
                    while (_cursor.moveToNext()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Integer _tmpCdNom;
                        // cd_nom may be NULL in the table and is kept as a null Integer rather
                        // than being turned into a number.
                        if (_cursor.isNull(_cursorIndexOfCdNom)) {
                            _tmpCdNom = null;
                        } else {
                            _tmpCdNom = _cursor.getInt(_cursorIndexOfCdNom);
                        }
                        final String _tmpNomTaxon;
                        // nom_taxon and groupe are read with no null check and passed to the
                        // constructor as they come back from the cursor.
                        _tmpNomTaxon = _cursor.getString(_cursorIndexOfNomTaxon);
                        final String _tmpGroupe;
                        _tmpGroupe = _cursor.getString(_cursorIndexOfGroupe);
                        final float _tmpCsi;
                        _tmpCsi = _cursor.getFloat(_cursorIndexOfCsi);
                        final int _tmpEi;
                        _tmpEi = _cursor.getInt(_cursorIndexOfEi);
                        final boolean _tmpDetLaboRecommande;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDetLaboRecommande);
                        // The flag is stored as an integer: 0 maps to false, and any other value,
                        // such as 1 or 2, maps to true.
                        _tmpDetLaboRecommande = _tmp != 0;
                        final String _tmpNote;
                        // note and source are both nullable and map NULL to a null String, the
                        // same way cd_nom does.
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _tmpNote = null;
                        } else {
                            _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        }
                        final String _tmpSource;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        }
                        // Example: a row with id 5, cd_nom NULL, det_labo_recommande 1 and note
                        // NULL becomes an IbmrTaxon with id 5, a null cd_nom, true and a null
                        // note.
                        _result.add(new IbmrTaxon(_tmpId,_tmpCdNom,_tmpNomTaxon,_tmpGroupe,_tmpCsi,_tmpEi,_tmpDetLaboRecommande,_tmpNote,_tmpSource));
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement stays bound and is released in
                    // finalize.
                    _cursor.close();
                }
            }
            case 2: {
                Cursor _cursor = DatabaseQueries.query(dao.__db, statement, false);
                try {
                    int _cursorIndexOfId = CursorColumns.columnIndex(_cursor, "id");
                    int _cursorIndexOfCdNom = CursorColumns.columnIndex(_cursor, "cd_nom");
                    int _cursorIndexOfNomTaxon = CursorColumns.columnIndex(_cursor, "nom_taxon");
                    int _cursorIndexOfGroupe = CursorColumns.columnIndex(_cursor, "groupe");
                    int _cursorIndexOfCsi = CursorColumns.columnIndex(_cursor, "csi");
                    int _cursorIndexOfEi = CursorColumns.columnIndex(_cursor, "ei");
                    int _cursorIndexOfDetLaboRecommande = CursorColumns.columnIndex(_cursor, "det_labo_recommande");
                    int _cursorIndexOfNote = CursorColumns.columnIndex(_cursor, "note");
                    int _cursorIndexOfSource = CursorColumns.columnIndex(_cursor, "source");
                    final IbmrTaxon _result;
                    // Only the first row is mapped and any further rows are ignored; an empty
                    // result yields null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Integer _tmpCdNom;
                        if (_cursor.isNull(_cursorIndexOfCdNom)) {
                            _tmpCdNom = null;
                        } else {
                            _tmpCdNom = _cursor.getInt(_cursorIndexOfCdNom);
                        }
                        final String _tmpNomTaxon;
                        _tmpNomTaxon = _cursor.getString(_cursorIndexOfNomTaxon);
                        final String _tmpGroupe;
                        _tmpGroupe = _cursor.getString(_cursorIndexOfGroupe);
                        final float _tmpCsi;
                        _tmpCsi = _cursor.getFloat(_cursorIndexOfCsi);
                        final int _tmpEi;
                        _tmpEi = _cursor.getInt(_cursorIndexOfEi);
                        final boolean _tmpDetLaboRecommande;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDetLaboRecommande);
                        _tmpDetLaboRecommande = _tmp != 0;
                        final String _tmpNote;
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _tmpNote = null;
                        } else {
                            _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        }
                        final String _tmpSource;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        }
                        _result = new IbmrTaxon(_tmpId,_tmpCdNom,_tmpNomTaxon,_tmpGroupe,_tmpCsi,_tmpEi,_tmpDetLaboRecommande,_tmpNote,_tmpSource);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The cursor is closed before the statement is released, so both are freed
                    // even when mapping throws.
                    statement.release();
                }
            }
            // Maps the same columns in the same way as kind 2; the two differ only in which
            // statement the caller supplied.
            case 3: {
                Cursor _cursor = DatabaseQueries.query(dao.__db, statement, false);
                try {
                    int _cursorIndexOfId = CursorColumns.columnIndex(_cursor, "id");
                    int _cursorIndexOfCdNom = CursorColumns.columnIndex(_cursor, "cd_nom");
                    int _cursorIndexOfNomTaxon = CursorColumns.columnIndex(_cursor, "nom_taxon");
                    int _cursorIndexOfGroupe = CursorColumns.columnIndex(_cursor, "groupe");
                    int _cursorIndexOfCsi = CursorColumns.columnIndex(_cursor, "csi");
                    int _cursorIndexOfEi = CursorColumns.columnIndex(_cursor, "ei");
                    int _cursorIndexOfDetLaboRecommande = CursorColumns.columnIndex(_cursor, "det_labo_recommande");
                    int _cursorIndexOfNote = CursorColumns.columnIndex(_cursor, "note");
                    int _cursorIndexOfSource = CursorColumns.columnIndex(_cursor, "source");
                    final IbmrTaxon _result;
                    // As in kind 2, only the first row counts and no row gives null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Integer _tmpCdNom;
                        if (_cursor.isNull(_cursorIndexOfCdNom)) {
                            _tmpCdNom = null;
                        } else {
                            _tmpCdNom = _cursor.getInt(_cursorIndexOfCdNom);
                        }
                        final String _tmpNomTaxon;
                        _tmpNomTaxon = _cursor.getString(_cursorIndexOfNomTaxon);
                        final String _tmpGroupe;
                        _tmpGroupe = _cursor.getString(_cursorIndexOfGroupe);
                        final float _tmpCsi;
                        _tmpCsi = _cursor.getFloat(_cursorIndexOfCsi);
                        final int _tmpEi;
                        _tmpEi = _cursor.getInt(_cursorIndexOfEi);
                        final boolean _tmpDetLaboRecommande;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDetLaboRecommande);
                        _tmpDetLaboRecommande = _tmp != 0;
                        final String _tmpNote;
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _tmpNote = null;
                        } else {
                            _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        }
                        final String _tmpSource;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        }
                        _result = new IbmrTaxon(_tmpId,_tmpCdNom,_tmpNomTaxon,_tmpGroupe,_tmpCsi,_tmpEi,_tmpDetLaboRecommande,_tmpNote,_tmpSource);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Releasing here means this instance's statement is returned after its single
                    // run.
                    statement.release();
                }
            }
            // Taken for any kind other than 0 to 3, for example 4; it builds the same list as kind
            // 1 but releases the statement afterwards.
            default: {
                final Cursor _cursor = DatabaseQueries.query(dao.__db, statement, false);
                try {
                    final int _cursorIndexOfId = CursorColumns.columnIndex(_cursor, "id");
                    final int _cursorIndexOfCdNom = CursorColumns.columnIndex(_cursor, "cd_nom");
                    final int _cursorIndexOfNomTaxon = CursorColumns.columnIndex(_cursor, "nom_taxon");
                    final int _cursorIndexOfGroupe = CursorColumns.columnIndex(_cursor, "groupe");
                    final int _cursorIndexOfCsi = CursorColumns.columnIndex(_cursor, "csi");
                    final int _cursorIndexOfEi = CursorColumns.columnIndex(_cursor, "ei");
                    final int _cursorIndexOfDetLaboRecommande = CursorColumns.columnIndex(_cursor, "det_labo_recommande");
                    final int _cursorIndexOfNote = CursorColumns.columnIndex(_cursor, "note");
                    final int _cursorIndexOfSource = CursorColumns.columnIndex(_cursor, "source");
                    // An empty cursor gives getCount of 0 and an empty list is returned.
                    final List<IbmrTaxon> _result = new ArrayList<IbmrTaxon>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final IbmrTaxon _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Integer _tmpCdNom;
                        if (_cursor.isNull(_cursorIndexOfCdNom)) {
                            _tmpCdNom = null;
                        } else {
                            _tmpCdNom = _cursor.getInt(_cursorIndexOfCdNom);
                        }
                        final String _tmpNomTaxon;
                        _tmpNomTaxon = _cursor.getString(_cursorIndexOfNomTaxon);
                        final String _tmpGroupe;
                        _tmpGroupe = _cursor.getString(_cursorIndexOfGroupe);
                        final float _tmpCsi;
                        _tmpCsi = _cursor.getFloat(_cursorIndexOfCsi);
                        final int _tmpEi;
                        _tmpEi = _cursor.getInt(_cursorIndexOfEi);
                        final boolean _tmpDetLaboRecommande;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDetLaboRecommande);
                        _tmpDetLaboRecommande = _tmp != 0;
                        final String _tmpNote;
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _tmpNote = null;
                        } else {
                            _tmpNote = _cursor.getString(_cursorIndexOfNote);
                        }
                        final String _tmpSource;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        }
                        // Each row becomes its own IbmrTaxon, so the list keeps the cursor's row
                        // order.
                        _item = new IbmrTaxon(_tmpId,_tmpCdNom,_tmpNomTaxon,_tmpGroupe,_tmpCsi,_tmpEi,_tmpDetLaboRecommande,_tmpNote,_tmpSource);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // This and kind 1 differ only here: the default branch frees the statement at
                    // the end of each call.
                    statement.release();
                }
            }
        }
    }

    // Case 1 keeps its query open across calls, so it is released only here.
    @Override
    public void finalize() throws Throwable {
        // Kind 1 releases the statement it kept bound; every other kind already released it in
        // call and passes through to the superclass finalize.
        switch (kind) {
            case 1: { statement.release(); break; }
            default: super.finalize();
        }
    }
}
