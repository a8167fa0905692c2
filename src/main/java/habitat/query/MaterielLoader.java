/*
 * Runs a prepared Room query on the DAO's database and maps each row's id, nom, categorie and
 * actif columns into a Materiel. Kind 0 returns every row as a list and keeps the statement across
 * calls, releasing it only in finalize. Any other kind returns the first row or null and releases
 * the statement right after that single read.
 */
package habitat.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import database.DbUtil;

import com.jalvedex.app.data.local.entity.Materiel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MaterielLoader implements Callable {
    // 0: list of all rows, otherwise: first row or null
    public final int kind;
    /**
     * Only its __db field is used, as the database the query runs on.
     */
    public final MaterielDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public MaterielLoader(MaterielDaoImpl materielDaoImpl, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = materielDaoImpl;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                Cursor cursor = DbUtil.query(this.dao.__db, this.statement, false);
                try {
                    // Each lookup throws if the result lacks that column, before any row is read,
                    // even when the result is empty.
                    int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nom = CursorUtil.getColumnIndexOrThrow(cursor, "nom");
                    int categorie = CursorUtil.getColumnIndexOrThrow(cursor, "categorie");
                    int actif = CursorUtil.getColumnIndexOrThrow(cursor, "actif");
                    // getCount sizes the list up front; a result with no rows yields an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String _tmpId = cursor.getString(id);
                        String _tmpNom = cursor.getString(nom);
                        // categorie is the only column with a null check, so a SQL NULL stays
                        // null.
                        String _tmpCategorie = cursor.isNull(categorie) ? null : cursor.getString(categorie);
                        // actif is stored as an integer: 0 maps to false, and any other value,
                        // such as 1 or -1, maps to true.
                        boolean _tmpActif = cursor.getInt(actif) != 0;
                        arrayList.add(new Materiel(_tmpId, _tmpNom, _tmpCategorie, _tmpActif));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            default:
                Cursor cursor2 = DbUtil.query(this.dao.__db, this.statement, false);
                try {
                    int id2 = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int nom2 = CursorUtil.getColumnIndexOrThrow(cursor2, "nom");
                    int categorie2 = CursorUtil.getColumnIndexOrThrow(cursor2, "categorie");
                    int actif2 = CursorUtil.getColumnIndexOrThrow(cursor2, "actif");
                    // No row gives null; the finally block still closes the cursor and releases
                    // the statement.
                    if (!cursor2.moveToFirst()) {
                        return null;
                    }
                    String _tmpId2 = cursor2.getString(id2);
                    String _tmpNom2 = cursor2.getString(nom2);
                    String _tmpCategorie2 = cursor2.isNull(categorie2) ? null : cursor2.getString(categorie2);
                    boolean _tmpActif2 = cursor2.getInt(actif2) != 0;
                    return new Materiel(_tmpId2, _tmpNom2, _tmpCategorie2, _tmpActif2);
                } finally {
                    cursor2.close();
                    // After this release the statement is gone, so a loader of a non-zero kind
                    // serves a single call.
                    this.statement.release();
                }
        }
    }

    @Override // java.lang.Object
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                // call never releases the statement for kind 0, so it is freed here instead when
                // the loader is finalized.
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
