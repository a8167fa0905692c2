/*
 * Runs one prepared query against the database held by a ProjetsDaoImpl and turns the resulting
 * cursor into a value whose shape depends on kind: an int from the first column of the first row,
 * a list of Projet built row by row, or one Projet from the first row. The dao supplies both the
 * database and the Converters used to turn the timestamp columns, read as text, into Instant
 * values. Each branch opens a cursor with DbUtil.query, reads it inside try, and closes it in
 * finally. The count and single-row branches also call c() on the query there, while the list
 * branch leaves that call to finalize().
 */
package habitat.query;

import android.database.Cursor;

import androidx.room.A_2;

import com.jalvedex.app.data.local.converter.Converters;
import com.jalvedex.app.data.local.db.AppDatabase_Impl;
import com.jalvedex.app.data.local.entity.Projet;

import cursorutil.CursorUtil;
import dbutil.DbUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements Callable, so the query can be handed to code that runs callables. call() takes no
 * arguments, so everything it needs is fixed at construction in the three final fields.
 */
public final class ProjetQueryCallable implements Callable<Object> {

    /**
     * Source of both the database to query and the Converters instance. Each branch of call()
     * reads them from here when it starts.
     */
    public final ProjetsDaoImpl dao;
    public final int kind; // 0 = count, 1 = list of projets, other = single projet
    /**
     * The prepared query that call() runs each time it is invoked. For kinds other than 1, call()
     * itself calls c() on it at the end of every run. For kind 1 that call happens only in
     * finalize().
     */
    public final A_2 query;

    /**
     * Takes the query before kind, while the fields are declared in the other order. The types
     * differ, so swapped arguments fail to compile. Nothing checks kind: any value other than 0 or
     * 1, for example 2 or -1, selects the single-row branch.
     */
    public ProjetQueryCallable(final ProjetsDaoImpl dao, final A_2 query, final int kind) {

        this.dao = dao; this.kind = kind; this.query = query;
    }

