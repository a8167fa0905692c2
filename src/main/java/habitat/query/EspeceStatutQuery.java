/*
 * Runs one read on the dao's AppDatabase_Impl with the stored query, chosen by KEY. 0 returns the
 * integer in the first column of the first row, 2 maps the first row to an EspeceStatut or null,
 * and 1 or any other value maps every row into a list. Each branch opens its cursor through
 * m3.u0_2.Z. In its finally it closes the cursor and then calls c() on the query, on both return
 * and exception. The row branches look up eight column indices by name once, then read each row
 * through those indices.
 */
package habitat.query;

import android.database.Cursor;

import com.jalvedex.app.data.local.db.AppDatabase_Impl;
import com.jalvedex.app.data.local.entity.EspeceStatut;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class EspeceStatutQuery implements Callable {

    /**
     * Only 0, 1 and 2 have their own cases; any other value, such as 5 or -1, takes the default
     * branch, which repeats case 1 step for step.
     */
    public final int KEY;
    public final EspeceStatutDaoImpl dao;
    public final androidx.room.A_2 query;

    // Public constructor defining how the query is set up for later dispatch
    public EspeceStatutQuery(
        EspeceStatutDaoImpl dao_s,
        androidx.room.A_2 query_s,
        int ident_s
    ) {
        this.KEY = ident_s;
        this.dao = dao_s;
        this.query = query_s;
    }

    @Override
    public final Object call() {

        // case 0: count query
        switch (this.KEY) {
        case 0: {
            AppDatabase_Impl dbControls = this.dao.database;
            androidx.room.A_2 aValve = this.query;
            // Stays 0 when the cursor has no rows, so an empty result gives Integer 0 rather than
            // null.
            int resultVal = 0;
            Cursor cursor = m3.u0_2.Z(dbControls, aValve, false);
            try {
                if (cursor.moveToFirst()) {
                    // Only column 0 of the first row is read; further columns and rows are
                    // ignored.
                    int transferEnergyInt = cursor.getInt(0);
                    resultVal = transferEnergyInt;
                }
                return Integer.valueOf(resultVal);
            } finally {
                // The cursor is closed before c() is called on the query, and both run whether the
                // return or getInt threw.
                cursor.close();
                aValve.c();
            }
        }

        // case 1: all species status rows as a list
        case 1: {
            AppDatabase_Impl statusDB = this.dao.database;
            androidx.room.A_2 checkPoint = this.query;
            Cursor cursor = m3.u0_2.Z(statusDB, checkPoint, false);
            try {
                // The ints returned by E for these eight names are used as column indices in every
                // getInt and getString below, so each name must match a column the query selects.
                int cdRef_ld0 = i5.I_2.E(cursor, "cd_ref");

                int lbn_ld0 = i5.I_2.E(cursor, "lb_nom");

                int grup_ld0 = i5.I_2.E(cursor, "group2_inpn");

                int fain_ld0 = i5.I_2.E(cursor, "famille");

                int graden_ld0 = i5.I_2.E(cursor, "is_protected");

                int degdh_ld0 = i5.I_2.E(cursor, "is_dh");

                int stiscm_ld0 = i5.I_2.E(cursor, "is_do");

                int tedfleti_ld0 = i5.I_2.E(cursor, "is_pna");

                // Sized from getCount() so the list does not grow while filling; an empty cursor
                // yields an empty list, never null.
                ArrayList<EspeceStatut> scopus = new ArrayList<EspeceStatut>(cursor.getCount());
                // A freshly opened cursor sits before the first row, so the first moveToNext lands
                // on row one and no row is skipped.
                while (cursor.moveToNext()) {
                    int cdRef = cursor.getInt(cdRef_ld0);

                    String lbnom = cursor.getString(lbn_ld0);

                    String group = cursor.getString(grup_ld0);

                    String famille = cursor.getString(fain_ld0);

                    // The four flags are stored as integers; any non-zero value, such as 1 or -1,
                    // maps to true and only 0 maps to false.
                    boolean ispro = cursor.getInt(graden_ld0) != 0;

                    boolean isDH = cursor.getInt(degdh_ld0) != 0;

                    boolean isDO = cursor.getInt(stiscm_ld0) != 0;

                    boolean ispna = cursor.getInt(tedfleti_ld0) != 0;

                    // The arguments follow the constructor order: cd_ref, lb_nom, group2_inpn,
                    // famille, then is_protected, is_dh, is_do, is_pna; swapping two of the
                    // booleans or strings would still compile.
                    EspeceStatut example = new EspeceStatut(cdRef, lbnom, group, famille, ispro, isDH, isDO, ispna);

                    scopus.add(example);
                }
                return scopus;
            } finally {
                cursor.close();
                checkPoint.c();
            }
        }

        // case 2: first species status row, or null if there is none
        case 2: {
            AppDatabase_Impl statusDB = this.dao.database;
            androidx.room.A_2 checkPoint = this.query;
            Cursor cursor = m3.u0_2.Z(statusDB, checkPoint, false);
            try {
                int cdRef_ld0 = i5.I_2.E(cursor, "cd_ref");

                int lbn_ld0 = i5.I_2.E(cursor, "lb_nom");

                int grup_ld0 = i5.I_2.E(cursor, "group2_inpn");

                int fain_ld0 = i5.I_2.E(cursor, "famille");

                int graden_ld0 = i5.I_2.E(cursor, "is_protected");

                int degdh_ld0 = i5.I_2.E(cursor, "is_dh");

                int stiscm_ld0 = i5.I_2.E(cursor, "is_do");

                int tedfleti_ld0 = i5.I_2.E(cursor, "is_pna");

                EspeceStatut resultFiveSeven = null;
                // Only the first row is mapped; any later rows are ignored, and a cursor with no
                // rows leaves the result null.
                if (cursor.moveToFirst()) {
                    int cdRef = cursor.getInt(cdRef_ld0);

                    String lbnom = cursor.getString(lbn_ld0);

                    String group = cursor.getString(grup_ld0);

                    String famille = cursor.getString(fain_ld0);

                    boolean ispro = cursor.getInt(graden_ld0) != 0;

                    boolean isDH = cursor.getInt(degdh_ld0) != 0;

                    boolean isDO = cursor.getInt(stiscm_ld0) != 0;

                    boolean ispna = cursor.getInt(tedfleti_ld0) != 0;

                    resultFiveSeven = new EspeceStatut(cdRef, lbnom, group, famille, ispro, isDH, isDO, ispna);
                }
                return resultFiveSeven;
            } finally {
                cursor.close();
                checkPoint.c();
            }
        }

        // default: all species status rows as a list
        default: {
            // Identical to case 1, so KEY 1 and every value outside 0 to 2 give the same list.
            AppDatabase_Impl statusDB = this.dao.database;
            androidx.room.A_2 checkPoint = this.query;
            Cursor cursor = m3.u0_2.Z(statusDB, checkPoint, false);
            try {
                int cdRef_ld0 = i5.I_2.E(cursor, "cd_ref");

                int lbn_ld0 = i5.I_2.E(cursor, "lb_nom");

                int grup_ld0 = i5.I_2.E(cursor, "group2_inpn");

                int fain_ld0 = i5.I_2.E(cursor, "famille");

                int graden_ld0 = i5.I_2.E(cursor, "is_protected");

                int degdh_ld0 = i5.I_2.E(cursor, "is_dh");

                int stiscm_ld0 = i5.I_2.E(cursor, "is_do");

                int tedfleti_ld0 = i5.I_2.E(cursor, "is_pna");

                ArrayList<EspeceStatut> scopus = new ArrayList<EspeceStatut>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int cdRef = cursor.getInt(cdRef_ld0);

                    String lbnom = cursor.getString(lbn_ld0);

                    String group = cursor.getString(grup_ld0);

                    String famille = cursor.getString(fain_ld0);

                    boolean ispro = cursor.getInt(graden_ld0) != 0;

                    boolean isDH = cursor.getInt(degdh_ld0) != 0;

                    boolean isDO = cursor.getInt(stiscm_ld0) != 0;

                    boolean ispna = cursor.getInt(tedfleti_ld0) != 0;

                    EspeceStatut example = new EspeceStatut(cdRef, lbnom, group, famille, ispro, isDH, isDO, ispna);

                    scopus.add(example);
                }
                return scopus;
            } finally {
                cursor.close();
                checkPoint.c();
            }
        }
        }
    }
}
