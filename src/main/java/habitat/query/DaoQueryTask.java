/*
 * Runs one prepared Room query on the database held by the given DAO and turns the resulting
 * cursor into Java objects, with the row layout chosen by the kind code passed to the constructor.
 * Every branch follows the same path: it opens a cursor through DbUtil.queryCursor and reads
 * columns by fixed position. It then closes the cursor and releases the query in a finally block,
 * so both happen even when reading throws. Because the query is released on every path, a task
 * instance serves one call. Most kinds return an ArrayList of row objects; kind 3 returns a single
 * FeatureCounts.
 */
package habitat.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.jalvedex.app.data.local.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import util.DbUtil;

/**
 * Implements Callable so it can be handed to an executor; call returns Object, so callers must
 * cast to the list or FeatureCounts type that matches the kind they passed.
 */
public final class DaoQueryTask implements Callable {
    public final MapDataDaoImpl daoHolder;
    public final RoomSQLiteQuery query;
    /**
     * Branch selector for call: values 0 to 11 pick a specific mapping, and any other value,
     * negative ones included, falls to the default SondageGeo mapping.
     */
    public final int kind;
    public DaoQueryTask(MapDataDaoImpl daoHolder, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.daoHolder = daoHolder;
        this.query = query;
    }

    @Override
    public final Object call() {
        // kind selects which query result row type is built
        switch (kind) {
            // Kinds 0 and 1 run identical code: column 0 of each row is read as an int and boxed
            // to Integer, so rows holding 4 and 7 yield [4, 7].
            case 0: {
                AppDatabase_Impl database = daoHolder.db;
                RoomSQLiteQuery mapStatement = query;
                boolean typeKey = false;
                Cursor dst = DbUtil.queryCursor(database, mapStatement, typeKey);
                ArrayList list;
                try {
                    // The list is sized to the row count up front, so adding every row never makes
                    // it grow; zero rows give an empty list, not null.
                    list = new ArrayList(dst.getCount());
                    while (dst.moveToNext()) {
                        list.add(dst.getInt(0));
                    }
                } finally {
                    dst.close();
                    // Release runs even when a column read throws, so the query is also returned
                    // on failure and must not be used again afterwards.
                    mapStatement.release();
                }
                return list;
            }
            // Same mapping as kind 0: a list of Integers taken from column 0.
            case 1: {
                AppDatabase_Impl database = daoHolder.db;
                RoomSQLiteQuery mapStatement = query;
                boolean typeKey = false;
                Cursor dst = DbUtil.queryCursor(database, mapStatement, typeKey);
                ArrayList list;
                try {
                    list = new ArrayList(dst.getCount());
                    while (dst.moveToNext()) {
                        list.add(dst.getInt(0));
                    }
                } finally {
                    dst.close();
                    mapStatement.release();
                }
                return list;
            }
            // Five nullable columns are mapped to ContactSummary, and each one is checked with
            // isNull so that an SQL NULL becomes a Java null instead of a default value. Column 1
            // becomes a boxed Integer.
            case 2: {
                AppDatabase_Impl database = daoHolder.db;
                RoomSQLiteQuery mapStatement = query;
                boolean typeKey = false;
                Cursor cursor = DbUtil.queryCursor(database, mapStatement, typeKey);
                ArrayList objs;
                try {
                    objs = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        boolean isNull = cursor.isNull(0);
                        // str starts as null and is set only when column 4 holds a value.
                        String str = null;
                        String string = isNull ? null : cursor.getString(0);
                        Integer num2 = cursor.isNull(1) ? null : cursor.getInt(1);
                        String string2 = cursor.isNull(2) ? null : cursor.getString(2);
                        String string3 = cursor.isNull(3) ? null : cursor.getString(3);
                        if (!cursor.isNull(4)) {
                            str = cursor.getString(4);
                        }
                        objs.add(new ContactSummary(string, num2, string2, string3, str));
                    }
                } finally {
                    cursor.close();
                    mapStatement.release();
                }
                return objs;
            }
            // Aggregate query that must yield one row of eight integer counts, read from columns 0
            // to 7 in constructor order.
            case 3: {
                AppDatabase_Impl database = daoHolder.db;
                RoomSQLiteQuery mapStatement = query;
                boolean typeKey = false;
                Cursor dst = DbUtil.queryCursor(database, mapStatement, typeKey);
                FeatureCounts featureCounts;
                try {
                    // moveToFirst reads only the first row, and any further rows are ignored. An
                    // empty result goes to the exception below instead of returning null.
                    if (dst.moveToFirst()) {
                        int nHtnGmc = dst.getInt(0);
                        int nObs = dst.getInt(1);
                        int nAco = dst.getInt(2);
                        int nPla = dst.getInt(3);
                        int nPie = dst.getInt(4);
                        int nHab = dst.getInt(5);
                        int nRph = dst.getInt(6);
                        int nSon = dst.getInt(7);
                        featureCounts = new FeatureCounts(nHtnGmc, nObs, nAco, nPla, nPie, nHab, nRph, nSon);
                    } else {
                        // Thrown inside the try, so the finally still closes the cursor and
                        // releases the query before the exception leaves call.
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.jalvedex.app.`data`.local.db.dao.MapDataDao.FeatureCounts>.");
                    }
                } finally {
                    dst.close();
                    mapStatement.release();
                }
                return featureCounts;
            }
            // Columns 0, 1, 5 and 6 are read without a null check, so the mapping treats them as
            // always present; only columns 2 to 4 may be null.
            case 4: {
                AppDatabase_Impl database = daoHolder.db;
                RoomSQLiteQuery mapStatement = query;
                boolean typeKey = false;
                Cursor cursor = DbUtil.queryCursor(database, mapStatement, typeKey);
                ArrayList objs;
                try {
                    objs = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(0);
                        String pointJson = cursor.getString(1);
                        String string = cursor.isNull(2) ? null : cursor.getString(2);
                        String string2 = cursor.isNull(3) ? null : cursor.getString(3);
                        String string3 = cursor.isNull(4) ? null : cursor.getString(4);
                        String siteId = cursor.getString(5);
                        String siteName = cursor.getString(6);
                        objs.add(new HabitatGeo(id, pointJson, string, string2, string3, siteId, siteName));
                    }
                } finally {
                    cursor.close();
                    mapStatement.release();
                }
                return objs;
            }
            // Twelve columns: 0, 1, 10 and 11 are read as non-null strings, and 2, 3, 7 and 8 are
            // nullable strings. Columns 4 to 6 are integer flags and 9 is a nullable double.
            case 5: {
                AppDatabase_Impl database = daoHolder.db;
                RoomSQLiteQuery mapStatement = query;
                boolean typeKey = false;
                Cursor cursor = DbUtil.queryCursor(database, mapStatement, typeKey);
                ArrayList objs;
                try {
                    objs = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String siteId = cursor.getString(0);
                        String siteName = cursor.getString(1);
                        boolean isNull = cursor.isNull(2);
                        String string = isNull ? null : cursor.getString(2);
                        String string2 = cursor.isNull(3) ? null : cursor.getString(3);
                        // An integer flag counts as true for any nonzero value: 1 or 2 give true,
                        // and only 0 gives false.
                        boolean afOk = cursor.getInt(4) != 0;
                        boolean prioFr = cursor.getInt(5) != 0;
                        boolean contrib = cursor.getInt(6) != 0;
                        String string3 = cursor.isNull(7) ? null : cursor.getString(7);
                        String string4 = cursor.isNull(8) ? null : cursor.getString(8);
                        // A NULL stays null rather than becoming 0.0, so a missing value stays
                        // distinct from zero.
                        Double fav = cursor.isNull(9) ? null : cursor.getDouble(9);
                        String string5 = cursor.getString(10);
                        String string6 = cursor.getString(11);
                        HabitatNaturelGeo habitatNaturelGeo = new HabitatNaturelGeo(siteId, siteName, string, string2, afOk, prioFr, contrib, string3, string4, fav, string5, string6);
                        objs.add(habitatNaturelGeo);
                    }
                } finally {
                    cursor.close();
                    mapStatement.release();
                }
                return objs;
            }
            // Same column layout and null handling as kind 2, but the rows become
            // ObservationSummary objects.
            case 6: {
                AppDatabase_Impl database = daoHolder.db;
                RoomSQLiteQuery mapStatement = query;
                boolean typeKey = false;
                Cursor cursor = DbUtil.queryCursor(database, mapStatement, typeKey);
                ArrayList objs;
                try {
                    objs = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        boolean isNull = cursor.isNull(0);
                        String str = null;
                        String string = isNull ? null : cursor.getString(0);
                        Integer num2 = cursor.isNull(1) ? null : cursor.getInt(1);
                        String string2 = cursor.isNull(2) ? null : cursor.getString(2);
                        String string3 = cursor.isNull(3) ? null : cursor.getString(3);
                        if (!cursor.isNull(4)) {
                            str = cursor.getString(4);
                        }
                        objs.add(new ObservationSummary(string, num2, string2, string3, str));
                    }
                } finally {
                    cursor.close();
                    mapStatement.release();
                }
                return objs;
            }
            // Column 3 is a nullable Integer, while column 7 is read as a plain int, so the
            // mapping assumes it is never NULL.
            case 7: {
                AppDatabase_Impl database = daoHolder.db;
                RoomSQLiteQuery mapQuery = query;
                boolean typeKey = false;
                Cursor cursor = DbUtil.queryCursor(database, mapQuery, typeKey);
                ArrayList objs;
                try {
                    objs = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(0);
                        String pointJson = cursor.getString(1);
                        String string = cursor.isNull(2) ? null : cursor.getString(2);
                        Integer num = cursor.isNull(3) ? null : cursor.getInt(3);
                        String string2 = cursor.isNull(4) ? null : cursor.getString(4);
                        String siteId = cursor.getString(5);
                        String siteName = cursor.getString(6);
                        int cd = cursor.getInt(7);
                        objs.add(new ObservationGeo(id, pointJson, string, num, string2, siteId, siteName, cd));
                    }
                } finally {
                    cursor.close();
                    mapQuery.release();
                }
                return objs;
            }
            // Columns 1 and 2 are read as primitive doubles; columns 3 and 4 are the only nullable
            // ones, and 0, 5 and 6 are non-null strings.
            case 8: {
                AppDatabase_Impl database = daoHolder.db;
                RoomSQLiteQuery mapPayload = query;
                boolean typeKey = false;
                Cursor dst = DbUtil.queryCursor(database, mapPayload, typeKey);
                ArrayList res;
                try {
                    res = new ArrayList(dst.getCount());
                    while (dst.moveToNext()) {
                        String tplId = dst.getString(0);
                        double tplLat = dst.getDouble(1);
                        double tplLon = dst.getDouble(2);
                        String string = dst.isNull(3) ? null : dst.getString(3);
                        String string2 = dst.isNull(4) ? null : dst.getString(4);
                        String siteId = dst.getString(5);
                        String siteName = dst.getString(6);
                        res.add(new ZenvizaPhotoGeo(tplId, tplLat, tplLon, string, string2, siteId, siteName));
                    }
                } finally {
                    dst.close();
                    mapPayload.release();
                }
                return res;
            }
            // Eight columns: doubles in 1 and 2, a nullable Integer in 3, and nullable strings in
            // 4 and 5. Columns 0, 6 and 7 are non-null strings.
            case 9: {
                AppDatabase_Impl database = daoHolder.db;
                RoomSQLiteQuery mapQuery = query;
                boolean typeKey = false;
                Cursor cursor = DbUtil.queryCursor(database, mapQuery, typeKey);
                ArrayList objs;
                try {
                    objs = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String siteId = cursor.getString(0);
                        double lat = cursor.getDouble(1);
                        double lon = cursor.getDouble(2);
                        Integer num = cursor.isNull(3) ? null : cursor.getInt(3);
                        String string = cursor.isNull(4) ? null : cursor.getString(4);
                        String string2 = cursor.isNull(5) ? null : cursor.getString(5);
                        String siteId2 = cursor.getString(6);
                        String siteNom = cursor.getString(7);
                        objs.add(new PlaqueGeo(siteId, lat, lon, num, string, string2, siteId2, siteNom));
                    }
                } finally {
                    cursor.close();
                    mapQuery.release();
                }
                return objs;
            }
            // Seven columns: doubles in 1 and 2, a nullable Integer in 3, and a nullable string in
            // 4. Columns 0, 5 and 6 are read as non-null strings.
            case 10: {
                AppDatabase_Impl database = daoHolder.db;
                RoomSQLiteQuery mapStatement = query;
                boolean typeKey = false;
                Cursor dst = DbUtil.queryCursor(database, mapStatement, typeKey);
                ArrayList objects;
                try {
                    objects = new ArrayList(dst.getCount());
                    while (dst.moveToNext()) {
                        String id = dst.getString(0);
                        double lat = dst.getDouble(1);
                        double lon = dst.getDouble(2);
                        Integer num = dst.isNull(3) ? null : dst.getInt(3);
                        String string = dst.isNull(4) ? null : dst.getString(4);
                        String siteId = dst.getString(5);
                        String nom = dst.getString(6);
                        objects.add(new RelevePhytoGeo(id, lat, lon, num, string, siteId, nom));
                    }
                } finally {
                    dst.close();
                    mapStatement.release();
                }
                return objects;
            }
            // Columns 0, 1, 2, 4 and 5 are read as non-null strings; only 3 and 6 may be null.
            case 11: {
                AppDatabase_Impl database = daoHolder.db;
                // The local variable shadows the field, so the release below acts on the same
                // object the field holds.
                RoomSQLiteQuery query = this.query;
                boolean typeKey = false;
                Cursor cursor = DbUtil.queryCursor(database, query, typeKey);
                ArrayList res;
                try {
                    res = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(0);
                        String geom = cursor.getString(1);
                        String type = cursor.getString(2);
                        String string = cursor.isNull(3) ? null : cursor.getString(3);
                        String sid = cursor.getString(4);
                        String snom = cursor.getString(5);
                        String string2 = cursor.isNull(6) ? null : cursor.getString(6);
                        res.add(new SessionAcoustiqueGeo(id, geom, type, string, sid, snom, string2));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return res;
            }
            // Any kind outside 0 to 11 lands here and builds SondageGeo rows.
            default: {
                AppDatabase_Impl database = daoHolder.db;
                RoomSQLiteQuery query = this.query;
                boolean typeKey = false;
                Cursor cursor = DbUtil.queryCursor(database, query, typeKey);
                ArrayList obj;
                try {
                    obj = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String siteId = cursor.getString(0);
                        double lat = cursor.getDouble(1);
                        double lon = cursor.getDouble(2);
                        Integer num = cursor.isNull(3) ? null : cursor.getInt(3);
                        Number num2 = cursor.isNull(4) ? null : cursor.getInt(4);
                        // nullable integer column mapped to a nullable Boolean
                        Boolean bool = null;
                        if (num2 != null) {
                            boolean bool2 = true;
                            // Worked values: a NULL in column 4 gives null, 0 gives false, and 3
                            // gives true.
                            if (num2.intValue() == 0) {
                                bool2 = false;
                            }
                            bool = bool2;
                        }
                        // Column 5 is passed as the sixth constructor argument, after the Boolean
                        // built from column 4.
                        String siteName = cursor.getString(5);
                        String string = cursor.getString(6);
                        obj.add(new SondageGeo(siteId, lat, lon, num, bool, siteName, string));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return obj;
            }
        }
    }
}