    /**
     * Returns Object, so the caller must cast according to kind. Kind 0 gives an Integer, boxed
     * from getInt; kind 1 gives a List<Projet>; any other kind gives a Projet or null. Exceptions
     * from the reads or the converter propagate to the caller.
     */
    @Override
    public final Object call() {
        // Local copy of the field. Each branch then takes the database, and for the row branches
        // the converters, from it.
        final ProjetsDaoImpl dao = this.dao;
        // Only 0 and 1 have their own cases, and every other int falls to default. Each case ends
        // in a return or throws, so no case falls through into the next.
        switch (this.kind) {
            case 0: {
                // Kind 0 reads only column 0 of the first row. If the query yields rows whose
                // first column is 7 and then 3, the result is 7. With no rows the result is 0, so
                // an empty result and a real zero look the same to the caller.
                final AppDatabase_Impl _db = dao.database;
                final A_2 _stmt = this.query;
                // The cursor is opened before the try. If DbUtil.query throws, there is no cursor
                // to close and c() is not reached for this run.
                final Cursor _cursor = DbUtil.query(_db, _stmt, false);
                try {
                    // moveToFirst returns false when the cursor has no rows, which selects the 0
                    // fallback below.
                    if (_cursor.moveToFirst()) {
                        final int _tmp;
                        // getInt gives a primitive int, which is boxed to Integer on return
                        // because call() returns Object.
                        _tmp = _cursor.getInt(0);
                        return _tmp;
                    } else {
                        return 0;
                    }
                } finally {
                    // Runs on both returns above and on any exception. The cursor is closed first,
                    // then c() is called on the statement.
                    _cursor.close();
                    _stmt.c();
                }
            }
            case 1: {
                // Kind 1 builds one Projet per row. Converters are needed because created_at,
                // updated_at and deleted_at are read as strings and rebuilt as Instant.
                final AppDatabase_Impl _db_1 = dao.database;

                final Converters _converters = dao.converters;

                final A_2 _stmt_1 = this.query;
                // As in kind 0, the cursor is opened outside the try, so a failure here leaves
                // nothing to close.
                final Cursor _cursor_1 = DbUtil.query(_db_1, _stmt_1, false);
                try {
                    // columns
                    final int _col0 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "id");
                    final int _col1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "nom");
                    final int _col2 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "code");
                    final int _col3 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "nom_complet");
                    final int _col4 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "client_nom");
                    final int _col5 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "client_contact");
                    final int _col6 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "client_email");
                    final int _col7 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "client_telephone");
                    final int _col8 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "chef_projet");
                    final int _col9 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "chef_projet_email");
                    final int _col10 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "chef_projet_telephone");
                    final int _col11 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "cadre_reglementaire");
                    final int _col12 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "date_arrete");
                    final int _col13 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "duree_suivi_ans");
                    final int _col14 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "date_debut");
                    final int _col15 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "date_fin");
                    final int _col16 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "departement");
                    final int _col17 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "region");
                    final int _col18 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "organisme_gestionnaire");
                    final int _col19 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "jdd_id");
                    final int _col20 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "jdd_code");
                    final int _col21 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "cadre_acquisition_sinp");
                    final int _col22 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "autorisations_acces");
                    final int _col23 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "contraintes_terrain");
                    final int _col24 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "consignes_securite");
                    final int _col25 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "contacts_terrain");
                    final int _col26 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "remarques");
                    final int _col27 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "created_at");
                    final int _col28 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "updated_at");
                    final int _col29 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "created_by");
                    final int _col30 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "device_id");
                    final int _col31 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "sync_status");
                    final int _col32 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "sync_version");
                    final int _col33 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "deleted_at");
                    // source is the last lookup. Every index here stays fixed for the whole loop,
                    // because the same cursor is read throughout.
                    final int _col34 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "source");

                    // Sized from getCount, so the list need not grow while rows are added. With an
                    // empty result it starts at capacity 0 and is returned empty, never null.
                    List<Projet> _result = new ArrayList<>(_cursor_1.getCount());

                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0. With 3 rows the body runs 3 times, and the fourth moveToNext returns
                    // false.
                    while (_cursor_1.moveToNext()) {
                        Projet _item;
                        final String _tmpId;
                        // id and nom are read with no isNull check, unlike the optional text
                        // columns below. Their values go to Projet exactly as getString returns
                        // them.
                        _tmpId = _cursor_1.getString(_col0);
                        final String _tmpNom;
                        _tmpNom = _cursor_1.getString(_col1);
                        final String _tmpCode;
                        // Each optional column follows this pattern. isNull is checked first, and
                        // getString is called only for a non-NULL value, so a NULL column becomes
                        // a Java null.
                        if (_cursor_1.isNull(_col2)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor_1.getString(_col2);
                        }
                        final String _tmpNomComplet;
                        if (_cursor_1.isNull(_col3)) {
                            _tmpNomComplet = null;
                        } else {
                            _tmpNomComplet = _cursor_1.getString(_col3);
                        }
                        final String _tmpClientNom;
                        if (_cursor_1.isNull(_col4)) {
                            _tmpClientNom = null;
                        } else {
                            _tmpClientNom = _cursor_1.getString(_col4);
                        }
                        final String _tmpClientContact;
                        if (_cursor_1.isNull(_col5)) {
                            _tmpClientContact = null;
                        } else {
                            _tmpClientContact = _cursor_1.getString(_col5);
                        }
                        final String _tmpClientEmail;
                        if (_cursor_1.isNull(_col6)) {
                            _tmpClientEmail = null;
                        } else {
                            _tmpClientEmail = _cursor_1.getString(_col6);
                        }
                        final String _tmpClientTelephone;
                        if (_cursor_1.isNull(_col7)) {
                            _tmpClientTelephone = null;
                        } else {
                            _tmpClientTelephone = _cursor_1.getString(_col7);
                        }
                        final String _tmpChefProjet;
                        if (_cursor_1.isNull(_col8)) {
                            _tmpChefProjet = null;
                        } else {
                            _tmpChefProjet = _cursor_1.getString(_col8);
                        }
                        final String _tmpChefProjetEmail;
                        if (_cursor_1.isNull(_col9)) {
                            _tmpChefProjetEmail = null;
                        } else {
                            _tmpChefProjetEmail = _cursor_1.getString(_col9);
                        }
                        final String _tmpChefProjetTelephone;
                        if (_cursor_1.isNull(_col10)) {
                            _tmpChefProjetTelephone = null;
                        } else {
                            _tmpChefProjetTelephone = _cursor_1.getString(_col10);
                        }
                        final String _tmpCadreReglementaire;
                        if (_cursor_1.isNull(_col11)) {
                            _tmpCadreReglementaire = null;
                        } else {
                            _tmpCadreReglementaire = _cursor_1.getString(_col11);
                        }
                        final String _tmpDateArrete;
                        if (_cursor_1.isNull(_col12)) {
                            _tmpDateArrete = null;
                        } else {
                            _tmpDateArrete = _cursor_1.getString(_col12);
                        }
                        // duree_suivi_ans is the one optional numeric column. It is held as
                        // Integer so that NULL stays null instead of turning into 0.
                        final Integer _tmpDureeSuiviAns;
                        if (_cursor_1.isNull(_col13)) {
                            _tmpDureeSuiviAns = null;
                        } else {
                            // getInt returns a primitive int, which is boxed into the Integer
                            // local only on this non-NULL path.
                            _tmpDureeSuiviAns = _cursor_1.getInt(_col13);
                        }
                        final String _tmpDateDebut;
                        if (_cursor_1.isNull(_col14)) {
                            _tmpDateDebut = null;
                        } else {
                            _tmpDateDebut = _cursor_1.getString(_col14);
                        }
                        final String _tmpDateFin;
                        if (_cursor_1.isNull(_col15)) {
                            _tmpDateFin = null;
                        } else {
                            _tmpDateFin = _cursor_1.getString(_col15);
                        }
                        final String _tmpDepartement;
                        if (_cursor_1.isNull(_col16)) {
                            _tmpDepartement = null;
                        } else {
                            _tmpDepartement = _cursor_1.getString(_col16);
                        }
                        final String _tmpRegion;
                        if (_cursor_1.isNull(_col17)) {
                            _tmpRegion = null;
                        } else {
                            _tmpRegion = _cursor_1.getString(_col17);
                        }
                        final String _tmpOrganismeGestionnaire;
                        if (_cursor_1.isNull(_col18)) {
                            _tmpOrganismeGestionnaire = null;
                        } else {
                            _tmpOrganismeGestionnaire = _cursor_1.getString(_col18);
                        }
                        final String _tmpJddId;
                        if (_cursor_1.isNull(_col19)) {
                            _tmpJddId = null;
                        } else {
                            _tmpJddId = _cursor_1.getString(_col19);
                        }
                        final String _tmpJddCode;
                        if (_cursor_1.isNull(_col20)) {
                            _tmpJddCode = null;
                        } else {
                            _tmpJddCode = _cursor_1.getString(_col20);
                        }
                        final String _tmpCadreAcquisitionSinp;
                        if (_cursor_1.isNull(_col21)) {
                            _tmpCadreAcquisitionSinp = null;
                        } else {
                            _tmpCadreAcquisitionSinp = _cursor_1.getString(_col21);
                        }
                        final String _tmpAutorisationsAcces;
                        if (_cursor_1.isNull(_col22)) {
                            _tmpAutorisationsAcces = null;
                        } else {
                            _tmpAutorisationsAcces = _cursor_1.getString(_col22);
                        }
                        final String _tmpContraintesTerrain;
                        if (_cursor_1.isNull(_col23)) {
                            _tmpContraintesTerrain = null;
                        } else {
                            _tmpContraintesTerrain = _cursor_1.getString(_col23);
                        }
                        final String _tmpConsignesSecurite;
                        if (_cursor_1.isNull(_col24)) {
                            _tmpConsignesSecurite = null;
                        } else {
                            _tmpConsignesSecurite = _cursor_1.getString(_col24);
                        }
                        final String _tmpContactsTerrain;
                        if (_cursor_1.isNull(_col25)) {
                            _tmpContactsTerrain = null;
                        } else {
                            _tmpContactsTerrain = _cursor_1.getString(_col25);
                        }
                        final String _tmpRemarques;
                        if (_cursor_1.isNull(_col26)) {
                            _tmpRemarques = null;
                        } else {
                            _tmpRemarques = _cursor_1.getString(_col26);
                        }
                        // created_at is first read as a possibly null string, then converted. The
                        // converter's result, not the column itself, decides whether the row is
                        // accepted.
                        final java.time.Instant _tmpCreatedAt;
                        final String _tmp;
                        if (_cursor_1.isNull(_col27)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor_1.getString(_col27);
                        }
                        // stringToInstant also receives null when the column is NULL. What it
                        // returns then decides whether the check below throws.
                        final java.time.Instant _tmp_1 = _converters.stringToInstant(_tmp);
                        // A null Instant aborts the whole call with IllegalStateException. One row
                        // without a convertible created_at makes the list query fail, and rows
                        // already added are lost because _result is never returned. The cursor is
                        // still closed in finally.
                        if (_tmp_1 == null) {
                            throw new java.lang.IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        } else {
                            _tmpCreatedAt = _tmp_1;
                        }
                        final java.time.Instant _tmpUpdatedAt;
                        final String _tmp_2;
                        if (_cursor_1.isNull(_col28)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor_1.getString(_col28);
                        }
                        // updated_at gets the same treatment as created_at: convert, then reject a
                        // null Instant.
                        final java.time.Instant _tmp_3 = _converters.stringToInstant(_tmp_2);
                        // Throws the same exception type and message as the created_at check. The
                        // message alone therefore does not say which of the two columns failed.
                        if (_tmp_3 == null) {
                            throw new java.lang.IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        } else {
                            _tmpUpdatedAt = _tmp_3;
                        }
                        final String _tmpCreatedBy;
                        if (_cursor_1.isNull(_col29)) {
                            _tmpCreatedBy = null;
                        } else {
                            _tmpCreatedBy = _cursor_1.getString(_col29);
                        }
                        final String _tmpDeviceId;
                        if (_cursor_1.isNull(_col30)) {
                            _tmpDeviceId = null;
                        } else {
                            _tmpDeviceId = _cursor_1.getString(_col30);
                        }
                        final String _tmpSyncStatus;
                        // sync_status, sync_version and source are read with no isNull check.
                        // sync_version goes into a primitive int, so it is never null in the
                        // Projet.
                        _tmpSyncStatus = _cursor_1.getString(_col31);
                        final int _tmpSyncVersion;
                        _tmpSyncVersion = _cursor_1.getInt(_col32);
                        final java.time.Instant _tmpDeletedAt;
                        final String _tmp_4;
                        if (_cursor_1.isNull(_col33)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor_1.getString(_col33);
                        }
                        // deleted_at has no non-null check. A null from the converter passes
                        // straight into Projet, so this is the only Instant field that may be
                        // null.
                        _tmpDeletedAt = _converters.stringToInstant(_tmp_4);
                        final String _tmpSource;
                        _tmpSource = _cursor_1.getString(_col34);
                        // Arguments are positional and must match the order of the Projet
                        // constructor; 35 values are passed, in the same order as the lookups
                        // above. Adding or moving a column therefore means changing the lookup,
                        // the read and this call together, here and in the default branch.
                        _item =
                                new Projet(_tmpId, _tmpNom, _tmpCode, _tmpNomComplet, _tmpClientNom, _tmpClientContact, _tmpClientEmail,
                                        _tmpClientTelephone, _tmpChefProjet, _tmpChefProjetEmail, _tmpChefProjetTelephone,
                                        _tmpCadreReglementaire, _tmpDateArrete, _tmpDureeSuiviAns, _tmpDateDebut, _tmpDateFin,
                                        _tmpDepartement, _tmpRegion, _tmpOrganismeGestionnaire, _tmpJddId, _tmpJddCode,
                                        _tmpCadreAcquisitionSinp, _tmpAutorisationsAcces, _tmpContraintesTerrain, _tmpConsignesSecurite,
                                        _tmpContactsTerrain, _tmpRemarques, _tmpCreatedAt, _tmpUpdatedAt, _tmpCreatedBy, _tmpDeviceId,
                                        _tmpSyncStatus, _tmpSyncVersion, _tmpDeletedAt, _tmpSource);
                        // Rows are added in cursor order, so the list keeps whatever ordering the
                        // query produced.
                        _result.add(_item);
                    }
                    // Returned from inside the try, so the finally below still closes the cursor
                    // before the list reaches the caller.
                    return _result;
                } finally {
                    // the query is released in finalize()
                    _cursor_1.close();
                }
            }
            default: {
                // Any kind other than 0 or 1 lands here. It uses the same 35 lookups and
                // per-column reads as kind 1 but reads at most one row.
                final AppDatabase_Impl _db_2 = dao.database;

                final Converters _converters_1 = dao.converters;

                final A_2 _stmt_2 = this.query;
                // Opened outside the try, as in the other branches. An exception from DbUtil.query
                // skips both the close and the c() call below.
                final Cursor _cursor_2 = DbUtil.query(_db_2, _stmt_2, false);
                try {
                    // columns
                    final int _col0_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "id");
                    final int _col1_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "nom");
                    final int _col2_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "code");
                    final int _col3_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "nom_complet");
                    final int _col4_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "client_nom");
                    final int _col5_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "client_contact");
                    final int _col6_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "client_email");
                    final int _col7_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "client_telephone");
                    final int _col8_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "chef_projet");
                    final int _col9_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "chef_projet_email");
                    final int _col10_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "chef_projet_telephone");
                    final int _col11_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "cadre_reglementaire");
                    final int _col12_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "date_arrete");
                    final int _col13_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "duree_suivi_ans");
                    final int _col14_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "date_debut");
                    final int _col15_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "date_fin");
                    final int _col16_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "departement");
                    final int _col17_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "region");
                    final int _col18_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "organisme_gestionnaire");
                    final int _col19_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "jdd_id");
                    final int _col20_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "jdd_code");
                    final int _col21_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "cadre_acquisition_sinp");
                    final int _col22_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "autorisations_acces");
                    final int _col23_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "contraintes_terrain");
                    final int _col24_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "consignes_securite");
                    final int _col25_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "contacts_terrain");
                    final int _col26_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "remarques");
                    final int _col27_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "created_at");
                    final int _col28_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "updated_at");
                    final int _col29_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "created_by");
                    final int _col30_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "device_id");
                    final int _col31_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "sync_status");
                    final int _col32_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "sync_version");
                    final int _col33_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "deleted_at");
                    final int _col34_1 = CursorUtil.getColumnIndexOrThrow(_cursor_2, "source");

                    // Starts as null and stays null when the query returns no rows. Callers of
                    // this kind must therefore handle a null Projet.
                    Projet _result_1 = null;
                    // Only the first row is read. With 3 matching rows, rows 2 and 3 are ignored
                    // and no error is raised.
                    if (_cursor_2.moveToFirst()) {
                        final String _tmpId_1;
                        // As in kind 1, id and nom are read without an isNull check.
                        _tmpId_1 = _cursor_2.getString(_col0_1);
                        final String _tmpNom_1;
                        _tmpNom_1 = _cursor_2.getString(_col1_1);
                        final String _tmpCode_1;
                        if (_cursor_2.isNull(_col2_1)) {
                            _tmpCode_1 = null;
                        } else {
                            _tmpCode_1 = _cursor_2.getString(_col2_1);
                        }
                        final String _tmpNomComplet_1;
                        if (_cursor_2.isNull(_col3_1)) {
                            _tmpNomComplet_1 = null;
                        } else {
                            _tmpNomComplet_1 = _cursor_2.getString(_col3_1);
                        }
                        final String _tmpClientNom_1;
                        if (_cursor_2.isNull(_col4_1)) {
                            _tmpClientNom_1 = null;
                        } else {
                            _tmpClientNom_1 = _cursor_2.getString(_col4_1);
                        }
                        final String _tmpClientContact_1;
                        if (_cursor_2.isNull(_col5_1)) {
                            _tmpClientContact_1 = null;
                        } else {
                            _tmpClientContact_1 = _cursor_2.getString(_col5_1);
                        }
                        final String _tmpClientEmail_1;
                        if (_cursor_2.isNull(_col6_1)) {
                            _tmpClientEmail_1 = null;
                        } else {
                            _tmpClientEmail_1 = _cursor_2.getString(_col6_1);
                        }
                        final String _tmpClientTelephone_1;
                        if (_cursor_2.isNull(_col7_1)) {
                            _tmpClientTelephone_1 = null;
                        } else {
                            _tmpClientTelephone_1 = _cursor_2.getString(_col7_1);
                        }
                        final String _tmpChefProjet_1;
                        if (_cursor_2.isNull(_col8_1)) {
                            _tmpChefProjet_1 = null;
                        } else {
                            _tmpChefProjet_1 = _cursor_2.getString(_col8_1);
                        }
                        final String _tmpChefProjetEmail_1;
                        if (_cursor_2.isNull(_col9_1)) {
                            _tmpChefProjetEmail_1 = null;
                        } else {
                            _tmpChefProjetEmail_1 = _cursor_2.getString(_col9_1);
                        }
                        final String _tmpChefProjetTelephone_1;
                        if (_cursor_2.isNull(_col10_1)) {
                            _tmpChefProjetTelephone_1 = null;
                        } else {
                            _tmpChefProjetTelephone_1 = _cursor_2.getString(_col10_1);
                        }
                        final String _tmpCadreReglementaire_1;
                        if (_cursor_2.isNull(_col11_1)) {
                            _tmpCadreReglementaire_1 = null;
                        } else {
                            _tmpCadreReglementaire_1 = _cursor_2.getString(_col11_1);
                        }
                        final String _tmpDateArrete_1;
                        if (_cursor_2.isNull(_col12_1)) {
                            _tmpDateArrete_1 = null;
                        } else {
                            _tmpDateArrete_1 = _cursor_2.getString(_col12_1);
                        }
                        final Integer _tmpDureeSuiviAns_1;
                        if (_cursor_2.isNull(_col13_1)) {
                            _tmpDureeSuiviAns_1 = null;
                        } else {
                            // Boxed into Integer only when the column is not NULL, so NULL maps to
                            // null rather than 0.
                            _tmpDureeSuiviAns_1 = _cursor_2.getInt(_col13_1);
                        }
                        final String _tmpDateDebut_1;
                        if (_cursor_2.isNull(_col14_1)) {
                            _tmpDateDebut_1 = null;
                        } else {
                            _tmpDateDebut_1 = _cursor_2.getString(_col14_1);
                        }
                        final String _tmpDateFin_1;
                        if (_cursor_2.isNull(_col15_1)) {
                            _tmpDateFin_1 = null;
                        } else {
                            _tmpDateFin_1 = _cursor_2.getString(_col15_1);
                        }
                        final String _tmpDepartement_1;
                        if (_cursor_2.isNull(_col16_1)) {
                            _tmpDepartement_1 = null;
                        } else {
                            _tmpDepartement_1 = _cursor_2.getString(_col16_1);
                        }
                        final String _tmpRegion_1;
                        if (_cursor_2.isNull(_col17_1)) {
                            _tmpRegion_1 = null;
                        } else {
                            _tmpRegion_1 = _cursor_2.getString(_col17_1);
                        }
                        final String _tmpOrganismeGestionnaire_1;
                        if (_cursor_2.isNull(_col18_1)) {
                            _tmpOrganismeGestionnaire_1 = null;
                        } else {
                            _tmpOrganismeGestionnaire_1 = _cursor_2.getString(_col18_1);
                        }
                        final String _tmpJddId_1;
                        if (_cursor_2.isNull(_col19_1)) {
                            _tmpJddId_1 = null;
                        } else {
                            _tmpJddId_1 = _cursor_2.getString(_col19_1);
                        }
                        final String _tmpJddCode_1;
                        if (_cursor_2.isNull(_col20_1)) {
                            _tmpJddCode_1 = null;
                        } else {
                            _tmpJddCode_1 = _cursor_2.getString(_col20_1);
                        }
                        final String _tmpCadreAcquisitionSinp_1;
                        if (_cursor_2.isNull(_col21_1)) {
                            _tmpCadreAcquisitionSinp_1 = null;
                        } else {
                            _tmpCadreAcquisitionSinp_1 = _cursor_2.getString(_col21_1);
                        }
                        final String _tmpAutorisationsAcces_1;
                        if (_cursor_2.isNull(_col22_1)) {
                            _tmpAutorisationsAcces_1 = null;
                        } else {
                            _tmpAutorisationsAcces_1 = _cursor_2.getString(_col22_1);
                        }
                        final String _tmpContraintesTerrain_1;
                        if (_cursor_2.isNull(_col23_1)) {
                            _tmpContraintesTerrain_1 = null;
                        } else {
                            _tmpContraintesTerrain_1 = _cursor_2.getString(_col23_1);
                        }
                        final String _tmpConsignesSecurite_1;
                        if (_cursor_2.isNull(_col24_1)) {
                            _tmpConsignesSecurite_1 = null;
                        } else {
                            _tmpConsignesSecurite_1 = _cursor_2.getString(_col24_1);
                        }
                        final String _tmpContactsTerrain_1;
                        if (_cursor_2.isNull(_col25_1)) {
                            _tmpContactsTerrain_1 = null;
                        } else {
                            _tmpContactsTerrain_1 = _cursor_2.getString(_col25_1);
                        }
                        final String _tmpRemarques_1;
                        if (_cursor_2.isNull(_col26_1)) {
                            _tmpRemarques_1 = null;
                        } else {
                            _tmpRemarques_1 = _cursor_2.getString(_col26_1);
                        }
                        final java.time.Instant _tmpCreatedAt_1;
                        final String _tmp_5;
                        if (_cursor_2.isNull(_col27_1)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor_2.getString(_col27_1);
                        }
                        final java.time.Instant _tmp_6 = _converters_1.stringToInstant(_tmp_5);
                        // A null created_at Instant throws here, before any Projet is built. The
                        // caller gets an exception rather than null; null is returned only when
                        // there is no row at all.
                        if (_tmp_6 == null) {
                            throw new java.lang.IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        } else {
                            _tmpCreatedAt_1 = _tmp_6;
                        }
                        final java.time.Instant _tmpUpdatedAt_1;
                        final String _tmp_7;
                        if (_cursor_2.isNull(_col28_1)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor_2.getString(_col28_1);
                        }
                        final java.time.Instant _tmp_8 = _converters_1.stringToInstant(_tmp_7);
                        // Same rule for updated_at: a null Instant throws instead of building a
                        // partial Projet.
                        if (_tmp_8 == null) {
                            throw new java.lang.IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        } else {
                            _tmpUpdatedAt_1 = _tmp_8;
                        }
                        final String _tmpCreatedBy_1;
                        if (_cursor_2.isNull(_col29_1)) {
                            _tmpCreatedBy_1 = null;
                        } else {
                            _tmpCreatedBy_1 = _cursor_2.getString(_col29_1);
                        }
                        final String _tmpDeviceId_1;
                        if (_cursor_2.isNull(_col30_1)) {
                            _tmpDeviceId_1 = null;
                        } else {
                            _tmpDeviceId_1 = _cursor_2.getString(_col30_1);
                        }
                        final String _tmpSyncStatus_1;
                        _tmpSyncStatus_1 = _cursor_2.getString(_col31_1);
                        final int _tmpSyncVersion_1;
                        // sync_version is read into a primitive int with no NULL check, as in the
                        // list branch.
                        _tmpSyncVersion_1 = _cursor_2.getInt(_col32_1);
                        final java.time.Instant _tmpDeletedAt_1;
                        final String _tmp_9;
                        if (_cursor_2.isNull(_col33_1)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor_2.getString(_col33_1);
                        }
                        // deleted_at may be null, with no exception, matching the list branch.
                        _tmpDeletedAt_1 = _converters_1.stringToInstant(_tmp_9);
                        final String _tmpSource_1;
                        _tmpSource_1 = _cursor_2.getString(_col34_1);
                        // Same 35-argument positional call as in kind 1. The two copies must be
                        // kept in step whenever the Projet constructor changes.
                        _result_1 =
                                new Projet(_tmpId_1, _tmpNom_1, _tmpCode_1, _tmpNomComplet_1, _tmpClientNom_1, _tmpClientContact_1,
                                        _tmpClientEmail_1, _tmpClientTelephone_1, _tmpChefProjet_1, _tmpChefProjetEmail_1,
                                        _tmpChefProjetTelephone_1, _tmpCadreReglementaire_1, _tmpDateArrete_1, _tmpDureeSuiviAns_1,
                                        _tmpDateDebut_1, _tmpDateFin_1, _tmpDepartement_1, _tmpRegion_1, _tmpOrganismeGestionnaire_1,
                                        _tmpJddId_1, _tmpJddCode_1, _tmpCadreAcquisitionSinp_1, _tmpAutorisationsAcces_1,
                                        _tmpContraintesTerrain_1, _tmpConsignesSecurite_1, _tmpContactsTerrain_1, _tmpRemarques_1,
                                        _tmpCreatedAt_1, _tmpUpdatedAt_1, _tmpCreatedBy_1, _tmpDeviceId_1, _tmpSyncStatus_1,
                                        _tmpSyncVersion_1, _tmpDeletedAt_1, _tmpSource_1);
                    }
                    // Returns a Projet or null. The finally runs first, closing the cursor and
                    // calling c() on the statement.
                    return _result_1;
                } finally {
                    // Same close-then-c() order as kind 0. It is reached on return and on an
                    // exception from the reads or the converter.
                    _cursor_2.close();
                    _stmt_2.c();
                }
            }
        }
    }

    /**
     * Runs when the garbage collector finalizes this object, which Java does not guarantee will
     * happen. For kind 1 this is the only place in the shown code where c() is called on the
     * query. Other kinds already made that call at the end of call() and just defer to the
     * superclass.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 1:
                // For kind 1 this case breaks without calling super.finalize().
                query.c();
                break;
            // Covers kind 0 and every value other than 1. Here super.finalize() is the only
            // action.
            default:
                super.finalize();
        }
    }
}
