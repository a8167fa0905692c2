/*
 * Runs one read query and turns its cursor into a result whose shape depends on kind. Kind 0 gives
 * an int from the first column of the first row. Kinds 1 to 3 build an ExportLog from every row.
 * Kind 4 gives the first row's ExportLog or null. Any other kind gives a list of strings from the
 * first column. The dao supplies the database that is passed to Z with the query, and the
 * converters that parse the stored export date into an Instant. Every branch closes its cursor in
 * a finally block. Kinds 0, 4 and the default also release the query there, while kinds 1 to 3
 * leave it for finalize(), so those tasks can be called more than once.
 */
package habitat.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.jalvedex.app.data.local.entity.ExportLog;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one dao, one query and one kind for its whole life, since all three fields are final. The
 * task owns the query: depending on kind, either call() or finalize() hands it back through
 * release(), so callers leave releasing to the task.
 */
public final class ExportLogQueryTask implements Callable {
    // selects which query call() runs and how its rows are read
    public final int kind;
    /**
     * Only two of its fields are read here: database, which is handed to Z together with the query
     * in every branch, and converters, whose stringToInstant parses date_export for the four
     * branches that build ExportLog.
     */
    public final ExportLogDaoImpl dao;
    /**
     * Shared by every call() of this task. Kinds 0, 4 and the default release it at the end of
     * call(), so those tasks are single-use. Kinds 1 to 3 keep it until finalize().
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the arguments without checks. A null dao only fails later, with NullPointerException,
     * when call() reads dao.database.
     */
    public ExportLogQueryTask(ExportLogDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // The branch is fixed at construction because kind is final. Each branch returns from
        // inside its try, so the matching finally runs after the result is computed and before it
        // reaches the caller.
        switch (kind) {
            case 0: {
                // The cursor is created before the try. The finally below therefore covers only
                // the reads made once the cursor exists.
                final Cursor _cursor = m3.u0_2.Z(dao.database, query, false);
                try {
                    final int _result;
                    // Only the first row's first column is read. A single row holding 12 returns
                    // 12, any further rows are ignored, and an empty result returns 0 rather than
                    // null.
                    if (_cursor.moveToFirst()) {
                        _result = _cursor.getInt(0);
                    } else {
                        _result = 0;
                    }
                    // The int is autoboxed to Integer because call() is declared to return Object.
                    return _result;
                } finally {
                    // The cursor is closed before the query is released. Both steps run whether
                    // the read returned normally or threw.
                    _cursor.close();
                    query.release();
                }
            }

            case 1: {
                final Cursor _cursor = m3.u0_2.Z(dao.database, query, false);
                try {
                    // E is called once per column name, before the loop, and each int it returns
                    // is then used as the column index in every row's reads. The row reads
                    // therefore depend on these names, not on the order of columns in the query.
                    final int _cursorIndexOfId = i5.I_2.E(_cursor, "id");
                    final int _cursorIndexOfDateExport = i5.I_2.E(_cursor, "date_export");
                    final int _cursorIndexOfScope = i5.I_2.E(_cursor, "scope");
                    final int _cursorIndexOfProjetId = i5.I_2.E(_cursor, "projet_id");
                    final int _cursorIndexOfSiteId = i5.I_2.E(_cursor, "site_id");
                    final int _cursorIndexOfSessionId = i5.I_2.E(_cursor, "session_id");
                    final int _cursorIndexOfFiltreDateDebut = i5.I_2.E(_cursor, "filtre_date_debut");
                    final int _cursorIndexOfFiltreDateFin = i5.I_2.E(_cursor, "filtre_date_fin");
                    final int _cursorIndexOfFiltreProtocoles = i5.I_2.E(_cursor, "filtre_protocoles");
                    final int _cursorIndexOfFiltreMesureId = i5.I_2.E(_cursor, "filtre_mesure_id");
                    final int _cursorIndexOfFiltrePoints = i5.I_2.E(_cursor, "filtre_points");
                    final int _cursorIndexOfFiltreGroupes = i5.I_2.E(_cursor, "filtre_groupes");
                    final int _cursorIndexOfFiltreInclureEnCours = i5.I_2.E(_cursor, "filtre_inclure_en_cours");
                    final int _cursorIndexOfFormat = i5.I_2.E(_cursor, "format");
                    final int _cursorIndexOfNbObservations = i5.I_2.E(_cursor, "nb_observations");
                    final int _cursorIndexOfNbSessions = i5.I_2.E(_cursor, "nb_sessions");
                    final int _cursorIndexOfNbEspeces = i5.I_2.E(_cursor, "nb_especes");
                    final int _cursorIndexOfFichierNom = i5.I_2.E(_cursor, "fichier_nom");
                    final int _cursorIndexOfDestinataire = i5.I_2.E(_cursor, "destinataire");
                    final int _cursorIndexOfMotif = i5.I_2.E(_cursor, "motif");
                    final int _cursorIndexOfRemarques = i5.I_2.E(_cursor, "remarques");
                    final int _cursorIndexOfOperateur = i5.I_2.E(_cursor, "operateur");
                    // The list is presized from getCount(). A cursor with no rows yields an empty
                    // list, never null, and moveToNext() drives the loop until it returns false.
                    final List _result = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ExportLog _item;
                        final String _tmpId;
                        // id, scope, projet_id and format are read with no isNull check, unlike
                        // the nullable text columns below. The ExportLog receives whatever
                        // getString yields for them.
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final Instant _tmpDateExport;
                        final String _tmp;
                        // date_export is read as text and then parsed. A NULL column hands null to
                        // the converter rather than skipping the conversion.
                        if (_cursor.isNull(_cursorIndexOfDateExport)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfDateExport);
                        }
                        final Instant _tmp_1 = dao.converters.stringToInstant(_tmp);
                        // The entity needs a non-null Instant. If the converter returns null for
                        // any row, the whole call throws IllegalStateException, the rows already
                        // collected are discarded, and the finally still closes the cursor.
                        if (_tmp_1 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        } else {
                            _tmpDateExport = _tmp_1;
                        }
                        final String _tmpScope;
                        _tmpScope = _cursor.getString(_cursorIndexOfScope);
                        final String _tmpProjetId;
                        _tmpProjetId = _cursor.getString(_cursorIndexOfProjetId);
                        final String _tmpSiteId;
                        // From here the nullable text columns all follow one pattern: a NULL
                        // column becomes a Java null, and otherwise its text is kept unchanged.
                        if (_cursor.isNull(_cursorIndexOfSiteId)) {
                            _tmpSiteId = null;
                        } else {
                            _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
                        }
                        final String _tmpSessionId;
                        if (_cursor.isNull(_cursorIndexOfSessionId)) {
                            _tmpSessionId = null;
                        } else {
                            _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                        }
                        final String _tmpFiltreDateDebut;
                        if (_cursor.isNull(_cursorIndexOfFiltreDateDebut)) {
                            _tmpFiltreDateDebut = null;
                        } else {
                            _tmpFiltreDateDebut = _cursor.getString(_cursorIndexOfFiltreDateDebut);
                        }
                        final String _tmpFiltreDateFin;
                        if (_cursor.isNull(_cursorIndexOfFiltreDateFin)) {
                            _tmpFiltreDateFin = null;
                        } else {
                            _tmpFiltreDateFin = _cursor.getString(_cursorIndexOfFiltreDateFin);
                        }
                        final String _tmpFiltreProtocoles;
                        if (_cursor.isNull(_cursorIndexOfFiltreProtocoles)) {
                            _tmpFiltreProtocoles = null;
                        } else {
                            _tmpFiltreProtocoles = _cursor.getString(_cursorIndexOfFiltreProtocoles);
                        }
                        final String _tmpFiltreMesureId;
                        if (_cursor.isNull(_cursorIndexOfFiltreMesureId)) {
                            _tmpFiltreMesureId = null;
                        } else {
                            _tmpFiltreMesureId = _cursor.getString(_cursorIndexOfFiltreMesureId);
                        }
                        final String _tmpFiltrePoints;
                        if (_cursor.isNull(_cursorIndexOfFiltrePoints)) {
                            _tmpFiltrePoints = null;
                        } else {
                            _tmpFiltrePoints = _cursor.getString(_cursorIndexOfFiltrePoints);
                        }
                        final String _tmpFiltreGroupes;
                        if (_cursor.isNull(_cursorIndexOfFiltreGroupes)) {
                            _tmpFiltreGroupes = null;
                        } else {
                            _tmpFiltreGroupes = _cursor.getString(_cursorIndexOfFiltreGroupes);
                        }
                        final boolean _tmpFiltreInclureEnCours;
                        final int _tmp_2;
                        // The flag is stored as an integer and mapped through != 0. So 0 gives
                        // false, while 1 or any other non-zero value, such as 2 or -1, gives true.
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFiltreInclureEnCours);
                        _tmpFiltreInclureEnCours = _tmp_2 != 0;
                        final String _tmpFormat;
                        _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
                        final int _tmpNbObservations;
                        // The three counts are read as plain ints and have no null check.
                        _tmpNbObservations = _cursor.getInt(_cursorIndexOfNbObservations);
                        final int _tmpNbSessions;
                        _tmpNbSessions = _cursor.getInt(_cursorIndexOfNbSessions);
                        final int _tmpNbEspeces;
                        _tmpNbEspeces = _cursor.getInt(_cursorIndexOfNbEspeces);
                        final String _tmpFichierNom;
                        if (_cursor.isNull(_cursorIndexOfFichierNom)) {
                            _tmpFichierNom = null;
                        } else {
                            _tmpFichierNom = _cursor.getString(_cursorIndexOfFichierNom);
                        }
                        final String _tmpDestinataire;
                        if (_cursor.isNull(_cursorIndexOfDestinataire)) {
                            _tmpDestinataire = null;
                        } else {
                            _tmpDestinataire = _cursor.getString(_cursorIndexOfDestinataire);
                        }
                        final String _tmpMotif;
                        if (_cursor.isNull(_cursorIndexOfMotif)) {
                            _tmpMotif = null;
                        } else {
                            _tmpMotif = _cursor.getString(_cursorIndexOfMotif);
                        }
                        final String _tmpRemarques;
                        if (_cursor.isNull(_cursorIndexOfRemarques)) {
                            _tmpRemarques = null;
                        } else {
                            _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques);
                        }
                        final String _tmpOperateur;
                        if (_cursor.isNull(_cursorIndexOfOperateur)) {
                            _tmpOperateur = null;
                        } else {
                            _tmpOperateur = _cursor.getString(_cursorIndexOfOperateur);
                        }
                        // The 22 values are passed by position, in the same order as the column
                        // lookups. Adding or reordering a column means editing this call, and the
                        // same call in the kind 2, 3 and 4 branches, keeping the order aligned;
                        // two swapped String arguments would still compile.
                        _item = new ExportLog(_tmpId, _tmpDateExport, _tmpScope, _tmpProjetId, _tmpSiteId,
                                _tmpSessionId, _tmpFiltreDateDebut, _tmpFiltreDateFin, _tmpFiltreProtocoles,
                                _tmpFiltreMesureId, _tmpFiltrePoints, _tmpFiltreGroupes, _tmpFiltreInclureEnCours,
                                _tmpFormat, _tmpNbObservations, _tmpNbSessions, _tmpNbEspeces, _tmpFichierNom,
                                _tmpDestinataire, _tmpMotif, _tmpRemarques, _tmpOperateur);
                        // Rows are appended as they are read, so the list keeps the cursor's
                        // order.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The query stays usable so this task can run
                    // call() again, and finalize() releases it for kind 1.
                    _cursor.close();
                }
            }

            // Same row mapping as kind 1, line for line. The two branches differ only in the kind
            // value, so the rows that come back depend entirely on the query passed in.
            case 2: {
                final Cursor _cursor = m3.u0_2.Z(dao.database, query, false);
                try {
                    // These lookups must stay identical to the other ExportLog branches, because
                    // each branch keeps its own copy of the names.
                    final int _cursorIndexOfId = i5.I_2.E(_cursor, "id");
                    final int _cursorIndexOfDateExport = i5.I_2.E(_cursor, "date_export");
                    final int _cursorIndexOfScope = i5.I_2.E(_cursor, "scope");
                    final int _cursorIndexOfProjetId = i5.I_2.E(_cursor, "projet_id");
                    final int _cursorIndexOfSiteId = i5.I_2.E(_cursor, "site_id");
                    final int _cursorIndexOfSessionId = i5.I_2.E(_cursor, "session_id");
                    final int _cursorIndexOfFiltreDateDebut = i5.I_2.E(_cursor, "filtre_date_debut");
                    final int _cursorIndexOfFiltreDateFin = i5.I_2.E(_cursor, "filtre_date_fin");
                    final int _cursorIndexOfFiltreProtocoles = i5.I_2.E(_cursor, "filtre_protocoles");
                    final int _cursorIndexOfFiltreMesureId = i5.I_2.E(_cursor, "filtre_mesure_id");
                    final int _cursorIndexOfFiltrePoints = i5.I_2.E(_cursor, "filtre_points");
                    final int _cursorIndexOfFiltreGroupes = i5.I_2.E(_cursor, "filtre_groupes");
                    final int _cursorIndexOfFiltreInclureEnCours = i5.I_2.E(_cursor, "filtre_inclure_en_cours");
                    final int _cursorIndexOfFormat = i5.I_2.E(_cursor, "format");
                    final int _cursorIndexOfNbObservations = i5.I_2.E(_cursor, "nb_observations");
                    final int _cursorIndexOfNbSessions = i5.I_2.E(_cursor, "nb_sessions");
                    final int _cursorIndexOfNbEspeces = i5.I_2.E(_cursor, "nb_especes");
                    final int _cursorIndexOfFichierNom = i5.I_2.E(_cursor, "fichier_nom");
                    final int _cursorIndexOfDestinataire = i5.I_2.E(_cursor, "destinataire");
                    final int _cursorIndexOfMotif = i5.I_2.E(_cursor, "motif");
                    final int _cursorIndexOfRemarques = i5.I_2.E(_cursor, "remarques");
                    final int _cursorIndexOfOperateur = i5.I_2.E(_cursor, "operateur");
                    final List _result = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ExportLog _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final Instant _tmpDateExport;
                        final String _tmp;
                        // isNull is checked before getString so that a NULL export date reaches
                        // the converter as a real null.
                        if (_cursor.isNull(_cursorIndexOfDateExport)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfDateExport);
                        }
                        final Instant _tmp_1 = dao.converters.stringToInstant(_tmp);
                        if (_tmp_1 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        } else {
                            _tmpDateExport = _tmp_1;
                        }
                        final String _tmpScope;
                        _tmpScope = _cursor.getString(_cursorIndexOfScope);
                        final String _tmpProjetId;
                        _tmpProjetId = _cursor.getString(_cursorIndexOfProjetId);
                        final String _tmpSiteId;
                        // site_id and session_id may be NULL. In that case the entity gets null,
                        // not an empty string.
                        if (_cursor.isNull(_cursorIndexOfSiteId)) {
                            _tmpSiteId = null;
                        } else {
                            _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
                        }
                        final String _tmpSessionId;
                        if (_cursor.isNull(_cursorIndexOfSessionId)) {
                            _tmpSessionId = null;
                        } else {
                            _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                        }
                        final String _tmpFiltreDateDebut;
                        if (_cursor.isNull(_cursorIndexOfFiltreDateDebut)) {
                            _tmpFiltreDateDebut = null;
                        } else {
                            _tmpFiltreDateDebut = _cursor.getString(_cursorIndexOfFiltreDateDebut);
                        }
                        final String _tmpFiltreDateFin;
                        if (_cursor.isNull(_cursorIndexOfFiltreDateFin)) {
                            _tmpFiltreDateFin = null;
                        } else {
                            _tmpFiltreDateFin = _cursor.getString(_cursorIndexOfFiltreDateFin);
                        }
                        final String _tmpFiltreProtocoles;
                        if (_cursor.isNull(_cursorIndexOfFiltreProtocoles)) {
                            _tmpFiltreProtocoles = null;
                        } else {
                            _tmpFiltreProtocoles = _cursor.getString(_cursorIndexOfFiltreProtocoles);
                        }
                        final String _tmpFiltreMesureId;
                        if (_cursor.isNull(_cursorIndexOfFiltreMesureId)) {
                            _tmpFiltreMesureId = null;
                        } else {
                            _tmpFiltreMesureId = _cursor.getString(_cursorIndexOfFiltreMesureId);
                        }
                        final String _tmpFiltrePoints;
                        if (_cursor.isNull(_cursorIndexOfFiltrePoints)) {
                            _tmpFiltrePoints = null;
                        } else {
                            _tmpFiltrePoints = _cursor.getString(_cursorIndexOfFiltrePoints);
                        }
                        // Example: a row with filtre_groupes NULL and fichier_nom holding a.csv
                        // gives an ExportLog whose groupes value is null and whose file name is
                        // a.csv.
                        final String _tmpFiltreGroupes;
                        if (_cursor.isNull(_cursorIndexOfFiltreGroupes)) {
                            _tmpFiltreGroupes = null;
                        } else {
                            _tmpFiltreGroupes = _cursor.getString(_cursorIndexOfFiltreGroupes);
                        }
                        final boolean _tmpFiltreInclureEnCours;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFiltreInclureEnCours);
                        _tmpFiltreInclureEnCours = _tmp_2 != 0;
                        final String _tmpFormat;
                        _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
                        final int _tmpNbObservations;
                        _tmpNbObservations = _cursor.getInt(_cursorIndexOfNbObservations);
                        final int _tmpNbSessions;
                        _tmpNbSessions = _cursor.getInt(_cursorIndexOfNbSessions);
                        final int _tmpNbEspeces;
                        _tmpNbEspeces = _cursor.getInt(_cursorIndexOfNbEspeces);
                        final String _tmpFichierNom;
                        if (_cursor.isNull(_cursorIndexOfFichierNom)) {
                            _tmpFichierNom = null;
                        } else {
                            _tmpFichierNom = _cursor.getString(_cursorIndexOfFichierNom);
                        }
                        final String _tmpDestinataire;
                        if (_cursor.isNull(_cursorIndexOfDestinataire)) {
                            _tmpDestinataire = null;
                        } else {
                            _tmpDestinataire = _cursor.getString(_cursorIndexOfDestinataire);
                        }
                        final String _tmpMotif;
                        if (_cursor.isNull(_cursorIndexOfMotif)) {
                            _tmpMotif = null;
                        } else {
                            _tmpMotif = _cursor.getString(_cursorIndexOfMotif);
                        }
                        final String _tmpRemarques;
                        if (_cursor.isNull(_cursorIndexOfRemarques)) {
                            _tmpRemarques = null;
                        } else {
                            _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques);
                        }
                        final String _tmpOperateur;
                        if (_cursor.isNull(_cursorIndexOfOperateur)) {
                            _tmpOperateur = null;
                        } else {
                            _tmpOperateur = _cursor.getString(_cursorIndexOfOperateur);
                        }
                        _item = new ExportLog(_tmpId, _tmpDateExport, _tmpScope, _tmpProjetId, _tmpSiteId,
                                _tmpSessionId, _tmpFiltreDateDebut, _tmpFiltreDateFin, _tmpFiltreProtocoles,
                                _tmpFiltreMesureId, _tmpFiltrePoints, _tmpFiltreGroupes, _tmpFiltreInclureEnCours,
                                _tmpFormat, _tmpNbObservations, _tmpNbSessions, _tmpNbEspeces, _tmpFichierNom,
                                _tmpDestinataire, _tmpMotif, _tmpRemarques, _tmpOperateur);
                        // As in kind 1, a row whose date fails to convert stops the loop before it
                        // is added, so the list is never returned partly filled.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The query is not released here either; finalize() does it for kind 2.
                    _cursor.close();
                }
            }

            // Third copy of the list mapping. Kind 3 likewise returns every row as an ExportLog
            // and leaves the query for finalize().
            case 3: {
                final Cursor _cursor = m3.u0_2.Z(dao.database, query, false);
                try {
                    final int _cursorIndexOfId = i5.I_2.E(_cursor, "id");
                    final int _cursorIndexOfDateExport = i5.I_2.E(_cursor, "date_export");
                    final int _cursorIndexOfScope = i5.I_2.E(_cursor, "scope");
                    final int _cursorIndexOfProjetId = i5.I_2.E(_cursor, "projet_id");
                    final int _cursorIndexOfSiteId = i5.I_2.E(_cursor, "site_id");
                    final int _cursorIndexOfSessionId = i5.I_2.E(_cursor, "session_id");
                    final int _cursorIndexOfFiltreDateDebut = i5.I_2.E(_cursor, "filtre_date_debut");
                    final int _cursorIndexOfFiltreDateFin = i5.I_2.E(_cursor, "filtre_date_fin");
                    final int _cursorIndexOfFiltreProtocoles = i5.I_2.E(_cursor, "filtre_protocoles");
                    final int _cursorIndexOfFiltreMesureId = i5.I_2.E(_cursor, "filtre_mesure_id");
                    final int _cursorIndexOfFiltrePoints = i5.I_2.E(_cursor, "filtre_points");
                    final int _cursorIndexOfFiltreGroupes = i5.I_2.E(_cursor, "filtre_groupes");
                    final int _cursorIndexOfFiltreInclureEnCours = i5.I_2.E(_cursor, "filtre_inclure_en_cours");
                    final int _cursorIndexOfFormat = i5.I_2.E(_cursor, "format");
                    final int _cursorIndexOfNbObservations = i5.I_2.E(_cursor, "nb_observations");
                    final int _cursorIndexOfNbSessions = i5.I_2.E(_cursor, "nb_sessions");
                    final int _cursorIndexOfNbEspeces = i5.I_2.E(_cursor, "nb_especes");
                    final int _cursorIndexOfFichierNom = i5.I_2.E(_cursor, "fichier_nom");
                    final int _cursorIndexOfDestinataire = i5.I_2.E(_cursor, "destinataire");
                    final int _cursorIndexOfMotif = i5.I_2.E(_cursor, "motif");
                    final int _cursorIndexOfRemarques = i5.I_2.E(_cursor, "remarques");
                    final int _cursorIndexOfOperateur = i5.I_2.E(_cursor, "operateur");
                    // For a cursor of 3 rows, the list is created with capacity 3 and ends with 3
                    // entries in cursor order.
                    final List _result = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ExportLog _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final Instant _tmpDateExport;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfDateExport)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfDateExport);
                        }
                        // The converter is reached for every row, NULL dates included, so its
                        // handling of null decides whether such a row throws below.
                        final Instant _tmp_1 = dao.converters.stringToInstant(_tmp);
                        if (_tmp_1 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        } else {
                            _tmpDateExport = _tmp_1;
                        }
                        final String _tmpScope;
                        _tmpScope = _cursor.getString(_cursorIndexOfScope);
                        final String _tmpProjetId;
                        _tmpProjetId = _cursor.getString(_cursorIndexOfProjetId);
                        final String _tmpSiteId;
                        if (_cursor.isNull(_cursorIndexOfSiteId)) {
                            _tmpSiteId = null;
                        } else {
                            _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
                        }
                        final String _tmpSessionId;
                        if (_cursor.isNull(_cursorIndexOfSessionId)) {
                            _tmpSessionId = null;
                        } else {
                            _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                        }
                        final String _tmpFiltreDateDebut;
                        if (_cursor.isNull(_cursorIndexOfFiltreDateDebut)) {
                            _tmpFiltreDateDebut = null;
                        } else {
                            _tmpFiltreDateDebut = _cursor.getString(_cursorIndexOfFiltreDateDebut);
                        }
                        final String _tmpFiltreDateFin;
                        if (_cursor.isNull(_cursorIndexOfFiltreDateFin)) {
                            _tmpFiltreDateFin = null;
                        } else {
                            _tmpFiltreDateFin = _cursor.getString(_cursorIndexOfFiltreDateFin);
                        }
                        final String _tmpFiltreProtocoles;
                        if (_cursor.isNull(_cursorIndexOfFiltreProtocoles)) {
                            _tmpFiltreProtocoles = null;
                        } else {
                            _tmpFiltreProtocoles = _cursor.getString(_cursorIndexOfFiltreProtocoles);
                        }
                        final String _tmpFiltreMesureId;
                        if (_cursor.isNull(_cursorIndexOfFiltreMesureId)) {
                            _tmpFiltreMesureId = null;
                        } else {
                            _tmpFiltreMesureId = _cursor.getString(_cursorIndexOfFiltreMesureId);
                        }
                        final String _tmpFiltrePoints;
                        if (_cursor.isNull(_cursorIndexOfFiltrePoints)) {
                            _tmpFiltrePoints = null;
                        } else {
                            _tmpFiltrePoints = _cursor.getString(_cursorIndexOfFiltrePoints);
                        }
                        final String _tmpFiltreGroupes;
                        if (_cursor.isNull(_cursorIndexOfFiltreGroupes)) {
                            _tmpFiltreGroupes = null;
                        } else {
                            _tmpFiltreGroupes = _cursor.getString(_cursorIndexOfFiltreGroupes);
                        }
                        final boolean _tmpFiltreInclureEnCours;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFiltreInclureEnCours);
                        _tmpFiltreInclureEnCours = _tmp_2 != 0;
                        final String _tmpFormat;
                        // format, like id and scope, is read without a null check.
                        _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
                        final int _tmpNbObservations;
                        _tmpNbObservations = _cursor.getInt(_cursorIndexOfNbObservations);
                        final int _tmpNbSessions;
                        _tmpNbSessions = _cursor.getInt(_cursorIndexOfNbSessions);
                        final int _tmpNbEspeces;
                        _tmpNbEspeces = _cursor.getInt(_cursorIndexOfNbEspeces);
                        final String _tmpFichierNom;
                        if (_cursor.isNull(_cursorIndexOfFichierNom)) {
                            _tmpFichierNom = null;
                        } else {
                            _tmpFichierNom = _cursor.getString(_cursorIndexOfFichierNom);
                        }
                        final String _tmpDestinataire;
                        if (_cursor.isNull(_cursorIndexOfDestinataire)) {
                            _tmpDestinataire = null;
                        } else {
                            _tmpDestinataire = _cursor.getString(_cursorIndexOfDestinataire);
                        }
                        final String _tmpMotif;
                        if (_cursor.isNull(_cursorIndexOfMotif)) {
                            _tmpMotif = null;
                        } else {
                            _tmpMotif = _cursor.getString(_cursorIndexOfMotif);
                        }
                        final String _tmpRemarques;
                        if (_cursor.isNull(_cursorIndexOfRemarques)) {
                            _tmpRemarques = null;
                        } else {
                            _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques);
                        }
                        final String _tmpOperateur;
                        if (_cursor.isNull(_cursorIndexOfOperateur)) {
                            _tmpOperateur = null;
                        } else {
                            _tmpOperateur = _cursor.getString(_cursorIndexOfOperateur);
                        }
                        _item = new ExportLog(_tmpId, _tmpDateExport, _tmpScope, _tmpProjetId, _tmpSiteId,
                                _tmpSessionId, _tmpFiltreDateDebut, _tmpFiltreDateFin, _tmpFiltreProtocoles,
                                _tmpFiltreMesureId, _tmpFiltrePoints, _tmpFiltreGroupes, _tmpFiltreInclureEnCours,
                                _tmpFormat, _tmpNbObservations, _tmpNbSessions, _tmpNbEspeces, _tmpFichierNom,
                                _tmpDestinataire, _tmpMotif, _tmpRemarques, _tmpOperateur);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally keeps the cursor from staying open even when the
                    // IllegalStateException for an export date the converter turns into null
                    // escapes the loop.
                    _cursor.close();
                }
            }

            // Kind 4 uses the same column mapping but reads at most one row. The first row becomes
            // the result, any further rows are ignored, and no row gives null.
            case 4: {
                final Cursor _cursor = m3.u0_2.Z(dao.database, query, false);
                try {
                    final int _cursorIndexOfId = i5.I_2.E(_cursor, "id");
                    final int _cursorIndexOfDateExport = i5.I_2.E(_cursor, "date_export");
                    final int _cursorIndexOfScope = i5.I_2.E(_cursor, "scope");
                    final int _cursorIndexOfProjetId = i5.I_2.E(_cursor, "projet_id");
                    final int _cursorIndexOfSiteId = i5.I_2.E(_cursor, "site_id");
                    final int _cursorIndexOfSessionId = i5.I_2.E(_cursor, "session_id");
                    final int _cursorIndexOfFiltreDateDebut = i5.I_2.E(_cursor, "filtre_date_debut");
                    final int _cursorIndexOfFiltreDateFin = i5.I_2.E(_cursor, "filtre_date_fin");
                    final int _cursorIndexOfFiltreProtocoles = i5.I_2.E(_cursor, "filtre_protocoles");
                    final int _cursorIndexOfFiltreMesureId = i5.I_2.E(_cursor, "filtre_mesure_id");
                    final int _cursorIndexOfFiltrePoints = i5.I_2.E(_cursor, "filtre_points");
                    final int _cursorIndexOfFiltreGroupes = i5.I_2.E(_cursor, "filtre_groupes");
                    final int _cursorIndexOfFiltreInclureEnCours = i5.I_2.E(_cursor, "filtre_inclure_en_cours");
                    final int _cursorIndexOfFormat = i5.I_2.E(_cursor, "format");
                    final int _cursorIndexOfNbObservations = i5.I_2.E(_cursor, "nb_observations");
                    final int _cursorIndexOfNbSessions = i5.I_2.E(_cursor, "nb_sessions");
                    final int _cursorIndexOfNbEspeces = i5.I_2.E(_cursor, "nb_especes");
                    final int _cursorIndexOfFichierNom = i5.I_2.E(_cursor, "fichier_nom");
                    final int _cursorIndexOfDestinataire = i5.I_2.E(_cursor, "destinataire");
                    final int _cursorIndexOfMotif = i5.I_2.E(_cursor, "motif");
                    final int _cursorIndexOfRemarques = i5.I_2.E(_cursor, "remarques");
                    final int _cursorIndexOfOperateur = i5.I_2.E(_cursor, "operateur");
                    final ExportLog _result;
                    // moveToFirst() both tests for a row and positions the cursor on it, so no
                    // loop is needed.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final Instant _tmpDateExport;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfDateExport)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfDateExport);
                        }
                        // Even in this single-row branch, a null converter result throws instead
                        // of returning null. So a null result means no row at all, not an
                        // unreadable date.
                        final Instant _tmp_1 = dao.converters.stringToInstant(_tmp);
                        if (_tmp_1 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        } else {
                            _tmpDateExport = _tmp_1;
                        }
                        final String _tmpScope;
                        _tmpScope = _cursor.getString(_cursorIndexOfScope);
                        final String _tmpProjetId;
                        _tmpProjetId = _cursor.getString(_cursorIndexOfProjetId);
                        final String _tmpSiteId;
                        if (_cursor.isNull(_cursorIndexOfSiteId)) {
                            _tmpSiteId = null;
                        } else {
                            _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
                        }
                        final String _tmpSessionId;
                        if (_cursor.isNull(_cursorIndexOfSessionId)) {
                            _tmpSessionId = null;
                        } else {
                            _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                        }
                        final String _tmpFiltreDateDebut;
                        if (_cursor.isNull(_cursorIndexOfFiltreDateDebut)) {
                            _tmpFiltreDateDebut = null;
                        } else {
                            _tmpFiltreDateDebut = _cursor.getString(_cursorIndexOfFiltreDateDebut);
                        }
                        final String _tmpFiltreDateFin;
                        if (_cursor.isNull(_cursorIndexOfFiltreDateFin)) {
                            _tmpFiltreDateFin = null;
                        } else {
                            _tmpFiltreDateFin = _cursor.getString(_cursorIndexOfFiltreDateFin);
                        }
                        final String _tmpFiltreProtocoles;
                        if (_cursor.isNull(_cursorIndexOfFiltreProtocoles)) {
                            _tmpFiltreProtocoles = null;
                        } else {
                            _tmpFiltreProtocoles = _cursor.getString(_cursorIndexOfFiltreProtocoles);
                        }
                        final String _tmpFiltreMesureId;
                        if (_cursor.isNull(_cursorIndexOfFiltreMesureId)) {
                            _tmpFiltreMesureId = null;
                        } else {
                            _tmpFiltreMesureId = _cursor.getString(_cursorIndexOfFiltreMesureId);
                        }
                        final String _tmpFiltrePoints;
                        if (_cursor.isNull(_cursorIndexOfFiltrePoints)) {
                            _tmpFiltrePoints = null;
                        } else {
                            _tmpFiltrePoints = _cursor.getString(_cursorIndexOfFiltrePoints);
                        }
                        final String _tmpFiltreGroupes;
                        if (_cursor.isNull(_cursorIndexOfFiltreGroupes)) {
                            _tmpFiltreGroupes = null;
                        } else {
                            _tmpFiltreGroupes = _cursor.getString(_cursorIndexOfFiltreGroupes);
                        }
                        final boolean _tmpFiltreInclureEnCours;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFiltreInclureEnCours);
                        _tmpFiltreInclureEnCours = _tmp_2 != 0;
                        final String _tmpFormat;
                        _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
                        final int _tmpNbObservations;
                        _tmpNbObservations = _cursor.getInt(_cursorIndexOfNbObservations);
                        final int _tmpNbSessions;
                        _tmpNbSessions = _cursor.getInt(_cursorIndexOfNbSessions);
                        final int _tmpNbEspeces;
                        _tmpNbEspeces = _cursor.getInt(_cursorIndexOfNbEspeces);
                        final String _tmpFichierNom;
                        if (_cursor.isNull(_cursorIndexOfFichierNom)) {
                            _tmpFichierNom = null;
                        } else {
                            _tmpFichierNom = _cursor.getString(_cursorIndexOfFichierNom);
                        }
                        final String _tmpDestinataire;
                        if (_cursor.isNull(_cursorIndexOfDestinataire)) {
                            _tmpDestinataire = null;
                        } else {
                            _tmpDestinataire = _cursor.getString(_cursorIndexOfDestinataire);
                        }
                        final String _tmpMotif;
                        if (_cursor.isNull(_cursorIndexOfMotif)) {
                            _tmpMotif = null;
                        } else {
                            _tmpMotif = _cursor.getString(_cursorIndexOfMotif);
                        }
                        final String _tmpRemarques;
                        if (_cursor.isNull(_cursorIndexOfRemarques)) {
                            _tmpRemarques = null;
                        } else {
                            _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques);
                        }
                        final String _tmpOperateur;
                        if (_cursor.isNull(_cursorIndexOfOperateur)) {
                            _tmpOperateur = null;
                        } else {
                            _tmpOperateur = _cursor.getString(_cursorIndexOfOperateur);
                        }
                        // Built with the same 22 positional arguments as the list branches.
                        _result = new ExportLog(_tmpId, _tmpDateExport, _tmpScope, _tmpProjetId, _tmpSiteId,
                                _tmpSessionId, _tmpFiltreDateDebut, _tmpFiltreDateFin, _tmpFiltreProtocoles,
                                _tmpFiltreMesureId, _tmpFiltrePoints, _tmpFiltreGroupes, _tmpFiltreInclureEnCours,
                                _tmpFormat, _tmpNbObservations, _tmpNbSessions, _tmpNbEspeces, _tmpFichierNom,
                                _tmpDestinataire, _tmpMotif, _tmpRemarques, _tmpOperateur);
                    } else {
                        // null is the no-row answer, so a caller of kind 4 must be ready for a
                        // null result.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Unlike kinds 1 to 3, this branch releases the query, so a kind 4 task is
                    // single-use.
                    query.release();
                }
            }

            // Any kind outside 0 to 4 reads column 0 of every row as text and returns the values
            // in cursor order. An empty cursor gives an empty list.
            default: {
                final Cursor _cursor = m3.u0_2.Z(dao.database, query, false);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // Only column 0 is read, so any extra selected columns are ignored.
                        // getString is called here without an isNull check.
                        _item = _cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released at the end of call(), so this branch also makes the task
                    // single-use.
                    query.release();
                }
            }
        }
    }

    // cases 1 to 3 keep their query after call(); it is let go here
    @Override
    public void finalize() throws Throwable {
        // Each case ends with break, so exactly one path runs. Kinds 0, 4 and any other value go
        // to super.finalize() instead of releasing, because their call() already releases the
        // query.
        switch (kind) {
            case 1: {
                query.release();
            }
            break;

            case 2: {
                query.release();
            }
            break;

            case 3: {
                query.release();
            }
            break;

            default: {
                super.finalize();
            }
            break;
        }
    }
}
